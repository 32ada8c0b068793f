/*
 * Handles the OK button of the new-password input dialog: a non-empty entry goes to the adapter's
 * password update for the row held by the prompt listener, and then the dialog closes.
 */
package com.example.admin.xiaohei.dinsafer.adapter;

import android.text.TextUtils;

import com.example.admin.xiaohei.dinsafer.ui.InputDialog;
import com.example.admin.xiaohei.dinsafer.ui.InputOkListener;

class NewPasswordInputListener implements InputOkListener {
    final NewPasswordPromptOkListener promptListener;

    NewPasswordInputListener(NewPasswordPromptOkListener promptListener) {
        this.promptListener = promptListener;
    }

    @Override
    public void onOkClick(InputDialog dialog, String text) {
        // Empty input does nothing here, so the dialog is dismissed only after an update has been
        // requested.
        if (!TextUtils.isEmpty(text)) {
            promptListener.adapter.toUpdataNewIpcPassword(promptListener.adapter.data.get(promptListener.position), text);
            dialog.dismiss();
        }
    }
}
