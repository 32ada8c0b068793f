package com.example.admin.xiaohei.dinsafer.adapter;

/**
 * Holds a listener; run does nothing.
 */
class StopPlaybackRunnable implements Runnable {
    final PlayerStateListener listener;

    StopPlaybackRunnable(PlayerStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
    }
}
