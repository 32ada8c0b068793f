package com.example.admin.xiaohei.dinsafer.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Second view bound to the same toMainControl action as the main-control listener, so both views
 * behave the same.
 */
class NewIPCMainControlAltClickListener extends DebouncingOnClickListener {

    final NewIPCFragment_ViewBinding binding;

    final NewIPCFragment fragment;

    NewIPCMainControlAltClickListener(NewIPCFragment_ViewBinding newipcfragment_viewbinding, NewIPCFragment ipcfragment)
    {
        binding = newipcfragment_viewbinding;
        fragment = ipcfragment;
    }

    public void doClick(View view)
    {
        fragment.toMainControl();
    }
}
