/*
 * Returns a camera row to its idle look: it stops the loading animation, shows the preview, swaps
 * the loading image for the play icon and hides the full-screen button. Because it changes views,
 * it has to run on the UI thread.
 */
package com.example.admin.xiaohei.dinsafer.adapter;

import android.view.View;

import com.grape.camera.R;

class ShowPlayIconRunnable implements Runnable {
    final PlayerStateListener listener;

    ShowPlayIconRunnable(PlayerStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.holder.ipcLoading.clearAnimation();
        this.listener.holder.ipcPreview.setVisibility(View.VISIBLE);
        this.listener.holder.ipcLoading.setImageResource(R.drawable.icon_ipc_play);
        this.listener.holder.ipcLoading.setVisibility(View.VISIBLE);
        this.listener.holder.ipcFullScreen.setVisibility(View.GONE);
    }
}
