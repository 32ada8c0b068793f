/*
 * Opens the Wi-Fi list: creates WifiListFragment with true, gives it the settings fragment's
 * camera data before adding it, and pushes it through the main activity.
 */
package com.example.admin.xiaohei.dinsafer.ui;

import android.view.View;

import com.example.admin.xiaohei.dinsafer.view.WifiListFragment;

class WifiListClickListener implements View.OnClickListener {
  WifiListClickListener(IPCXiaoheiSettingFragment fragment) {
    this.fragment = fragment;
  }

  final IPCXiaoheiSettingFragment fragment;

  @Override public void onClick(View v) {
    WifiListFragment wifiListFragment = WifiListFragment.newInstance(true);
    wifiListFragment.setIpcData(fragment.ipcData);
    fragment.getMainActivity().addCommonFragment(wifiListFragment);
  }
}
