/*
 * Takes the text from the password dialog opened after the default-password prompt. When the text
 * is non-empty, it asks the adapter to update the password of the row stored in the outer check
 * listener, then closes the dialog.
 */
package com.example.admin.xiaohei.dinsafer.adapter;

import android.text.TextUtils;

import com.example.admin.xiaohei.dinsafer.ui.InputDialog;
import com.example.admin.xiaohei.dinsafer.ui.InputOkListener;

class PasswordInputListener implements InputOkListener {
    final PasswordPromptOkListener promptListener;

    PasswordInputListener(PasswordPromptOkListener promptListener) {
        this.promptListener = promptListener;
    }

    @Override
    public void onOkClick(InputDialog dialog, String text) {
        if (!TextUtils.isEmpty(text)) {
            promptListener.outerListener.adapter.toUpdataNewIpcPassword(promptListener.outerListener.adapter.data.get(promptListener.outerListener.position), text);
            dialog.dismiss();
        }
    }
}
