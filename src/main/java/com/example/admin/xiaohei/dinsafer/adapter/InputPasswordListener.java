/*
 * Serves two dialog steps in turn. As a ConfirmListener, the no-argument onOkClick opens an input
 * dialog and makes this same object its OK listener. As an InputOkListener, the two-argument
 * onOkClick takes the typed text and starts the adapter's password check for the item at position.
 */
package com.example.admin.xiaohei.dinsafer.adapter;

import android.text.TextUtils;

import com.example.admin.xiaohei.dinsafer.ui.ConfirmListener;
import com.example.admin.xiaohei.dinsafer.ui.InputDialog;
import com.example.admin.xiaohei.dinsafer.ui.InputOkListener;
import com.grape.camera.R;

/**
 * From the wrong-password dialog: asks for the camera's password and reconnects with it. Empty
 * input keeps the dialog open.
 */
class InputPasswordListener implements ConfirmListener, InputOkListener {
    final GalleryAdapter adapter;
    final int position;

    InputPasswordListener(GalleryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onOkClick() {
        // Auto-dismiss is off, so the dialog closes only when the second onOkClick calls dismiss.
        InputDialog.createBuilder(adapter.activity)
                .setOk(adapter.activity.getResources().getString(R.string.Confirm))
                .setCancel(adapter.activity.getResources().getString(R.string.Cancel))
                .setDefaultName("")
                .setContent(adapter.activity.getResources().getString(R.string.ipc_input_password))
                .setAutoDismiss(false)
                .setOKListener(this)
                .preBuilder().show();
    }

    @Override
    public void onOkClick(InputDialog dialog, String text) {
        // TextUtils.isEmpty counts null as empty too, so neither null nor an empty string starts a
        // check.
        if (!TextUtils.isEmpty(text)) {
            // position was fixed when this listener was made, so it must still point to the same
            // entry in adapter.data when OK is tapped.
            adapter.toCheckNewIpcPassword(adapter.data.get(position), text);
            dialog.dismiss();
        }
    }
}
