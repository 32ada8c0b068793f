/*
 * Debounced click handler built by the record list's view binding. An accepted click calls the
 * fragment's toSeletcTime, and the base class filters repeated taps before doClick runs.
 */
package com.example.admin.xiaohei.dinsafer.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecordListTimeClickListener extends DebouncingOnClickListener {

    final RecordListFragment_ViewBinding binding;
    final RecordListFragment fragment;

    RecordListTimeClickListener(RecordListFragment_ViewBinding binding, RecordListFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.toSeletcTime();
    }
}
