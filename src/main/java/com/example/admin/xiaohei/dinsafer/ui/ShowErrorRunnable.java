/*
 * Replaces any showing error dialog with a new one holding the failed_try_again text and an OK
 * button. The new dialog is kept in errorDialog so the next error can dismiss it.
 */
package com.example.admin.xiaohei.dinsafer.ui;

import com.grape.camera.R;

class ShowErrorRunnable implements Runnable {
    final BaseFragment fragment;

    ShowErrorRunnable(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.errorDialog != null && fragment.errorDialog.isShowing()) {
            fragment.errorDialog.dismiss();
        }

        fragment.errorDialog = CustomAlertDialog.createBuilder(fragment.activity)
                .setOk("OK")
                .setContent(fragment.getResources().getString(R.string.failed_try_again))
                .preBuilder();
        fragment.errorDialog.show();
    }
}
