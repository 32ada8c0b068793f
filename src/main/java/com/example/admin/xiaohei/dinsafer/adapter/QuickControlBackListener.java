package com.example.admin.xiaohei.dinsafer.adapter;

import android.view.View;

/**
 * Slides the quick actions back to the card's main controls.
 */
class QuickControlBackListener implements View.OnClickListener {
    final GalleryAdapter adapter;
    final GalleryAdapter$ViewHolder holder;

    QuickControlBackListener(GalleryAdapter adapter, GalleryAdapter$ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * Index 0 is the main controls. Going back passes false, like LayoutBackListener.
     */
    @Override
    public void onClick(View v) {
        adapter.flipControl(holder, 0, false);
    }
}
