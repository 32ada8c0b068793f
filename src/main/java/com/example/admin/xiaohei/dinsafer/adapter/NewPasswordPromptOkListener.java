/*
 * Reacts to the confirm button of a prompt by opening an input dialog for a camera password, built
 * on the adapter's activity with an empty default value.
 */
package com.example.admin.xiaohei.dinsafer.adapter;

import com.example.admin.xiaohei.dinsafer.ui.ConfirmListener;
import com.example.admin.xiaohei.dinsafer.ui.InputDialog;
import com.grape.camera.R;

class NewPasswordPromptOkListener implements ConfirmListener {
    final GalleryAdapter adapter;
    final int position;

    NewPasswordPromptOkListener(GalleryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onOkClick() {
        // Auto-dismiss is off, so the dialog stays up until NewPasswordInputListener accepts a
        // non-empty value; that listener reads this object's adapter and position to find the row.
        InputDialog.createBuilder(adapter.activity)
                .setOk(adapter.activity.getResources().getString(R.string.Confirm))
                .setCancel(adapter.activity.getResources().getString(R.string.Cancel))
                .setDefaultName("")
                .setContent(adapter.activity.getResources().getString(R.string.ipc_input_password))
                .setAutoDismiss(false)
                .setOKListener(new NewPasswordInputListener(this))
                .preBuilder().show();
    }
}
