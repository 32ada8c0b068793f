package com.example.admin.xiaohei.dinsafer.view;

/**
 * Closes the loading view and then shows the error toast.
 */
class CloseLoadingToastRunnable implements Runnable {
    final MainActivity activity;

    CloseLoadingToastRunnable(MainActivity _activity) {
        activity = _activity;
    }

    @Override
    public void run() {
        activity.closeLoadingFragment();
        activity.showErrorToast();
    }
}
