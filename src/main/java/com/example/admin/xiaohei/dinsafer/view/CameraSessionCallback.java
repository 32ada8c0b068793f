/*
 * Relays one camera's session events to the combination fragment. State changes are logged and
 * handed to a SessionStateRunnable on the UI thread, while IO-control replies go straight to the
 * fragment's handler on the calling thread along with the stored device info and camera.
 */
package com.example.admin.xiaohei.dinsafer.view;

import com.example.admin.xiaohei.dinsafer.moudle.CameraDevice;
import com.example.admin.xiaohei.dinsafer.player.MyCamera;
import com.example.admin.xiaohei.dinsafer.util.Logger;
import com.hichip.callback.ICameraIOSessionCallback;
import com.hichip.control.HiCamera;

class CameraSessionCallback implements ICameraIOSessionCallback {
    final IPCListCombinationFragment fragment;
    final MyCamera camera;
    final CameraDevice ipcInfo;

    CameraSessionCallback(IPCListCombinationFragment _fragment, MyCamera _camera, CameraDevice _ipcInfo) {
        fragment = _fragment;
        camera = _camera;
        ipcInfo = _ipcInfo;
    }

    @Override
    public void receiveSessionState(HiCamera hiCamera, int state) {
        Logger.i("Camera", state + "");
        // The runnable reads fragment, camera and ipcInfo back through this callback, so it needs
        // no copies of them.
        fragment.getActivity().runOnUiThread(new SessionStateRunnable(this, state));
    }

    @Override
    public void receiveIOCtrlData(HiCamera hiCamera, int command, byte[] bytes, int status) {
        // Only replies from the camera this callback was built for reach the fragment.
        if (hiCamera == camera) {
            fragment.handleIOSessionEvent(command, bytes, status, ipcInfo, camera);
        }
    }
}
