/*
 * UI-thread task posted by downloadList that shows the timeout loading screen through
 * showTimeoutFragment.
 */
package com.example.admin.xiaohei.dinsafer.util;

class ShowTimeoutRunnable implements Runnable{
    final LanguageManager manager;
    ShowTimeoutRunnable(LanguageManager manager){
        this.manager = manager;
    }
    @Override
    public void run() {
        this.manager.showTimeoutFragment();
    }
}
