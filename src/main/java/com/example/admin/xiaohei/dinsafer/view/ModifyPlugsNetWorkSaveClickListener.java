/*
 * Debounced click listener that forwards a click to the fragment's toSave and ignores the clicked
 * view; ButterKnife's base class drops clicks that arrive while one is still pending.
 */
package com.example.admin.xiaohei.dinsafer.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyPlugsNetWorkSaveClickListener extends DebouncingOnClickListener {

    final ModifyPlugsNetWorkFragment_ViewBinding binding;

    final ModifyPlugsNetWorkFragment fragment;

    ModifyPlugsNetWorkSaveClickListener(ModifyPlugsNetWorkFragment_ViewBinding binding, ModifyPlugsNetWorkFragment fragment)
    {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    public void doClick(View view)
    {
        fragment.toSave();
    }

}
