package com.example.admin.xiaohei.dinsafer.view;

import android.view.View;

import com.hichip.content.HiChipDefines;

/**
 * When paused, clears the flag, sends the playback control request, and shows the play button
 * again.
 */
class RecordPlayPauseClickListener implements View.OnClickListener {

    final XiaoHeiRecordPlayActivity activity;
    RecordPlayPauseClickListener(XiaoHeiRecordPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.paused) {
            activity.paused = false;
            // 8195 is the playback control command
            activity.player.sendIOCtrl(8195, HiChipDefines.HI_P2P_S_PB_PLAY_REQ.parseContent(0, (short) 3, activity.recordDay));
            activity.playButton.setVisibility(View.VISIBLE);
        }
    }
}
