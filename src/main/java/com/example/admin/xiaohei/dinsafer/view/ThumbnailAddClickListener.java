/*
 * Forwards a click in the thumbnail fragment's view to its toAdd() action after debouncing; it is
 * the thumbnail-screen counterpart of AddClickListener.
 */
package com.example.admin.xiaohei.dinsafer.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ThumbnailAddClickListener extends DebouncingOnClickListener {
    final IPCThumbnailFragment_ViewBinding binding;
    final IPCThumbnailFragment fragment;
    ThumbnailAddClickListener(IPCThumbnailFragment_ViewBinding binding, IPCThumbnailFragment _fragment) {
        this.binding = binding;
        fragment=_fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.toAdd();
    }
}
