/*
 * Debounced click handler built by the Wi-Fi list's view binding. An accepted click calls the
 * fragment's toSave, and the base class first filters repeated taps.
 */
package com.example.admin.xiaohei.dinsafer.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WifiListSaveClickListener extends DebouncingOnClickListener {

    final WifiListFragment_ViewBinding binding;
    final WifiListFragment fragment;
    WifiListSaveClickListener(WifiListFragment_ViewBinding binding, WifiListFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }
    @Override
    public void doClick(View v) {
        fragment.toSave();
    }
}
