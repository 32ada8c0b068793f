/*
 * Wraps one camera's descriptive fields, three capability flags, display parameters and a MyCamera
 * connection object, with setters that return the instance for chaining. The three connection
 * checks read the camera's connect state and compare it with fixed numbers. setCamera must
 * therefore be called before isConnect, isConnecting or isWrongPassword, or they throw
 * NullPointerException.
 */
package com.example.admin.xiaohei.dinsafer.moudle;

import com.example.admin.xiaohei.dinsafer.player.MyCamera;
import com.hichip.content.HiChipDefines;
import com.hichip.control.HiCamera;

public class CameraDevice {
    private String snapshot;
    private String name;
    private String key;
    private String description;
    private String id;
    private boolean canMove;
    private boolean canTalk;
    private boolean canListen;
    private MyCamera camera;
    private HiChipDefines.HI_P2P_S_DISPLAY displayParams;

    /**
     * The capability flags start true, so a device counts as able to move, talk and listen until a
     * setter turns a flag off.
     */
    public CameraDevice() {
        this.canMove = true;
        this.canTalk = true;
        this.canListen = true;
    }

    /**
     * Static factory that does the same as the no-argument constructor. It is handy for starting a
     * setter chain.
     */
    public static CameraDevice creater() {
        return new CameraDevice();
    }

    public String getSnapshot() {
        return snapshot;
    }

    public CameraDevice setSnapshot(String snapshot) {
        this.snapshot = snapshot;
        return this;
    }


    public String getName() {
        return name;
    }

    public CameraDevice setName(String name) {
        this.name = name;
        return this;
    }

    public String getKey() {
        return key;
    }

    public CameraDevice setKey(String key) {
        this.key = key;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public CameraDevice setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getId() {
        return id;
    }

    public CameraDevice setId(String id) {
        this.id = id;
        return this;
    }

    public boolean isCanMove() {
        return canMove;
    }

    public CameraDevice setCanMove(boolean canMove) {
        this.canMove = canMove;
        return this;
    }

    public boolean isCanTalk() {
        return canTalk;
    }

    public CameraDevice setCanTalk(boolean canTalk) {
        this.canTalk = canTalk;
        return this;
    }

    public boolean isCanListen() {
        return canListen;
    }

    public CameraDevice setCanListen(boolean canListen) {
        this.canListen = canListen;
        return this;
    }


    /**
     * Returns the stored MyCamera typed as HiCamera. This compiles only because MyCamera is a
     * subtype of HiCamera, so callers lose the MyCamera-specific type.
     */
    public HiCamera getCamera() {
        return camera;
    }

    public CameraDevice setCamera(MyCamera camera) {
        this.camera = camera;
        return this;
    }

    /**
     * True only for state 4. States 1 and 3 are tested by the next two methods, and any other
     * value makes all three return false.
     */
    public boolean isConnect() {
        return camera.getConnectState() == 4;
    }

    public boolean isConnecting() {
        return camera.getConnectState() == 1;
    }

    public boolean isWrongPassword() {
        return camera.getConnectState() == 3;
    }

    /**
     * Returns the display parameters last set, or null if none was set.
     */
    public HiChipDefines.HI_P2P_S_DISPLAY getDisplayParma() {
        return displayParams;
    }

    public CameraDevice setDisplayParma(HiChipDefines.HI_P2P_S_DISPLAY displayParams) {
        this.displayParams = displayParams;
        return this;
    }
}
