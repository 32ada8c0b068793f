/*
 * Runs on the UI thread after a language-file download fails. When a loading screen was shown, it
 * closes that screen, shows the retry alert and posts the finish event. Without a loading screen
 * it does nothing.
 */
package com.example.admin.xiaohei.dinsafer.util;

class FileFailureRunnable implements Runnable{
    final LangFileCallback callback;

    FileFailureRunnable(LangFileCallback callback){
        this.callback=callback;
    }

    @Override
    public void run() {
        if (callback.showLoading) {
            callback.manager.closeLoadingFragment();
            callback.manager.alertMsg(Translator.s("Loading language files failed. Please make sure you can visit Internet through WiFi or data network."));
            LanguageManager.postFinishEvent();
        }
    }
}
