/*
 * Debounced click listener that calls the fragment's toSave; ButterKnife's base class ignores
 * extra clicks that arrive before clicks are enabled again, so quick double taps save once.
 */
package com.example.admin.xiaohei.dinsafer.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyASKPlugsSaveClickListener extends DebouncingOnClickListener {
    final ModifyASKPlugsFragment_ViewBinding binding;

    final ModifyASKPlugsFragment fragment;

    ModifyASKPlugsSaveClickListener(ModifyASKPlugsFragment_ViewBinding binding, ModifyASKPlugsFragment fragment)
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
