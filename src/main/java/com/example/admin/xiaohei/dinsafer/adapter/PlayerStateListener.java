/*
 * Receives playback events for one row and turns them into UI updates. Most events post a small
 * Runnable to the activity's UI thread, and each Runnable reads the holder and position stored
 * here. The playing event instead saves a snapshot directly when the adapter asks for one, and the
 * pre-play event does nothing.
 */
package com.example.admin.xiaohei.dinsafer.adapter;

import com.example.admin.xiaohei.dinsafer.player.PlayerCallBack;

class PlayerStateListener implements PlayerCallBack {
    final GalleryAdapter adapter;
    final GalleryAdapter$ViewHolder holder;
    final int position;

    PlayerStateListener(GalleryAdapter adapter, GalleryAdapter$ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onConnecting() {
        adapter.activity.runOnUiThread(new ShowConnectingRunnable(this));
    }

    @Override
    public void onConnectSuccess() {
        adapter.activity.runOnUiThread(new ShowOnlineRunnable(this));
    }

    @Override
    public void onConnectFailed(int reason) {
        adapter.activity.runOnUiThread(new ShowConnectFailedRunnable(this, reason));
    }

    @Override
    public void onPrePlay(boolean hasOldYUV) {
    }

    @Override
    public void onPlaying() {
        // This runs on the caller's thread, not through runOnUiThread; the snapshot comes from the
        // adapter's current player and is saved against this listener's row.
        if (adapter.needSnapshot) {
            adapter.saveSnapshot(adapter.currentPlayer.getSnapshot(), adapter.data.get(position));
        }
    }

    @Override
    public void onPausePlay() {
        // Pausing and resuming post a row update that changes nothing, on the UI thread.
        adapter.activity.runOnUiThread(new ResetPlaybackRunnable(this));
    }

    @Override
    public void onResumePlay() {
        adapter.activity.runOnUiThread(new ResetPlaybackRunnable(this));
    }

    @Override
    public void onDestory() {
        adapter.activity.runOnUiThread(new ShowPlayIconRunnable(this));
    }
}
