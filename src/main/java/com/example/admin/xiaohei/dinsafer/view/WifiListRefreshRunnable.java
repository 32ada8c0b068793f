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
        // The reply can arrive after the fragment has left the screen. UI work is skipped then.
        if (!fragment.isAdded() || fragment.getActivity() == null) {
            return;
        }
        fragment.phoneZoneAdapter.notifyDataSetChanged();
        fragment.closeTimeOutLoadinFramgmentWithErrorAlert();
    }
}
