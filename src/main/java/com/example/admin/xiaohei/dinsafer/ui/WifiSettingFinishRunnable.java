/*
 * Ends the Wi-Fi save flow: closes the loading view, shows success, then asks the main activity to
 * return to IPCListCombinationFragment by its class name.
 */
package com.example.admin.xiaohei.dinsafer.ui;

import com.example.admin.xiaohei.dinsafer.view.IPCListCombinationFragment;

class WifiSettingFinishRunnable implements Runnable {

  final IPCXiaoHeiWifiSetting setting;

  WifiSettingFinishRunnable(IPCXiaoHeiWifiSetting fragment) {
    this.setting = fragment;
  }

  @Override public void run() {
    setting.closeTimeOutLoadinFramgmentWithErrorAlert();
    setting.showSuccess();
    setting.getMainActivity().removeToFragment(IPCListCombinationFragment.class.getName());
  }
}
