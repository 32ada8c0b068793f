/*
 * Runnable that stores the PlayerStateListener passed to its constructor in a final field.
 */
package com.example.admin.xiaohei.dinsafer.adapter;

class ResetPlaybackRunnable implements Runnable {
    final PlayerStateListener listener;

    ResetPlaybackRunnable(PlayerStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
    }
}
