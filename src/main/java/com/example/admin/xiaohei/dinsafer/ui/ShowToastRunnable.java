/*
 * Shows the given message in a new alert dialog with an OK button rather than an Android Toast;
 * BaseFragment.showToast posts it to the UI thread.
 */
package com.example.admin.xiaohei.dinsafer.ui;

class ShowToastRunnable implements Runnable {
    final BaseFragment fragment;
    final String message;

    ShowToastRunnable(BaseFragment fragment, String msg) {
        this.fragment = fragment;
        message = msg;
    }

    @Override
    public void run() {
        CustomAlertDialog.createBuilder(fragment.activity)
                .setOk("OK")
                .setContent(message)
                .preBuilder().show();
    }
}
