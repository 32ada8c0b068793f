/*
 * Shows a message dialog whose OK button, labelled with the literal "OK", calls the given
 * listener. A Cancel button with the localized Cancel string is added only when showCancel is
 * true, and no cancel listener is set in either branch.
 */
package com.example.admin.xiaohei.dinsafer.view;

import com.example.admin.xiaohei.dinsafer.ui.ConfirmListener;
import com.example.admin.xiaohei.dinsafer.ui.CustomAlertDialog;
import com.grape.camera.R;

class ShowCancelDialogRunnable implements Runnable {
    final MainActivity activity;
    final boolean showCancel;
    final String message;
    final ConfirmListener listener;

    ShowCancelDialogRunnable(MainActivity _activity, boolean _showCancel, String _message, ConfirmListener _listener) {
        activity = _activity;
        showCancel = _showCancel;
        message = _message;
        listener = _listener;
    }

    public void run() {
        if (showCancel) {
            CustomAlertDialog.createBuilder(activity).setOk("OK").setCancel(activity.getResources().getString(R.string.Cancel)).setContent(message).setOKListener(listener).preBuilder().show();
        } else {
            CustomAlertDialog.createBuilder(activity).setOk("OK").setContent(message).setOKListener(listener).preBuilder().show();
        }
    }
}
