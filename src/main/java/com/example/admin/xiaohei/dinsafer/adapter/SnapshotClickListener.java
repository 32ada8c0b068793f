package com.example.admin.xiaohei.dinsafer.adapter;

import android.view.View;

/**
 * Saves a photo of the card when it is the one playing.
 */
class SnapshotClickListener implements View.OnClickListener {
    final GalleryAdapter adapter;
    final int position;

    SnapshotClickListener(GalleryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Snapshots come from the single current player, so another card's button must not use it.
        if (adapter.currentPlayer != null && adapter.currentPlayPosition == position) {
            adapter.saveSnapshot(adapter.currentPlayer.getSnapshot(), adapter.data.get(position));
        }
    }
}
