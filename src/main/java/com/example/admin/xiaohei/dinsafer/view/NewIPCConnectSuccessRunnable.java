/*
 * UI-thread step for a successful connection that dismisses the fragment's progress dialog when
 * one exists and then shows the control flipper, even when there is no dialog.
 */
package com.example.admin.xiaohei.dinsafer.view;

import android.view.View;

class NewIPCConnectSuccessRunnable
    implements Runnable
{
    final NewIPCPlayerCallback listener;

    NewIPCConnectSuccessRunnable(NewIPCPlayerCallback callback)
    {
        listener = callback;
    }

    public void run()
    {
        if (listener.fragment.progressDialog != null)
        {
            listener.fragment.progressDialog.dismiss();
        }
        listener.fragment.ipcControlFlipper.setVisibility(View.VISIBLE);
    }
}
