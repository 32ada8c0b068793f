package com.example.admin.xiaohei.dinsafer.view;

import com.example.admin.xiaohei.dinsafer.ui.DialogBuilder2;

/**
 * Shows a one-button message dialog; post it to the UI thread because it creates views.
 */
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
        DialogBuilder2.createBuilder(fragment).setOk("OK").setContent(message).preBuilder().show();
    }
}
