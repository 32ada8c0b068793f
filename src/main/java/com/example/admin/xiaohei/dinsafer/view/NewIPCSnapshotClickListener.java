package com.example.admin.xiaohei.dinsafer.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click listener that calls the fragment's toSnapshot; ButterKnife's base class drops
 * any click arriving while one is still pending.
 */
class NewIPCSnapshotClickListener extends DebouncingOnClickListener {
    final NewIPCFragment_ViewBinding binding;

    final NewIPCFragment fragment;

    NewIPCSnapshotClickListener(NewIPCFragment_ViewBinding binding, NewIPCFragment fragment)
    {
        this.binding = binding;
        this.fragment = fragment;
    }

    public void doClick(View view)
    {
        fragment.toSnapshot();
    }
}
