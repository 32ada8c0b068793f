package com.example.admin.xiaohei.dinsafer.player;

import com.example.admin.xiaohei.dinsafer.util.JsonUtils;
import com.hichip.callback.ICameraIOSessionCallback;
import com.hichip.control.HiCamera;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One live view of a camera into the setup's view, reported to the setup's callback. It plays the
 * device's camera, or, where the device has none, a camera made from the device's key, which it
 * connects itself and disconnects on release.
 */
public class PlayerSession implements ICameraIOSessionCallback {
    final PlayerSetup setup;
    final MyCamera camera;
    private final boolean ownCamera;

    public PlayerSession(PlayerSetup setup) {
        this.setup = setup;
        // Only a camera built here is owned, so only that one is disconnected on release.
        ownCamera = setup.getData().getCamera() == null;
        camera = ownCamera ? cameraFromKey(setup.getData().getKey()) : (MyCamera) setup.getData().getCamera();
    }

    /** The key's camera, with quality 0 unless "HDmode" is present and false, as the list does. */
    private static MyCamera cameraFromKey(String key) {
        JSONObject json;
        try {
            json = new JSONObject(key);
        } catch (JSONException e) {
            // A key that is not JSON gives an empty object, so uid, user and password come from
            // JsonUtils' handling of missing names.
            json = new JSONObject();
        }
        MyCamera camera = new MyCamera(JsonUtils.getString(json, "pid"), JsonUtils.getString(json, "user"),
                JsonUtils.getString(json, "password"));
        // For example, {"HDmode":false} gives 1 (SD), while no HDmode gives 0 (HD).
        camera.setVideoQuality(!JsonUtils.has(json, "HDmode") || JsonUtils.getBoolean(json, "HDmode") ? 0 : 1);
        return camera;
    }

    public void setCanZoomViewInFinger(boolean canZoom) {
        setup.getView().canZoomInFinger = canZoom;
    }

    public void sendIO(int command, byte[] data) {
        camera.sendIOCtrl(command, data);
    }

    void start() {
        // The listener is registered before connecting, so the change to state 4 reaches
        // receiveSessionState.
        camera.registerIOSessionListener(this);
        // If already connected, success is reported and play starts here, without waiting for
        // receiveSessionState.
        if (camera.getConnectState() == 4) {
            setup.getPlayerCallBack().onConnectSuccess();
            play();
        } else {
            camera.connect();
        }
    }

    /** onPlaying is posted to the view, so it comes once the view is laid out. */
    private void play() {
        setup.getPlayerCallBack().onPrePlay(false);
        camera.startLiveShow(camera.getVideoQuality(), setup.getView());
        setup.getView().post(new Runnable() {
            @Override
            public void run() {
                setup.getPlayerCallBack().onPlaying();
            }
        });
    }

    void pause() {
        camera.stopLiveShow();
        setup.getPlayerCallBack().onPausePlay();
    }

    void resume() {
        camera.startLiveShow(camera.getVideoQuality(), setup.getView());
        setup.getPlayerCallBack().onResumePlay();
    }

    void release() {
        // Unregistering first keeps a late state change from calling play during teardown.
        camera.unregisterIOSessionListener(this);
        camera.stopSound();
        camera.stopTalk();
        camera.stopLiveShow();
        if (ownCamera) {
            camera.disconnect();
        }
        setup.getPlayerCallBack().onDestory();
    }

    @Override
    public void receiveSessionState(HiCamera hiCamera, int state) {
        // 1 is connecting and 4 is connected. Every other state, including 3 for a wrong password,
        // is reported as a failure.
        if (state == 1) {
            setup.getPlayerCallBack().onConnecting();
        } else if (state == 4) {
            setup.getPlayerCallBack().onConnectSuccess();
            play();
        } else {
            setup.getPlayerCallBack().onConnectFailed(state);
        }
    }

    @Override
    public void receiveIOCtrlData(HiCamera hiCamera, int command, byte[] data, int status) {
    }
}
