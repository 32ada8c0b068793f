package com.example.admin.xiaohei.dinsafer.adapter;

import android.view.MotionEvent;
import android.view.View;

/**
 * Pans the camera up while the button is held.
 */
class MoveUpTouchListener implements View.OnTouchListener {
    final GalleryAdapter adapter;

    MoveUpTouchListener(GalleryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // 0 is up in IpcPlayer's command numbering, where the next odd number stops.
        return adapter.holdPtzCommand(v, event, 0);
    }
}
