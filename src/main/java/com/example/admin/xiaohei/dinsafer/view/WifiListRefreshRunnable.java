package com.example.admin.xiaohei.dinsafer.view;

/**
 * Redraws the Wi-Fi list and closes the loading dialog.
 */
class WifiListRefreshRunnable implements Runnable {

    final WifiListFragment fragment;
    WifiListRefreshRunnable(WifiListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.wifiAdapter.notifyDataSetChanged();
        fragment.closeTimeOutLoadinFramgmentWithErrorAlert();
    }
}
