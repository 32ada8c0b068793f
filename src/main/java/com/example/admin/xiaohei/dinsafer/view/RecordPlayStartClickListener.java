package com.example.admin.xiaohei.dinsafer.view;

import android.view.View;

import com.example.admin.xiaohei.dinsafer.player.PlayerState;
import com.hichip.content.HiChipDefines;

class RecordPlayStartClickListener implements View.OnClickListener {

    final XiaoHeiRecordPlayActivity activity;
    RecordPlayStartClickListener(XiaoHeiRecordPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Does nothing until the player is ready. A pending start begins playback of playData;
        // otherwise, if paused, sends the playback control request. Both paths set playing and
        // hide the play button.
        if (activity.dataReady) {
            if (activity.startPending) {
                activity.startPending = false;
                activity.isPlaying = true;
                activity.resumePauseView.setVisibility(View.GONE);
                PlayerState.currentState = 0;
                activity.camera.playPlayBack(true, activity.playData, 0, activity.endTime, 0);
            } else if (!activity.isPlaying) {
                activity.isPlaying = true;
                PlayerState.currentState = 0;
                // 8195 is the playback control command
                activity.camera.sendIOCtrl(8195, HiChipDefines.HI_P2P_S_PB_PLAY_REQ.parseContent(0, (short) 3, activity.playData));
                activity.resumePauseView.setVisibility(View.GONE);
            }
        }
    }
}
