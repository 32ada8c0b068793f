/*
 * Wraps the activity's closeLoadingFragment call in a Runnable so that it can be scheduled to run
 * later.
 */
package com.example.admin.xiaohei.dinsafer.view;

class CloseLoadingRunnable implements Runnable {
    final MainActivity activity;
    CloseLoadingRunnable(MainActivity _activity) {
        activity = _activity;
    }

    public void run() {
        activity.closeLoadingFragment();
    }
}
