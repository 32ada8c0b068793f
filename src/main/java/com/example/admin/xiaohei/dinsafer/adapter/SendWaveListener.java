/*
 * On confirm, opens a network fragment in the host activity, built from the entry's id and key
 * with false as the middle argument.
 */
package com.example.admin.xiaohei.dinsafer.adapter;

import com.example.admin.xiaohei.dinsafer.ui.ConfirmListener;
import com.example.admin.xiaohei.dinsafer.view.MainActivity;
import com.example.admin.xiaohei.dinsafer.view.ModifyPlugsNetWorkFragment;

/**
 * Opens the network screen to send the camera its Wi-Fi again by sound wave.
 */
class SendWaveListener implements ConfirmListener {
    final GalleryAdapter adapter;
    final int position;

    SendWaveListener(GalleryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * The adapter's activity must be a MainActivity for this cast to succeed; position must still
     * index the same entry in adapter.data.
     */
    @Override
    public void onOkClick() {
        ((MainActivity) adapter.activity).addCommonFragment(ModifyPlugsNetWorkFragment.newInstance(
                adapter.data.get(position).getId(), false, adapter.data.get(position).getKey()));
    }
}
