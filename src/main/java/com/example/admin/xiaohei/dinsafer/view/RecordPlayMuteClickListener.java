package com.example.admin.xiaohei.dinsafer.view;

import android.view.View;

import com.grape.camera.R;

/**
 * Toggles muted, turns the camera's sound on or off to match, and sets both sound buttons to the
 * icon for the new state.
 */
class RecordPlayMuteClickListener implements View.OnClickListener {

    final XiaoHeiRecordPlayActivity activity;
    RecordPlayMuteClickListener(XiaoHeiRecordPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.muted) {
            // Currently muted, so the speaker icon is shown for the unmuted state that follows.
            activity.volumeView.setImageResource(R.drawable.icon_ipc_video_sounds);
            activity.volumeFullscreenView.setImageResource(R.drawable.icon_ipc_video_sounds);
            activity.camera.playSound();
        } else {
            activity.volumeView.setImageResource(R.drawable.icon_ipc_video_mute);
            activity.volumeFullscreenView.setImageResource(R.drawable.icon_ipc_video_mute);
            activity.camera.stopSound();
        }
        activity.muted = !activity.muted;
    }
}
