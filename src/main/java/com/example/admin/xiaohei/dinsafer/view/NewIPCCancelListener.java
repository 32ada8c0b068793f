/*
 * Cancel listener for a dialog that turns cancelling it, for example with the back key, into the
 * fragment's onBackPressed.
 */
package com.example.admin.xiaohei.dinsafer.view;

import android.content.DialogInterface;

class NewIPCCancelListener
    implements android.content.DialogInterface.OnCancelListener
{
    final NewIPCFragment fragment;

    NewIPCCancelListener(NewIPCFragment fragment)
    {
        this.fragment = fragment;
    }

    public void onCancel(DialogInterface dialog)
    {
        fragment.onBackPressed();
    }
}
