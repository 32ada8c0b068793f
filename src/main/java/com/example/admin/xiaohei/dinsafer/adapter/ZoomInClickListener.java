package com.example.admin.xiaohei.dinsafer.adapter;

import android.opengl.GLSurfaceView;
import android.view.View;

/**
 * Passes the card's live GL view to the adapter when the zoom button is tapped.
 */
class ZoomInClickListener implements View.OnClickListener {
    final GalleryAdapter adapter;
    final GalleryAdapter$ViewHolder holder;

    ZoomInClickListener(GalleryAdapter adapter, GalleryAdapter$ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The preview container's first child is the live view, as in PreviewClickListener.
        adapter.attachSurfaceOnUi((GLSurfaceView) holder.ipcView.getChildAt(0));
    }
}
