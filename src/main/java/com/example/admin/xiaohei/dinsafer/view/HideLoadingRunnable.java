package com.example.admin.xiaohei.dinsafer.view;

/**
 * Closes the activity's loading fragment.
 */
class HideLoadingRunnable implements Runnable {
    final MainActivity activity;
    HideLoadingRunnable(MainActivity _activity) {
        activity = _activity;
    }

    public void run() {
        activity.closeLoadingFragment();
    }
}
