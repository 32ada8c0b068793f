/*
 * Debounced click handler built by the scanner screen's view binding. An accepted click calls the
 * activity's toClickFlashlight, and the base class first filters repeated taps.
 */
package com.example.admin.xiaohei.dinsafer.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScannerFlashlightClickListener extends DebouncingOnClickListener {

    final ScannerActivity_ViewBinding binding;
    final ScannerActivity activity;
    ScannerFlashlightClickListener(ScannerActivity_ViewBinding binding, ScannerActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.toClickFlashlight();
    }
}
