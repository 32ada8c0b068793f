/*
 * Updates one row on the UI thread after a failed connection: it stops the loading animation,
 * shows the preview and a play icon, hides the full-screen button, and sets a status text chosen
 * by the error code.
 */
package com.example.admin.xiaohei.dinsafer.adapter;

import android.view.View;

import com.grape.camera.R;

class ShowConnectFailedRunnable implements Runnable {
    final PlayerStateListener playerListener;
    final int errorCode;

    ShowConnectFailedRunnable(PlayerStateListener playerListener, int errorCode) {
        this.playerListener = playerListener;
        this.errorCode = errorCode;
    }

    @Override
    public void run() {
        playerListener.holder.ipcLoading.clearAnimation();
        playerListener.holder.ipcPreview.setVisibility(View.VISIBLE);
        playerListener.holder.ipcLoading.setImageResource(R.drawable.icon_ipc_play);
        playerListener.holder.ipcLoading.setVisibility(View.VISIBLE);
        playerListener.holder.ipcFullScreen.setVisibility(View.GONE);
        // Code 3 swaps the icon for a warning and shows the wrong-password status; any other code
        // keeps the play icon and shows the offline status.
        if (errorCode == 3) {
            playerListener.holder.ipcLoading.setImageResource(R.drawable.icon_ipc_warning);
            playerListener.holder.ipcStatus.setLocalText(playerListener.adapter.activity.getString(R.string.ipc_off_wrong_password));
        } else
            playerListener.holder.ipcStatus.setLocalText(playerListener.adapter.activity.getString(R.string.ipc_off_online));
    }
}
