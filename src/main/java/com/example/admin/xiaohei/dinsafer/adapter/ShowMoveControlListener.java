/*
 * Asks the adapter to show page 2 of this holder's controls, with the flag true;
 * LayoutBackListener goes back with page 1 and false.
 */
package com.example.admin.xiaohei.dinsafer.adapter;

import android.view.View;

/**
 * Slides the card's controls on to the move pad.
 */
class ShowMoveControlListener implements View.OnClickListener {
    final GalleryAdapter adapter;
    final GalleryAdapter$ViewHolder holder;

    ShowMoveControlListener(GalleryAdapter adapter, GalleryAdapter$ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.flipControl(holder, 2, true);
    }
}
