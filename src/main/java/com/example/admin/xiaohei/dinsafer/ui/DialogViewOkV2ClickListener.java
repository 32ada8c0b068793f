/*
 * Handler for DialogView's second OK button: it works like the first but calls the builder's
 * okV2Listener. The autoDismiss flag is shared by both OK buttons.
 */
package com.example.admin.xiaohei.dinsafer.ui;

import android.view.View;

class DialogViewOkV2ClickListener implements android.view.View.OnClickListener {
    final DialogView dialog;
    final DialogViewBuilder builder;

    DialogViewOkV2ClickListener(DialogView dialog, DialogViewBuilder builder) {
        this.dialog = dialog;
        this.builder = builder;
    }

    @Override
    public void onClick(View view) {
        if (builder.autoDismiss) {
            dialog.dismiss();
        }
        if (builder.okV2Listener != null) {
            builder.okV2Listener.onOkClick();
        }
    }
}
