/*
 * Builds and shows a CustomAlertDialog with the captured message and an OK button; because it
 * creates views, it must be run on the UI thread.
 */
package com.example.admin.xiaohei.dinsafer.view;

import com.example.admin.xiaohei.dinsafer.ui.CustomAlertDialog;

class NewIPCShowDialogRunnable
    implements Runnable
{
    final String message;
    final NewIPCFragment fragment;

    NewIPCShowDialogRunnable(NewIPCFragment fragment, String message)
    {
        this.fragment = fragment;
        this.message = message;
    }

    public void run()
    {
        CustomAlertDialog.createBuilder(fragment).setOk("OK").setContent(message).preBuilder().show();
    }
}
