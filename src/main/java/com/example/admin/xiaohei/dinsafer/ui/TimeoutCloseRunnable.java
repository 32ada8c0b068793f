/*
 * Closes the settings fragment's loading view when run, so that close can be posted to a Handler
 * or another thread.
 */
package com.example.admin.xiaohei.dinsafer.ui;

class TimeoutCloseRunnable implements Runnable {
  TimeoutCloseRunnable(IPCXiaoheiSettingFragment fragment) {
    this.fragment = fragment;
  }

  final IPCXiaoheiSettingFragment fragment;

  @Override public void run() {
    fragment.closeTimeOutLoadinFramgmentWithErrorAlert();
  }
}
