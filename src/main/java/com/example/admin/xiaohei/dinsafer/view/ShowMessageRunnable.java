/*
 * Shows an informational dialog with the given message and one literal "OK" button, with no OK
 * listener attached.
 */
package com.example.admin.xiaohei.dinsafer.view;

import com.example.admin.xiaohei.dinsafer.ui.CustomAlertDialog;

class ShowMessageRunnable implements Runnable {
    final MainActivity activity;
    final String message;
    ShowMessageRunnable(MainActivity _activity, String _message) {
        activity = _activity;
        message = _message;
    }

    @Override
    public void run() {
        CustomAlertDialog.createBuilder(activity).setOk("OK").setContent(message).preBuilder().show();
    }
}
