package com.example.admin.xiaohei.dinsafer.ui;

import android.view.View;

class OkV2TextClickListener implements android.view.View.OnClickListener {
    final DialogView dialog;
    final DialogViewBuilder builder;

    OkV2TextClickListener(DialogView dialog, DialogViewBuilder builder) {
        this.dialog = dialog;
        this.builder = builder;
    }

    @Override
    public void onClick(View view) {
        // Uses the same autoDismiss flag as the ok button but calls okV2Listener.
        if (builder.autoDismiss) {
            dialog.dismiss();
        }
        if (builder.okV2Listener != null) {
            builder.okV2Listener.onOkClick();
        }
    }
}
