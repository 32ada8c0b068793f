/*
 * Reacts to the HD switch: sets the camera's video quality, records the choice as HDmode in the
 * camera's JSON key, restarts the connection, and writes the updated entry into the stored
 * ipc_list.
 */
package com.example.admin.xiaohei.dinsafer.ui;

import android.os.Handler;

import com.example.admin.xiaohei.dinsafer.player.MyCamera;
import com.example.admin.xiaohei.dinsafer.util.JsonUtils;
import com.example.admin.xiaohei.dinsafer.util.KeyValueStore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class HdModeSwitchListener implements StateSwitchListener{
  HdModeSwitchListener(IPCXiaoheiSettingFragment fragment){
    this.fragment = fragment;
  }

  final IPCXiaoheiSettingFragment fragment;

  @Override public void onStateSwitched(boolean isHd) {
    // HD maps to quality 0, standard to 1.
    if(isHd){
      ((MyCamera) fragment.ipcData.getCamera()).setVideoQuality(0);
    } else{
      ((MyCamera) fragment.ipcData.getCamera()).setVideoQuality(1);
    }
    // If the key does not parse as JSON, HDmode is not stored but the reconnect and list update
    // below still run.
    try {
      JSONObject obj = new JSONObject(fragment.ipcData.getKey());
      obj.put("HDmode", isHd);
      fragment.ipcData.setKey(obj.toString());
    } catch (JSONException e) {
    }
    fragment.ipcData.getCamera().disconnect();
    fragment.ipcData.getCamera().stopLiveShow();
    // The reconnect is posted 500 ms later on a Handler tied to the calling thread's Looper, so
    // this must be called on a thread that has one, such as the main thread.
    new Handler().postDelayed(new ReconnectRunnable(this), 500);

    // The loading view is shown and closed within this same call, around the synchronous list
    // update.
    fragment.showTimeOutLoadinFramgmentWithErrorAlert();

    // write the updated camera entry back into the stored IPC list
    String ipcListString = KeyValueStore.SGet("ipc_list");
    try {
      JSONArray ipcListArray = new JSONArray(ipcListString);
      for (int i = 0; i < ipcListArray.length(); i++) {
        JSONObject ipcListItem = (JSONObject) ipcListArray.get(i);
        String id = JsonUtils.getString(ipcListItem, "id");
        if (fragment.ipcData.getId().equals(id)) {
          // The entry whose id matches is replaced by a fresh parse of the key, saved, and the
          // loop stops at the first match; with no match the stored list is left unchanged.
          ipcListArray.put(i, new JSONObject(fragment.ipcData.getKey()));
          KeyValueStore.SPut("ipc_list", ipcListArray.toString());
          break;
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    fragment.closeTimeOutLoadinFramgmentWithErrorAlert();
  }
}
