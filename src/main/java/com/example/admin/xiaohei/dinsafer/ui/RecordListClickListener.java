/*
 * Opens the recordings list: creates a RecordListFragment, gives it the settings fragment's camera
 * data, and pushes it through the main activity.
 */
package com.example.admin.xiaohei.dinsafer.ui;

import android.view.View;

import com.example.admin.xiaohei.dinsafer.view.RecordListFragment;

class RecordListClickListener implements View.OnClickListener {
  RecordListClickListener(IPCXiaoheiSettingFragment fragment) {
    this.fragment = fragment;
  }

  final IPCXiaoheiSettingFragment fragment;

  @Override public void onClick(View v) {
    RecordListFragment recordsFragment = RecordListFragment.newInstance();
    // The camera data is set before the fragment is added, so it is in place once the fragment is
    // shown.
    recordsFragment.setIpcData(fragment.ipcData);
    fragment.getMainActivity().addCommonFragment(recordsFragment);
  }
}
