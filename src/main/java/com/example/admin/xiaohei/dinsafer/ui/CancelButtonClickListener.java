/*
 * Click handler for CustomAlertDialog's cancel button: it closes the dialog, then runs the
 * builder's cancel callback if one is set.
 */
package com.example.admin.xiaohei.dinsafer.ui;

import android.view.View;

class CancelButtonClickListener implements android.view.View.OnClickListener {
    final CustomAlertDialog dialog;
    final AlertDialogBuilder builder;

    CancelButtonClickListener(CustomAlertDialog dialog, AlertDialogBuilder builder) {
        this.dialog = dialog;
        this.builder = builder;
    }

    @Override
    public void onClick(View view) {
        // Dismisses regardless of the builder's autoDismiss, which only the OK path checks.
        dialog.dismiss();
        if (builder.cancelListener != null) {
            builder.cancelListener.onCancelClick();
        }
    }
}
