package com.example.admin.xiaohei.dinsafer.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced exit button; it calls the same toClose as the close listener, so both buttons act the
 * same.
 */
class NewIPCExitClickListener extends DebouncingOnClickListener {

    final NewIPCFragment_ViewBinding binding;

    final NewIPCFragment fragment;

    NewIPCExitClickListener(NewIPCFragment_ViewBinding newipcfragment_viewbinding, NewIPCFragment ipcfragment)
    {
        binding = newipcfragment_viewbinding;
        fragment = ipcfragment;
    }

    public void doClick(View view)
    {
        fragment.toClose();
    }
}
