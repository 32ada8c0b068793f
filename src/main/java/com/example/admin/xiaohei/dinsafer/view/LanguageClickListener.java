/*
 * Routes a click in the combination fragment's view to toChangeLanguage(); the debouncing base
 * class ignores further clicks until it re-enables itself.
 */
package com.example.admin.xiaohei.dinsafer.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LanguageClickListener extends DebouncingOnClickListener {
    final IPCListCombinationFragment_ViewBinding binding;
    final IPCListCombinationFragment fragment;
    LanguageClickListener(IPCListCombinationFragment_ViewBinding binding, IPCListCombinationFragment fragment) {
        this.binding = binding;
        this.fragment=fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.toChangeLanguage();
    }
}
