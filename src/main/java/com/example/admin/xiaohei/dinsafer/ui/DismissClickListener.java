/*
 * Cancel-button handler for InputDialog that closes the dialog without reading the text or calling
 * any listener.
 */
package com.example.admin.xiaohei.dinsafer.ui;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final InputDialog dialog;

    DismissClickListener(InputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
