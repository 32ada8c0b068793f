/*
 * Runs when the default-password warning is confirmed and opens an input dialog for a new camera
 * password, pre-filled with "admin" and built on the adapter's activity.
 */
package com.example.admin.xiaohei.dinsafer.adapter;

import com.example.admin.xiaohei.dinsafer.ui.ConfirmListener;
import com.example.admin.xiaohei.dinsafer.ui.InputDialog;
import com.grape.camera.R;

class PasswordPromptOkListener implements ConfirmListener {
    final PasswordCheckListener outerListener;

    PasswordPromptOkListener(PasswordCheckListener outerListener) {
        this.outerListener = outerListener;
    }

    @Override
    public void onOkClick() {
        // Auto-dismiss is off, so PasswordInputListener closes the dialog only after a non-empty
        // entry; that listener reaches the row through this object's outer listener.
        InputDialog.createBuilder(outerListener.adapter.activity)
                .setOk(outerListener.adapter.activity.getResources().getString(R.string.Confirm))
                .setCancel(outerListener.adapter.activity.getResources().getString(R.string.Cancel))
                .setDefaultName("admin")
                .setContent(outerListener.adapter.activity.getResources().getString(R.string.ipc_input_password))
                .setAutoDismiss(false)
                .setOKListener(new PasswordInputListener(this))
                .preBuilder().show();
    }
}
