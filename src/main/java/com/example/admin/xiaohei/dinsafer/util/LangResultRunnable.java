/*
 * Applies the result of a decoded language file on the UI thread. A Status other than 1.0 is a
 * failure: with showLoading, the loading screen closes, the retry alert shows and the finish event
 * posts; without it, the result is dropped silently. On success the language maps are rebuilt.
 * Then either the language screen opens (showLoading with a MainActivity host) or the finish event
 * is posted.
 */
package com.example.admin.xiaohei.dinsafer.util;

import com.example.admin.xiaohei.dinsafer.ui.LanguageFragment;
import com.example.admin.xiaohei.dinsafer.view.MainActivity;

class LangResultRunnable implements Runnable {
    final LanguageManager manager;
    final boolean showLoading;
    final Double status;

    LangResultRunnable(LanguageManager manager, Double status, boolean showLoading) {
        this.manager = manager;
        this.status = status;
        this.showLoading = showLoading;
    }

    @Override
    public void run() {
        if (status != 1.0) {
            if (showLoading) {
                manager.closeLoadingFragment();
                manager.alertMsg(Translator.s("Loading language files failed. Please make sure you can visit Internet through WiFi or data network."));
                LanguageManager.postFinishEvent();
                return;
            } else {
                return;
            }
        }
        // Relies on responseResultMap, which handleLangBytes set before it posted this runnable.
        LanguageManager.resetLanguageMap();
        if (showLoading) {
            manager.closeLoadingFragment();
            if (manager.activity instanceof MainActivity) {
                ((MainActivity) manager.activity).addCommonFragment(LanguageFragment.newInstance());
            }
        } else {
            LanguageManager.postFinishEvent();
        }
    }
}
