/*
 * Sends IO control command 28947 with no payload to the fragment's camera, reached through the
 * listener chain; FormatSdFinishListener runs it on a new thread.
 */
package com.example.admin.xiaohei.dinsafer.ui;

class FormatSdCommandRunnable implements Runnable {
  FormatSdCommandRunnable(FormatSdFinishListener finishListener) {
    this.finishListener = finishListener;
  }

  final FormatSdFinishListener finishListener;

  @Override public void run() {
    finishListener.confirmListener.clickListener.fragment.ipcData.getCamera().sendIOCtrl(28947, null);
  }
}
