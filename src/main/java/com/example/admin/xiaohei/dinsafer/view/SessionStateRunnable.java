/*
 * Applies one camera session state to the list fragment on the UI thread. States 0 and 1 only
 * refresh the gallery. State 4 also sends IO command 12549 and syncs the stored password. State 3
 * retries once with "admin". Any other state does nothing.
 */
package com.example.admin.xiaohei.dinsafer.view;

import org.json.JSONException;
import org.json.JSONObject;

class SessionStateRunnable implements Runnable {
    final CameraSessionCallback session;
    final int state;

    SessionStateRunnable(CameraSessionCallback _session, int _state) {
        session = _session;
        state = _state;
    }

    @Override
    public void run() {
        if (state == 4) {// 已经连接上设备
            session.fragment.galleryAdapter.notifyDataSetChanged();
            session.camera.sendIOCtrl(12549, null);
            try {
                // The device key is stored as JSON; when the camera's current password differs
                // from its "password" field, the key is rewritten and saved. A malformed key or a
                // missing field is ignored.
                JSONObject object = new JSONObject(session.ipcInfo.getKey());
                if (!object.getString("password").equals(session.ipcInfo.getCamera().getPassword())) {
                    object.put("password", session.ipcInfo.getCamera().getPassword());
                    session.ipcInfo.setKey(object.toString());
                    session.fragment.saveIPC(object);
                }
            } catch (JSONException e) {
            }
        } else if (state == 0) {
            session.fragment.galleryAdapter.notifyDataSetChanged();
        } else if (state == 1) {
            session.fragment.galleryAdapter.notifyDataSetChanged();
        } else if (state == 3) { // 密码不对
            // If the password is already "admin" the retry has failed, so only the gallery is
            // refreshed; otherwise the password is set to "admin" and connect() is called, so a
            // repeat failure takes the first branch instead of looping.
            if ("admin".equals(session.camera.getPassword())){ //密码为admin仍然提示密码错误
                session.fragment.galleryAdapter.notifyDataSetChanged();
            }else{
                session.camera.setPassword("admin");
                session.camera.connect();
            }

        }

    }
}
