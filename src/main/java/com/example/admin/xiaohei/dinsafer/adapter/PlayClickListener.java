/*
 * Passes a tap on a card's play control to the adapter's toClickPlayIPC, with the position and
 * holder captured when the listener was made.
 */
package com.example.admin.xiaohei.dinsafer.adapter;

import android.view.View;

class PlayClickListener implements View.OnClickListener {
    final GalleryAdapter adapter;
    final int position;
    final GalleryAdapter$ViewHolder holder;

    PlayClickListener(GalleryAdapter adapter, int position, GalleryAdapter$ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.toClickPlayIPC(position, holder);
    }
}
