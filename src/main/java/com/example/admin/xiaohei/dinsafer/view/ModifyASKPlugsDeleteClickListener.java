/*
 * Debounced click listener that calls the fragment's toDeleteItem and ignores the clicked view;
 * ButterKnife's base class drops any click that arrives while one is still pending.
 */
package com.example.admin.xiaohei.dinsafer.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyASKPlugsDeleteClickListener extends DebouncingOnClickListener {
    final ModifyASKPlugsFragment_ViewBinding binding;
    final ModifyASKPlugsFragment fragment;

    ModifyASKPlugsDeleteClickListener(ModifyASKPlugsFragment_ViewBinding binding, ModifyASKPlugsFragment fragment)
    {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    public void doClick(View view)
    {
        fragment.toDeleteItem();
    }
}
