package com.example.admin.xiaohei.dinsafer.player;

import android.graphics.Bitmap;

import com.hichip.content.HiChipDefines;

/**
 * The controls of a live view: play, pause, resume, release, snapshot, listen, talk, and the
 * camera's pan/tilt and zoom.
 */
public class IpcPlayer {
    /** PTZ ctrl for moving up, down, left and right (commands 0, 2, 4, 6; the odd ones stop). */
    private static final int[] MOVE_CTRL = {3, 4, 1, 2};

    /**
     * Must be set before any other call, since every control goes through it.
     */
    private PlayerSession player;

    public void setPlayer(PlayerSession player) {
        this.player = player;
    }

    public PlayerSession getPlayer() {
        return player;
    }

    public void startPlay() {
        player.start();
    }

    public void pausePlay() {
        player.pause();
    }

    public void resumePlay() {
        player.resume();
    }

    public void releasePlay() {
        player.release();
    }

    public Bitmap getSnapshot() {
        return player.camera.getSnapshot();
    }

    /**
     * State 4 means connected, the same value PlayerSession checks.
     */
    public boolean isConnect() {
        return player.camera.getConnectState() == 4;
    }

    public void startListen() {
        player.camera.playSound();
    }

    public void stopListen() {
        player.camera.stopSound();
    }

    public void startTalk() {
        player.camera.startTalk();
    }

    public void stopTalk() {
        player.camera.stopTalk();
    }

    /**
     * For example, 4 (left) sends MOVE_CTRL[2] = 1, and any odd command sends 0. An even command
     * below 0 or above 6 throws.
     */
    public void toMove(int command) {
        sendPtz(command % 2 == 0 ? MOVE_CTRL[command / 2] : 0, 0);
    }

    /** 8 zooms in, 9 zooms out. */
    public void toZoom(int command) {
        // Any value other than 8 zooms out with ctrl 10. Zoom uses mode 1, while moves use mode 0.
        sendPtz(command == 8 ? 9 : 10, 1);
    }

    private void sendPtz(int ctrl, int mode) {
        player.sendIO(33025, HiChipDefines.HI_P2P_S_PTZ_CTRL.parseContent(0, ctrl, mode, (short) 1, (short) 1));
    }
}
