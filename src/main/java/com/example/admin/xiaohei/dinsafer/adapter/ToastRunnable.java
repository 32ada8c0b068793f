/*
 * Shows the message in a CustomAlertDialog on the adapter's activity with one OK button; being a
 * Runnable, it can be posted to the UI thread.
 */
package com.example.admin.xiaohei.dinsafer.adapter;

import com.example.admin.xiaohei.dinsafer.ui.CustomAlertDialog;

class ToastRunnable implements Runnable {
    final GalleryAdapter adapter;
    final String message;

    ToastRunnable(GalleryAdapter adapter, String message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public void run() {
        CustomAlertDialog.createBuilder(adapter.activity)
                .setOk("OK")
                .setContent(message)
                .preBuilder().show();
    }
}
