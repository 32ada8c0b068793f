/*
 * Shrinks a video surface by ten percent on each run and snaps it back to the size the adapter
 * recorded before the first enlargement.
 */
package com.example.admin.xiaohei.dinsafer.adapter;

import android.opengl.GLSurfaceView;
import android.widget.FrameLayout;

class RestoreViewSizeRunnable implements Runnable {
    final GalleryAdapter adapter;
    final GLSurfaceView view;

    RestoreViewSizeRunnable(GalleryAdapter adapter, GLSurfaceView view) {
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public void run() {
        FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) view.getLayoutParams();
        // A recorded width of zero means no enlargement has happened yet, so nothing changes.
        if (adapter.widthPx != 0) {
            // shrink, but never below the original size
            if (adapter.widthPx >= p.width * 0.9) {
                p.width = adapter.widthPx;
                p.height = adapter.heightPx;
            } else {
                p.width = (int) (view.getWidth() * 0.9);
                p.height = (int) (view.getHeight() * 0.9);
            }
            view.setLayoutParams(p);
        }
    }
}
