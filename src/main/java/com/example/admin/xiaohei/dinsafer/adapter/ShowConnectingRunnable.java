/*
 * Sets a row's status text to the connecting string; PlayerStateListener runs it on the UI thread
 * when the player reports that it is connecting.
 */
package com.example.admin.xiaohei.dinsafer.adapter;

import com.grape.camera.R;

class ShowConnectingRunnable implements Runnable {
    final PlayerStateListener playerListener;

    ShowConnectingRunnable(PlayerStateListener playerListener) {
        this.playerListener = playerListener;
    }

    @Override
    public void run() {
        playerListener.holder.ipcStatus.setLocalText(playerListener.adapter.activity.getString(R.string.ipc_connecting));
    }
}
