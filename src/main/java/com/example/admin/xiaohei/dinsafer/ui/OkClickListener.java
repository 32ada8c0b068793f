/*
 * OK-button handler: it dismisses first when autoDismiss is set, then passes the field's text to
 * the builder's listener; otherwise the dialog stays open until the listener closes it.
 */
package com.example.admin.xiaohei.dinsafer.ui;

import android.view.View;

class OkClickListener implements View.OnClickListener {
    final InputDialog dialog;
    final InputDialogBuilder builder;

    OkClickListener(InputDialog dialog, InputDialogBuilder builder) {
        this.dialog = dialog;
        this.builder = builder;
    }

    @Override
    public void onClick(View v) {
        if (builder.autoDismiss) {
            dialog.dismiss();
        }
        if (builder.okListener != null) {
            builder.okListener.onOkClick(dialog, dialog.inputEditText.getText().toString());
        }
    }
}
