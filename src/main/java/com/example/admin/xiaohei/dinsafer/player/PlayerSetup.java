/*
 * Holds the camera device, callback, activity and GL monitor view needed to start a player. Each
 * setter, including bindPlayView, returns the same instance so the configuration can be chained in
 * one expression. Nothing here checks or uses the stored values.
 */
package com.example.admin.xiaohei.dinsafer.player;

import android.app.Activity;

import com.example.admin.xiaohei.dinsafer.moudle.CameraDevice;

public class PlayerSetup {

    private CameraDevice data;
    private PlayerCallBack playerCallBack;
    private MyLiveViewGLMonitor playView;
    private Activity activity;

    public PlayerCallBack getPlayerCallBack() {
        return playerCallBack;
    }

    public PlayerSetup setPlayerCallBack(PlayerCallBack playerCallBack) {
        this.playerCallBack = playerCallBack;
        return this;
    }

    public CameraDevice getData() {
        return data;
    }

    public PlayerSetup setData(CameraDevice data) {
        this.data = data;
        return this;
    }

    public Activity getActivity() {
        return activity;
    }

    public PlayerSetup setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    /**
     * The view is stored under playView and read back through getView, not through a getter named
     * after the field.
     */
    public PlayerSetup bindPlayView(MyLiveViewGLMonitor playView) {
        this.playView = playView;
        return this;
    }

    public MyLiveViewGLMonitor getView() {
        return playView;
    }
}
