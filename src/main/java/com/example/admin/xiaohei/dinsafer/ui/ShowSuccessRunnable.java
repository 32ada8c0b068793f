/*
 * Shows a new success dialog with an OK button and the OK view enabled, built from the fragment's
 * activity. Unlike the error dialog, no reference to it is kept.
 */
package com.example.admin.xiaohei.dinsafer.ui;

import com.grape.camera.R;

class ShowSuccessRunnable implements Runnable {
    final BaseFragment fragment;

    ShowSuccessRunnable(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        CustomAlertDialog.createBuilder(fragment.activity)
                .setOk("OK").setIsShowOkView(true)
                .setContent(fragment.activity.getResources().getString(R.string.success))
                .preBuilder().show();
    }
}
