/*
 * Handler for the alert's "Load again" button; it restarts the list download with the loading
 * screen shown and the last stored reload flag.
 */
package com.example.admin.xiaohei.dinsafer.util;

import android.content.DialogInterface;

class RetryClickListener implements DialogInterface.OnClickListener {
    final LanguageManager manager;

    RetryClickListener(LanguageManager manager){
        this.manager=manager;
    }

    @Override
    public void onClick(DialogInterface dialog, int which){
        manager.downloadList(true, LanguageManager.lastReloadFlag);
    }
}
