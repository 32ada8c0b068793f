package com.example.admin.xiaohei.dinsafer.adapter;

import android.view.View;

/**
 * Slides the move or talk pad back to the quick actions.
 */
class LayoutBackListener implements View.OnClickListener {
    final GalleryAdapter adapter;
    final GalleryAdapter$ViewHolder holder;

    LayoutBackListener(GalleryAdapter adapter, GalleryAdapter$ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * Index 1 with false selects the quick-action layer; ShowMoveControlListener and
     * ShowTalkControlListener pass true.
     */
    @Override
    public void onClick(View v) {
        adapter.flipControl(holder, 1, false);
    }
}
