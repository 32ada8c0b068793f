package com.example.admin.xiaohei.dinsafer.player;

/**
 * What a player reports; calls may come off the UI thread.
 */
public interface PlayerCallBack {
    void onConnecting();

    void onConnectSuccess();

    /** reason 3 is a wrong password. */
    void onConnectFailed(int reason);

    /**
     * PlayerSession always passes false, just before startLiveShow.
     */
    void onPrePlay(boolean hasOldYUV);

    void onPlaying();

    void onPausePlay();

    void onResumePlay();

    void onDestory();
}
