package com.example.admin.xiaohei.dinsafer.view;

/**
 * Starts playback of playData up to the clip's end time.
 */
class RecordPlayStartRunnable implements Runnable {

    final XiaoHeiRecordPlayActivity activity;
    RecordPlayStartRunnable(XiaoHeiRecordPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.camera.playPlayBack(true, activity.playData, 0, activity.endTime, 0);
    }
}
