/*
 * Applies changes made on a plug's settings screen to the gallery list, using the adapter,
 * position and holder captured by the listener that opened that screen.
 */
package com.example.admin.xiaohei.dinsafer.adapter;

import com.example.admin.xiaohei.dinsafer.moudle.DeleteTarget;
import com.example.admin.xiaohei.dinsafer.view.IPCCallback;

import org.greenrobot.eventbus.EventBus;

class PlugSettingsCallback implements IPCCallback {
    final OpenPlugSettingsListener plugListener;

    PlugSettingsCallback(OpenPlugSettingsListener plugListener) {
        this.plugListener = plugListener;
    }

    @Override
    public void onDeletePlug(String id) {
        // Removal uses the position captured at click time, not the id argument, and the
        // DeleteTarget posted on the default EventBus carries that same position.
        plugListener.adapter.data.remove(plugListener.position);
        plugListener.adapter.notifyItemRemoved(plugListener.position);
        EventBus.getDefault().post(new DeleteTarget(plugListener.position));
    }

    @Override
    public void onChangeName(int messageTag, String newName) {
        // The name in data is looked up by messageTag, but the text shown is set on the captured
        // holder.
        plugListener.adapter.data.get(messageTag).setName(newName);
        plugListener.holder.ipcName.setText(newName);
    }

    @Override
    public void onAddPlugin(String id) {

    }
}
