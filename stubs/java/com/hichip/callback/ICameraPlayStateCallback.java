// Stand-in for the camera vendor's SDK (com.hichip), which is not served.
package com.hichip.callback;

import com.hichip.control.HiCamera;

public interface ICameraPlayStateCallback {
    void callbackState(HiCamera camera, int state, int errorId, int errorCode);

    void callbackPlayUTC(HiCamera camera, int time);
}
