/*
 * Turns the motion switch on exactly when the area enable flag equals 1, any other value shows
 * off; motionParam must be loaded first.
 */
package com.example.admin.xiaohei.dinsafer.ui;

class MotionDetectStateRunnable implements Runnable {
  MotionDetectStateRunnable(IPCXiaoheiSettingFragment fragment) {
    this.fragment = fragment;
  }

  final IPCXiaoheiSettingFragment fragment;

  @Override public void run() {
    fragment.motionDetectBtn.setOn(fragment.motionParam.struArea.u32Enable == 1);
  }
}
