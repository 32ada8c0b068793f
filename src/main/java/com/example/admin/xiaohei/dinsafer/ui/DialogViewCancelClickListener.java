/*
 * Cancel-button handler for DialogView that only dismisses it, with no callback and no autoDismiss
 * check.
 */
package com.example.admin.xiaohei.dinsafer.ui;

import android.view.View;

class DialogViewCancelClickListener implements android.view.View.OnClickListener {
    final DialogView dialog;

    DialogViewCancelClickListener(DialogView dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
