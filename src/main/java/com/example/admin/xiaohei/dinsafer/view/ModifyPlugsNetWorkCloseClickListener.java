package com.example.admin.xiaohei.dinsafer.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that forwards to the network fragment's close action; the binding field
 * is unused here.
 */
class ModifyPlugsNetWorkCloseClickListener extends DebouncingOnClickListener {

    final ModifyPlugsNetWorkFragment_ViewBinding binding;

    final ModifyPlugsNetWorkFragment fragment;

    ModifyPlugsNetWorkCloseClickListener(ModifyPlugsNetWorkFragment_ViewBinding viewbinding, ModifyPlugsNetWorkFragment modifyplugsnetworkfragment)
    {
        super();
        binding = viewbinding;
        fragment = modifyplugsnetworkfragment;
    }

    public void doClick(View view)
    {
        fragment.toClose();
    }
}
