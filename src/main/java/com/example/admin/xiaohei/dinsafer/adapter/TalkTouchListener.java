/*
 * Turns the touch stream on the talk button into start and stop talk calls on the current player,
 * and swaps the button's icon to match.
 */
package com.example.admin.xiaohei.dinsafer.adapter;

import android.view.MotionEvent;
import android.view.View;

import com.grape.camera.R;

/**
 * Talks to the camera while the button is held. Returning true keeps the gesture, so the release
 * arrives here too.
 */
class TalkTouchListener implements View.OnTouchListener {
    final GalleryAdapter adapter;
    final GalleryAdapter$ViewHolder holder;

    TalkTouchListener(GalleryAdapter adapter, GalleryAdapter$ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The connection is checked on every event; while disconnected, the event is still
        // consumed but nothing is sent and the icon stays as it is.
        if (adapter.currentPlayer != null && adapter.currentPlayer.isConnect()) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    adapter.currentPlayer.startTalk();
                    holder.ipcControlTalk.setImageResource(R.drawable.icon_ipc_talk_active);
                    break;
                case MotionEvent.ACTION_UP:
                // ACTION_CANCEL is handled like a release, so talk also stops when a parent takes
                // over the gesture.
                case MotionEvent.ACTION_CANCEL:
                    adapter.currentPlayer.stopTalk();
                    holder.ipcControlTalk.setImageResource(R.drawable.icon_ipc_talk_inactive);
                    break;
            }
        }
        return true;
    }
}
