/*
 * Click handler for one camera row. When the camera is connected, it pauses the adapter's player
 * and starts the detail screen, passing the row's id, name, key, description and capability flags
 * as intent extras.
 */
package com.example.admin.xiaohei.dinsafer.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.admin.xiaohei.dinsafer.view.NewIPCFragment;

class OpenIpcDetailListener implements View.OnClickListener {
    final GalleryAdapter adapter;
    final int position;

    OpenIpcDetailListener(GalleryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Clicks on rows that are not connected are ignored. The position is fixed when the
        // listener is created, so it must still index the same item in data when the click
        // arrives.
        if (adapter.data.get(position).isConnect()) {
            adapter.pausePlayer();
            Bundle data = new Bundle();
            data.putString("id", adapter.data.get(position).getId());
            data.putString("name", adapter.data.get(position).getName());
            data.putString("key", adapter.data.get(position).getKey());
            data.putString("description", adapter.data.get(position).getDescription());
            data.putBoolean("move", adapter.data.get(position).isCanMove());
            data.putBoolean("listen", adapter.data.get(position).isCanListen());
            data.putBoolean("talk", adapter.data.get(position).isCanTalk());
            // The detail class is started as an activity, so the receiving side reads these keys
            // from its intent extras.
            Intent intent = new Intent(adapter.activity, NewIPCFragment.class);
            intent.putExtras(data);
            adapter.activity.startActivity(intent);
        }
    }
}
