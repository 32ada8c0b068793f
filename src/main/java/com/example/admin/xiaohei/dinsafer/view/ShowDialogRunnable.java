/*
 * Shows a dialog with the given message and a single literal "OK" button that calls the supplied
 * confirm listener; ShowMessageRunnable is the same dialog without a listener.
 */
package com.example.admin.xiaohei.dinsafer.view;

import com.example.admin.xiaohei.dinsafer.ui.ConfirmListener;
import com.example.admin.xiaohei.dinsafer.ui.CustomAlertDialog;

class ShowDialogRunnable implements Runnable {
    final MainActivity activity;
    final String message;
    final ConfirmListener listener;
    ShowDialogRunnable(MainActivity _activity, String _message, ConfirmListener _listener) {
        activity = _activity;
        message = _message;
        listener = _listener;
    }

    public void run() {
        CustomAlertDialog.createBuilder(activity).setOk("OK").setContent(message).setOKListener(listener).preBuilder().show();
    }
}
