/*
 * Asks the adapter to show page 3 of this holder's controls, with the flag true;
 * LayoutBackListener goes back with page 1 and false.
 */
package com.example.admin.xiaohei.dinsafer.adapter;

import android.view.View;

/**
 * Slides the card's controls on to the talk pad.
 */
class ShowTalkControlListener implements View.OnClickListener {
    final GalleryAdapter adapter;
    final GalleryAdapter$ViewHolder holder;

    ShowTalkControlListener(GalleryAdapter adapter, GalleryAdapter$ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.flipControl(holder, 3, true);
    }
}
