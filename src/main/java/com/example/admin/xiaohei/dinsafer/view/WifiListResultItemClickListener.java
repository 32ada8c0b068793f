/*
 * Item click handler built by the Wi-Fi list's view binding. It passes the parent, row view,
 * position and id unchanged to the fragment's toResult, with no debouncing.
 */
package com.example.admin.xiaohei.dinsafer.view;

import android.view.View;
import android.widget.AdapterView;

class WifiListResultItemClickListener implements AdapterView.OnItemClickListener {

    final WifiListFragment_ViewBinding binding;
    final WifiListFragment fragment;
    WifiListResultItemClickListener(WifiListFragment_ViewBinding binding, WifiListFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.toResult(parent, view, position, id);
    }
}
