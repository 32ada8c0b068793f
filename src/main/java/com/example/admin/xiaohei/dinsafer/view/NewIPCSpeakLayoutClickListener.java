package com.example.admin.xiaohei.dinsafer.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that forwards to the fragment's speak-layout action; repeat taps inside
 * the window are dropped.
 */
class NewIPCSpeakLayoutClickListener extends DebouncingOnClickListener{
    final NewIPCFragment_ViewBinding binding;

    final NewIPCFragment fragment;

    NewIPCSpeakLayoutClickListener(NewIPCFragment_ViewBinding newipcfragment_viewbinding, NewIPCFragment ipcfragment)
    {
        binding = newipcfragment_viewbinding;
        fragment = ipcfragment;
    }

    public void doClick(View view)
    {
        fragment.toSpeakLayout();
    }
}
