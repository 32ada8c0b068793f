/*
 * Debounced click handler that forwards a press to the settings fragment's toWave; repeat clicks
 * are dropped until the listener re-enables itself.
 */
package com.example.admin.xiaohei.dinsafer.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WaveClickListener extends DebouncingOnClickListener {
  WaveClickListener(IPCXiaoheiSettingFragment_ViewBinding binding,
      IPCXiaoheiSettingFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  final IPCXiaoheiSettingFragment_ViewBinding binding;
  final IPCXiaoheiSettingFragment fragment;

  @Override public void doClick(View v) {
    fragment.toWave();
  }
}
