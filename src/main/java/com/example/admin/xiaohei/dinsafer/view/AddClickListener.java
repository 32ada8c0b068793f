/*
 * Forwards a click to the combination fragment's add action with no arguments; Butter Knife's
 * debouncing base class ignores rapid repeat clicks before doClick runs.
 */
package com.example.admin.xiaohei.dinsafer.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddClickListener extends DebouncingOnClickListener {
    final IPCListCombinationFragment_ViewBinding binding;
    final IPCListCombinationFragment fragment;
    AddClickListener(IPCListCombinationFragment_ViewBinding binding, IPCListCombinationFragment fragment) {
        this.binding = binding;
        this.fragment=fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.toAdd();
    }
}
