package com.example.admin.xiaohei.dinsafer.adapter;

import android.view.MotionEvent;
import android.view.View;

/**
 * Pans the camera left while the button is held.
 */
class MoveLeftTouchListener implements View.OnTouchListener {
    final GalleryAdapter adapter;

    MoveLeftTouchListener(GalleryAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * 4 is left in IpcPlayer's command numbering, where the next odd number stops.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return adapter.holdPtzCommand(v, event, 4);
    }
}
