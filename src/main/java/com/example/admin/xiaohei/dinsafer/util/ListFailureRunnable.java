/*
 * Runs on the UI thread after the language-list request fails. With showLoading it first closes
 * the loading screen and posts the finish event, and in every case it shows the retry alert.
 */
package com.example.admin.xiaohei.dinsafer.util;

class ListFailureRunnable implements  Runnable{
    final LanguageListCallback callback;

    ListFailureRunnable(LanguageListCallback callback){
        this.callback=callback;
    }

    @Override
    public void run() {
        if (callback.showLoading) {
            callback.manager.closeLoadingFragment();
            LanguageManager.postFinishEvent();
        }
        callback.manager.alertMsg(Translator.s("Loading language files failed. Please make sure you can visit Internet through WiFi or data network."));
    }
}
