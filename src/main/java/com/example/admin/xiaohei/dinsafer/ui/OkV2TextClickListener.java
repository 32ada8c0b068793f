package com.example.admin.xiaohei.dinsafer.ui;

import android.view.View;

class OkV2TextClickListener implements android.view.View.OnClickListener {
    final DialogView dialog;
    final DialogBuilder3 builder;

    OkV2TextClickListener(DialogView dialog, DialogBuilder3 dialogbuilder3) {
        this.dialog = dialog;
        builder = dialogbuilder3;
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
