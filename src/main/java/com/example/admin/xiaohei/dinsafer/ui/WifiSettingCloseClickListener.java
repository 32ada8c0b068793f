/*
 * Debounced click handler that forwards a press to the Wi-Fi setting screen's toClose; repeat
 * clicks are dropped until the listener re-enables itself.
 */
package com.example.admin.xiaohei.dinsafer.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WifiSettingCloseClickListener extends DebouncingOnClickListener {
  WifiSettingCloseClickListener(IPCXiaoHeiWifiSetting_ViewBinding binding,
      IPCXiaoHeiWifiSetting fragment) {
    this.binding = binding;
    this.setting = fragment;
  }

  final IPCXiaoHeiWifiSetting_ViewBinding binding;
  final IPCXiaoHeiWifiSetting setting;

  @Override public void doClick(View v) {
    setting.toClose();
  }
}
