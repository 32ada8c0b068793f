/*
 * Debounced click handler built by the record list's view binding. An accepted click calls the
 * fragment's toClose, and the base class filters repeated taps before doClick runs.
 */
package com.example.admin.xiaohei.dinsafer.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecordListCloseClickListener extends DebouncingOnClickListener {

    final RecordListFragment_ViewBinding binding;
    final RecordListFragment fragment;

    RecordListCloseClickListener(RecordListFragment_ViewBinding binding, RecordListFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }
    @Override
    public void doClick(View v) {
        fragment.toClose();
    }
}
