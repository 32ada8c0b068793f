// Stand-in for the camera vendor's SDK (com.hichip), which is not served.
// The sound wave is not played: starting and stopping only switch its state.
package com.hichip.tools;

import android.content.Context;

public class HiSinVoiceData {
    private String ssid;
    private String password;
    private boolean playing;

    public HiSinVoiceData(Context context) {
    }

    public void setValue(String ssid, String password) {
        this.ssid = ssid;
        this.password = password;
    }

    public void startSinVoice() {
        playing = true;
    }

    public void stopSinVoice() {
        playing = false;
    }
}
