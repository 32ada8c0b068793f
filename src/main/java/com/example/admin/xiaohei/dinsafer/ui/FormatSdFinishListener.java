/*
 * Final step of the SD format chain: starts the format command on its own thread, keeping the
 * camera call off the UI thread, then shows the finished toast.
 */
package com.example.admin.xiaohei.dinsafer.ui;

import com.grape.camera.R;

class FormatSdFinishListener implements ConfirmListener {
  FormatSdFinishListener(FormatSdConfirmListener confirmListener) {
    this.confirmListener = confirmListener;
  }

  final FormatSdConfirmListener confirmListener;

  @Override public void onOkClick() {
    new Thread(new FormatSdCommandRunnable(this)).start();
    // The toast shows right after the thread starts, without waiting for the command or any reply
    // from the camera.
    confirmListener.clickListener.fragment.showToast(confirmListener.clickListener.fragment.getResources().getString(R.string.format_sd_finish));
  }
}
