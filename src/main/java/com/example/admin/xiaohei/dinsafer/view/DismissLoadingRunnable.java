package com.example.admin.xiaohei.dinsafer.view;

/**
 * Closes the activity's loading fragment.
 */
class DismissLoadingRunnable implements Runnable {
    final MainActivity activity;
    DismissLoadingRunnable(MainActivity _activity) {
        activity = _activity;
    }

    @Override
    public void run() {
        activity.closeLoadingFragment();
    }
}
