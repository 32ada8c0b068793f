/*
 * Shows a dialog with caller-chosen OK and cancel labels, a message, and a separate listener for
 * each button, with setAutoDissmiss(true) applied. All six values are captured at construction and
 * read only when run() executes.
 */
package com.example.admin.xiaohei.dinsafer.view;

import com.example.admin.xiaohei.dinsafer.ui.CancelListener;
import com.example.admin.xiaohei.dinsafer.ui.ConfirmListener;
import com.example.admin.xiaohei.dinsafer.ui.CustomAlertDialog;

class ShowTwoButtonDialogRunnable implements Runnable {
    final MainActivity activity;
    final String okText;
    final String cancelText;
    final String message;
    final ConfirmListener okListener;
    final CancelListener cancelListener;

    ShowTwoButtonDialogRunnable(MainActivity _activity, String _okText, String _cancelText, String _message, ConfirmListener _okListener, CancelListener _cancelListener) {
        activity = _activity;
        okText = _okText;
        cancelText = _cancelText;
        message = _message;
        okListener = _okListener;
        cancelListener = _cancelListener;
    }

    public void run() {
        CustomAlertDialog.createBuilder(activity).setOk(okText).setAutoDissmiss(true).setCancel(cancelText).setContent(message).setOKListener(okListener).setCancelListern(cancelListener).preBuilder().show();
    }
}
