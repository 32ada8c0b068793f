/*
 * Butter Knife click binding that calls close() on its LanguageFragment.
 */
package com.example.admin.xiaohei.dinsafer.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * DebouncingOnClickListener passes clicks on to doClick and ignores rapid repeats.
 */
class CloseClickListener extends DebouncingOnClickListener {
    final LanguageFragment_ViewBinding binding;
    final LanguageFragment target;

    CloseClickListener(LanguageFragment_ViewBinding binding, LanguageFragment languagefragment) {
        this.binding = binding;
        target = languagefragment;
    }

    @Override
    public void doClick(View view) {
        target.close();
    }
}
