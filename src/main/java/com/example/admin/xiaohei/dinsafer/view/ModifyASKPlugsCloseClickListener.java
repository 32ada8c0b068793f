/*
 * Debounced click listener that calls the fragment's toClose; the ButterKnife base class ignores
 * further clicks until the current click has been handled and clicks are enabled again.
 */
package com.example.admin.xiaohei.dinsafer.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyASKPlugsCloseClickListener extends DebouncingOnClickListener {
    final ModifyASKPlugsFragment_ViewBinding binding;

    final ModifyASKPlugsFragment fragment;
    ModifyASKPlugsCloseClickListener(ModifyASKPlugsFragment_ViewBinding binding, ModifyASKPlugsFragment fragment)
    {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    public void doClick(View view)
    {
        fragment.toClose();
    }
}
