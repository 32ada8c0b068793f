package com.example.admin.xiaohei.dinsafer.view;

/**
 * Closes the activity's loading fragment.
 */
class HideLoadingTaskRunnable implements Runnable {
    final MainActivity activity;

    HideLoadingTaskRunnable(MainActivity _activity) {
        activity = _activity;
    }

    @Override
    public void run() {
        activity.closeLoadingFragment();
    }
}
