/*
 * Click handler that opens the settings screen for one plug row. It parses the row's key as JSON,
 * fills a Builder with the row's id, name and position, and adds the resulting fragment through
 * the main activity. A PlugSettingsCallback linked to this listener carries deletions and renames
 * back to the adapter and the row's holder.
 */
package com.example.admin.xiaohei.dinsafer.adapter;

import android.view.View;

import com.example.admin.xiaohei.dinsafer.moudle.Builder;
import com.example.admin.xiaohei.dinsafer.view.MainActivity;
import com.example.admin.xiaohei.dinsafer.view.ModifyASKPlugsFragment;

import org.json.JSONException;
import org.json.JSONObject;

class OpenPlugSettingsListener implements View.OnClickListener {
    final GalleryAdapter adapter;
    final int position;
    final GalleryAdapter$ViewHolder holder;

    OpenPlugSettingsListener(GalleryAdapter adapter, int position, GalleryAdapter$ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // If the key is not valid JSON, the exception is only printed and data stays null, and
        // that null is what the builder receives.
        JSONObject data = null;
        try {
            data = new JSONObject(adapter.data.get(position).getKey());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Builder builder = new Builder();
        builder.setId(adapter.data.get(position).getId())
                .setAdd(false)
                .setName(adapter.data.get(position).getName())
                .setMessageIndex(position)
                .setOffical(true)
                .setShowDelete(true)
                .setShowwave(false)
                .setData(data);
        ModifyASKPlugsFragment fragment = ModifyASKPlugsFragment.newInstance(builder);
        fragment.setCallBack(new PlugSettingsCallback(this));
        ((MainActivity) adapter.activity).addCommonFragment(fragment);
    }
}
