/*
 * Handler for DialogView's first OK button: it dismisses when the builder's autoDismiss is set,
 * then runs okListener if one is set. Both values are read at click time.
 */
package com.example.admin.xiaohei.dinsafer.ui;

import android.view.View;

class DialogViewOkClickListener implements android.view.View.OnClickListener {
    final DialogView dialog;
    final DialogViewBuilder builder;

    DialogViewOkClickListener(DialogView dialog, DialogViewBuilder builder) {
        this.dialog = dialog;
        this.builder = builder;
    }

    @Override
    public void onClick(View view) {
        if (builder.autoDismiss) {
            dialog.dismiss();
        }
        if (builder.okListener != null) {
            builder.okListener.onOkClick();
        }
    }
}
