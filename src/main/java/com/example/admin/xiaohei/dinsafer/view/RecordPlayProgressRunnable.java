/*
 * Sets the normal and fullscreen progress bars to the same position so both layouts stay in step.
 */
package com.example.admin.xiaohei.dinsafer.view;

class RecordPlayProgressRunnable implements Runnable {

    final XiaoHeiRecordPlayActivity activity;
    final long position;
    RecordPlayProgressRunnable(XiaoHeiRecordPlayActivity activity, long position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        // The cast narrows the long to an int.
        activity.progressBar.setProgress((int) position);
        activity.fullscreenProgressBar.setProgress((int) position);
    }
}
