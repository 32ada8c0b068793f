package com.example.admin.xiaohei.dinsafer.adapter;

import android.view.MotionEvent;
import android.view.View;

/**
 * Pans the camera down while the button is held.
 */
class MoveDownTouchListener implements View.OnTouchListener {
    final GalleryAdapter adapter;

    MoveDownTouchListener(GalleryAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * 2 is down in IpcPlayer's command numbering, where the next odd number stops.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return adapter.holdPtzCommand(v, event, 2);
    }
}
