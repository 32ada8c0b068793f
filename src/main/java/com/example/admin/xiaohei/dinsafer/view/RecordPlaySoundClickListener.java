package com.example.admin.xiaohei.dinsafer.view;

import android.view.View;

import com.grape.camera.R;

/**
 * Toggles muted; the icons are set the other way round from RecordPlayMuteClickListener, so the
 * two buttons show opposite icons for the same state.
 */
class RecordPlaySoundClickListener implements View.OnClickListener {

    final XiaoHeiRecordPlayActivity activity;
    RecordPlaySoundClickListener(XiaoHeiRecordPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.muted) {
            activity.fullScreenSoundButton.setImageResource(R.drawable.icon_ipc_video_mute);
            activity.soundButton.setImageResource(R.drawable.icon_ipc_video_mute);
        } else {
            activity.fullScreenSoundButton.setImageResource(R.drawable.icon_ipc_video_sounds);
            activity.soundButton.setImageResource(R.drawable.icon_ipc_video_sounds);
        }
        activity.muted = !activity.muted;
    }
}
