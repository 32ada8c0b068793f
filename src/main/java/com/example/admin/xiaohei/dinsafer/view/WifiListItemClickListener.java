/*
 * Opens the Wi-Fi settings screen for the tapped network. It builds a settings fragment from the
 * fragment's camera data and the access point at the tapped row of wifiApList, then adds it
 * through the main activity.
 */
package com.example.admin.xiaohei.dinsafer.view;

import android.view.View;
import android.widget.AdapterView;

import com.example.admin.xiaohei.dinsafer.ui.IPCXiaoHeiWifiSetting;

class WifiListItemClickListener implements AdapterView.OnItemClickListener {

    final WifiListFragment fragment;

    WifiListItemClickListener(WifiListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        IPCXiaoHeiWifiSetting setting = IPCXiaoHeiWifiSetting.newInstance();
        setting.setData(fragment.ipcData);
        setting.setWifi(fragment.wifiApList.get(position));
        fragment.getMainActivity().addCommonFragment(setting);
    }
}
