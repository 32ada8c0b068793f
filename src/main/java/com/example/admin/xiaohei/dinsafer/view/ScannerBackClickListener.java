/*
 * Debounced click handler built by the scanner screen's view binding. An accepted click calls the
 * activity's toBack, and the base class first filters repeated taps.
 */
package com.example.admin.xiaohei.dinsafer.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScannerBackClickListener extends DebouncingOnClickListener {

    final ScannerActivity_ViewBinding binding;
    final ScannerActivity activity;
    ScannerBackClickListener(ScannerActivity_ViewBinding binding, ScannerActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.toBack();
    }
}
