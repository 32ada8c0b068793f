/*
 * Updates a row after a successful connection: the loading icon stops and is hidden, and the
 * status reads online.
 */
package com.example.admin.xiaohei.dinsafer.adapter;

import android.view.View;

import com.grape.camera.R;

class ShowOnlineRunnable implements Runnable {
    final PlayerStateListener playerListener;

    ShowOnlineRunnable(PlayerStateListener playerListener) {
        this.playerListener = playerListener;
    }

    @Override
    public void run() {
        // The preview image is hidden only when this row is the one the adapter is playing, so
        // other rows keep their preview.
        if (playerListener.adapter.currentPlayPosition == playerListener.position)
            playerListener.holder.ipcPreview.setVisibility(View.GONE);
        playerListener.holder.ipcLoading.clearAnimation();
        playerListener.holder.ipcLoading.setVisibility(View.GONE);
        playerListener.holder.ipcStatus.setLocalText(playerListener.adapter.activity.getString(R.string.ipc_online));
    }
}
