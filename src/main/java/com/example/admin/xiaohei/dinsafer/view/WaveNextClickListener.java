/*
 * Debounced click handler built by the wave fragment's view binding. An accepted click calls the
 * fragment's toNext, and the base class filters repeated taps.
 */
package com.example.admin.xiaohei.dinsafer.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WaveNextClickListener extends DebouncingOnClickListener {

    final WaveFragment_ViewBinding binding;
    final WaveFragment fragment;

    WaveNextClickListener(WaveFragment_ViewBinding binding, WaveFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.toNext();
    }
}
