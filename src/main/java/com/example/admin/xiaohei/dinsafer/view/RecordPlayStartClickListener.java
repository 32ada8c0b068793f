package com.example.admin.xiaohei.dinsafer.view;

import android.view.View;

import com.hichip.content.HiChipDefines;

class RecordPlayStartClickListener implements View.OnClickListener {

    final XiaoHeiRecordPlayActivity activity;
    RecordPlayStartClickListener(XiaoHeiRecordPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Does nothing until the player is ready. A pending start begins playback of recordDay;
        // otherwise, if playing, sends the playback control request. Both paths set paused and
        // hide the play button.
        if (activity.ready) {
            if (activity.startPending) {
                activity.startPending = false;
                activity.paused = true;
                activity.playButton.setVisibility(View.GONE);
                activity.player.startPlayback(new HiChipDefines.STimeDay(activity.recordDay, 0), activity.playbackCallback);
            } else if (!activity.paused) {
                activity.paused = true;
                // 8195 is the playback control command
                activity.player.sendIOCtrl(8195, HiChipDefines.HI_P2P_S_PB_PLAY_REQ.parseContent(0, (short) 3, activity.recordDay));
                activity.playButton.setVisibility(View.GONE);
            }
        }
    }
}
