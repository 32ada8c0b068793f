/*
 * Grows a video surface inside a FrameLayout by ten percent on each run, and records its starting
 * pixel size on the adapter the first time so that a later shrink can return to it.
 */
package com.example.admin.xiaohei.dinsafer.adapter;

import android.opengl.GLSurfaceView;
import android.widget.FrameLayout;

class EnlargeViewRunnable implements Runnable {
    final GalleryAdapter adapter;
    final GLSurfaceView view;

    EnlargeViewRunnable(GalleryAdapter adapter, GLSurfaceView view) {
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public void run() {
        FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) view.getLayoutParams();
        // remember the original size before the first enlargement
        if (adapter.widthPx == 0) {
            adapter.widthPx = view.getWidth();
            adapter.heightPx = view.getHeight();
        }
        // Example: a 400 by 300 view becomes 440 by 330, and the int cast drops any fraction.
        p.width = (int) (view.getWidth() * 1.1);
        p.height = (int) (view.getHeight() * 1.1);
        view.setLayoutParams(p);
    }
}
