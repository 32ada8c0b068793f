/*
 * Leaves the splash screen by starting the main activity, then finishing this one so back
 * navigation does not return to the splash.
 */
package com.example.admin.xiaohei.dinsafer.view;

import android.content.Intent;

class SplashStartRunnable implements Runnable {

    final SpashActivity activity;
    SplashStartRunnable(SpashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

}
