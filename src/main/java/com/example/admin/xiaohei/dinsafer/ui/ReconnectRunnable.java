/*
 * Reconnects the fragment's camera; HdModeSwitchListener posts it 500 ms after disconnecting for
 * an HD-mode change.
 */
package com.example.admin.xiaohei.dinsafer.ui;

class ReconnectRunnable implements Runnable{
  ReconnectRunnable(HdModeSwitchListener hdModeListener){
    this.hdModeListener = hdModeListener;
  }

  final HdModeSwitchListener hdModeListener;

  @Override public void run() {
    hdModeListener.fragment.ipcData.getCamera().connect();
  }
}
