package com.example.admin.xiaohei.dinsafer.adapter;

import com.grape.camera.R;

/**
 * Returns the row to its idle state: preview and play icon shown, full-screen button hidden.
 */
class ShowPlayIconRunnable implements Runnable {
    final PlayerStateListener listener;

    ShowPlayIconRunnable(PlayerStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // The loading animation is cleared first so the play icon does not keep spinning.
        this.listener.holder.ipcLoading.clearAnimation();
        // 0 is View.VISIBLE and 8 is View.GONE.
        this.listener.holder.ipcPreview.setVisibility(0);
        this.listener.holder.ipcLoading.setImageResource(R.drawable.icon_ipc_play);
        this.listener.holder.ipcLoading.setVisibility(0);
        this.listener.holder.ipcFullScreen.setVisibility(8);
    }
}
