/*
 * On confirm, runs the adapter's password check for the entry at the captured position, using the
 * fixed string admin instead of typed input.
 */
package com.example.admin.xiaohei.dinsafer.adapter;

import com.example.admin.xiaohei.dinsafer.ui.ConfirmListener;

/**
 * Tries the camera's factory password, admin.
 */
class ResetIpcListener implements ConfirmListener {
    final GalleryAdapter adapter;
    final int position;

    ResetIpcListener(GalleryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onOkClick() {
        adapter.toCheckNewIpcPassword(adapter.data.get(position), "admin");
    }
}
