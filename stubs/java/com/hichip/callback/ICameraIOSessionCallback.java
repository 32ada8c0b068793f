// Stand-in for the camera vendor's SDK (com.hichip), which is not served.
package com.hichip.callback;

import com.hichip.control.HiCamera;

public interface ICameraIOSessionCallback {
    void receiveSessionState(HiCamera camera, int state);

    void receiveIOCtrlData(HiCamera camera, int command, byte[] data, int status);
}
