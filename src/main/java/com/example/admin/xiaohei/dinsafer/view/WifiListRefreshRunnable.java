package com.example.admin.xiaohei.dinsafer.view;

import com.hichip.content.HiChipDefines;

import java.util.List;

/**
 * Puts the networks read from the camera's reply in the Wi-Fi list, redraws it and closes the
 * loading dialog.
 */
class WifiListRefreshRunnable implements Runnable {

    final WifiListFragment fragment;
    final List<String> names;
    final List<HiChipDefines.SWifiAp> aps;
    WifiListRefreshRunnable(WifiListFragment fragment, List<String> names, List<HiChipDefines.SWifiAp> aps) {
        this.fragment = fragment;
        this.names = names;
        this.aps = aps;
    }

    @Override
    public void run() {
        // The reply can arrive after the fragment has left the screen. UI work is skipped then.
        if (!fragment.isAdded() || fragment.getActivity() == null) {
            return;
        }
        fragment.wifiNames.clear();
        fragment.wifiNames.addAll(names);
        fragment.wifiApList.clear();
        fragment.wifiApList.addAll(aps);
        fragment.phoneZoneAdapter.notifyDataSetChanged();
        fragment.closeTimeOutLoadinFramgmentWithErrorAlert();
    }
}
