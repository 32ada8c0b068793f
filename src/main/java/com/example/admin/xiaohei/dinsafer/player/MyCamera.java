package com.example.admin.xiaohei.dinsafer.player;

import com.hichip.control.HiCamera;

/**
 * A camera with the video quality that its live view asks for: 0 HD, 1 SD.
 */
public class MyCamera extends HiCamera {
    /**
     * Stays 0 (HD) until set. PlayerSession passes it to startLiveShow.
     */
    private int videoQuality;

    public MyCamera(String uid, String user, String password) {
        super(uid, user, password);
    }

    public int getVideoQuality() {
        return videoQuality;
    }

    public void setVideoQuality(int videoQuality) {
        this.videoQuality = videoQuality;
    }
}
