/*
 * Debounced click listener that calls the fragment's toMove; ButterKnife's base class drops any
 * click arriving while one is still pending.
 */
package com.example.admin.xiaohei.dinsafer.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewIPCMoveClickListener extends DebouncingOnClickListener {

    final NewIPCFragment_ViewBinding binding;

    final NewIPCFragment fragment;

    NewIPCMoveClickListener(NewIPCFragment_ViewBinding binding, NewIPCFragment fragment)
    {
        this.binding = binding;
        this.fragment = fragment;
    }

    public void doClick(View view)
    {
        fragment.toMove();
    }
}
