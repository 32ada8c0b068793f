/*
 * UI-thread step for a failed connection that dismisses the fragment's progress dialog if one
 * exists and leaves the controls as they are.
 */
package com.example.admin.xiaohei.dinsafer.view;

class NewIPCConnectFailedRunnable
    implements Runnable
{
    final NewIPCPlayerCallback listener;

    NewIPCConnectFailedRunnable(NewIPCPlayerCallback callback)
    {
        listener = callback;
    }

    public void run()
    {
        if (listener.fragment.progressDialog != null)
        {
            listener.fragment.progressDialog.dismiss();
        }
    }
}
