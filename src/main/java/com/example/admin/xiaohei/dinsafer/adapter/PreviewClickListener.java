/*
 * Click handler for a row's preview that passes the first child of the row's video container, cast
 * to a GLSurfaceView, to the adapter's detach-on-UI method.
 */
package com.example.admin.xiaohei.dinsafer.adapter;

import android.opengl.GLSurfaceView;
import android.view.View;

class PreviewClickListener implements View.OnClickListener {
    final GalleryAdapter adapter;
    final GalleryAdapter$ViewHolder holder;

    PreviewClickListener(GalleryAdapter adapter, GalleryAdapter$ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.detachSurfaceOnUi((GLSurfaceView) holder.ipcView.getChildAt(0));
    }
}
