/*
 * Shows a one-button "OK" dialog whose text is the failed_try_again string resource; it takes no
 * message or listener of its own.
 */
package com.example.admin.xiaohei.dinsafer.view;

import com.example.admin.xiaohei.dinsafer.ui.CustomAlertDialog;
import com.grape.camera.R;

class ShowRetryDialogRunnable implements Runnable {
    final MainActivity activity;
    ShowRetryDialogRunnable(MainActivity _activity) {
        activity = _activity;
    }

    public void run() {
        CustomAlertDialog.createBuilder(activity).setOk("OK").setContent(activity.getResources().getString(R.string.failed_try_again)).preBuilder().show();
    }
}
