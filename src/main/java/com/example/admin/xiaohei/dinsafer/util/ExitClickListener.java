/*
 * Dialog button handler that ends the language flow by posting the finish event on the EventBus,
 * whatever button index it receives.
 */
package com.example.admin.xiaohei.dinsafer.util;

import android.content.DialogInterface;

class ExitClickListener implements DialogInterface.OnClickListener {

    final LanguageManager manager;

    ExitClickListener(LanguageManager manager){
        this.manager=manager;
    }

    @Override
    public void onClick(DialogInterface dialog, int which){
        LanguageManager.postFinishEvent();
    }
}
