/*
 * Sends a click on the thumbnail view's close control to IPCThumbnailFragment.close(), after the
 * debouncing base class has filtered out repeat clicks.
 */
package com.example.admin.xiaohei.dinsafer.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseClickListener extends DebouncingOnClickListener {
    final IPCThumbnailFragment_ViewBinding binding;
    final IPCThumbnailFragment fragment;

    CloseClickListener(IPCThumbnailFragment_ViewBinding binding, IPCThumbnailFragment _fragment) {
        this.binding = binding;
        fragment = _fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.close();
    }
}
