/*
 * Handler for CustomAlertDialog's OK button: it dismisses when the builder's autoDismiss is set,
 * then calls okListener if one is set. Both values are read at click time.
 */
package com.example.admin.xiaohei.dinsafer.ui;

import android.view.View;

class OkButtonClickListener implements android.view.View.OnClickListener {
    final CustomAlertDialog dialog;
    final AlertDialogBuilder builder;

    OkButtonClickListener(CustomAlertDialog dialog, AlertDialogBuilder builder) {
        this.dialog = dialog;
        this.builder = builder;
    }

    @Override
    public void onClick(View view) {
        // With autoDismiss false the dialog stays open, and okListener decides when to close it.
        if (builder.autoDismiss) {
            dialog.dismiss();
        }
        if (builder.okListener != null) {
            builder.okListener.onOkClick();
        }
    }
}
