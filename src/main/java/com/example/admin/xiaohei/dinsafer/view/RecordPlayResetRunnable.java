/*
 * Returns the playback screen to its not-started state: both progress bars go to zero, the play
 * button shows, playing is cleared and startPending is set, so the next start tap calls
 * playPlayBack again.
 */
package com.example.admin.xiaohei.dinsafer.view;

import android.view.View;

class RecordPlayResetRunnable implements Runnable {

    final XiaoHeiRecordPlayActivity activity;
    RecordPlayResetRunnable(XiaoHeiRecordPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.progressBar.setProgress(0);
        activity.fullscreenProgressBar.setProgress(0);
        activity.resumePauseView.setVisibility(View.VISIBLE);
        activity.isPlaying = false;
        activity.startPending = true;
    }
}
