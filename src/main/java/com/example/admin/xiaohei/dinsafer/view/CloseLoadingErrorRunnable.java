/*
 * Closes the activity's loading fragment first and then shows its error toast, as a single
 * Runnable.
 */
package com.example.admin.xiaohei.dinsafer.view;

class CloseLoadingErrorRunnable implements Runnable {
    final MainActivity activity;

    CloseLoadingErrorRunnable(MainActivity _activity) {
        activity = _activity;
    }

    public void run() {
        activity.closeLoadingFragment();
        activity.showErrorToast();
    }
}
