package com.example.admin.xiaohei.dinsafer.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that forwards to the fragment's close action; the back and full-screen
 * buttons each get one.
 */
class NewIPCCloseClickListener  extends DebouncingOnClickListener {

    final NewIPCFragment_ViewBinding binding;

    final NewIPCFragment fragment;

    NewIPCCloseClickListener(NewIPCFragment_ViewBinding binding, NewIPCFragment fragment)
    {
        this.binding = binding;
        this.fragment = fragment;
    }

    public void doClick(View view)
    {
        fragment.toClose();
    }
}
