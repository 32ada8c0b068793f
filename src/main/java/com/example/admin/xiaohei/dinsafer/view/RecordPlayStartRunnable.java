package com.example.admin.xiaohei.dinsafer.view;

import com.hichip.content.HiChipDefines;

/**
 * Starts playback of recordDay through the activity's callback.
 */
class RecordPlayStartRunnable implements Runnable {

    final XiaoHeiRecordPlayActivity activity;
    RecordPlayStartRunnable(XiaoHeiRecordPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.player.startPlayback(new HiChipDefines.STimeDay(activity.recordDay, 0), activity.playbackCallback);
    }
}
