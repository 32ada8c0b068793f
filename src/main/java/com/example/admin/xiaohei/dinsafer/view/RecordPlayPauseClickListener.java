package com.example.admin.xiaohei.dinsafer.view;

import android.view.View;

import com.example.admin.xiaohei.dinsafer.player.PlayerState;
import com.hichip.content.HiChipDefines;

/**
 * When playing, clears the flag, sends the playback control request, and shows the play button
 * again.
 */
class RecordPlayPauseClickListener implements View.OnClickListener {

    final XiaoHeiRecordPlayActivity activity;
    RecordPlayPauseClickListener(XiaoHeiRecordPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.isPlaying) {
            activity.isPlaying = false;
            PlayerState.currentState = 3;
            // 8195 is the playback control command
            activity.camera.sendIOCtrl(8195, HiChipDefines.HI_P2P_S_PB_PLAY_REQ.parseContent(0, (short) 3, activity.playData));
            activity.resumePauseView.setVisibility(View.VISIBLE);
        }
    }
}
