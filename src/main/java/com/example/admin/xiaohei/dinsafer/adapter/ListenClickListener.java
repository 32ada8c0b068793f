/*
 * Turns audio from the current player's camera on or off. The listen button's selected flag serves
 * as the on/off state, and the flag is flipped after each start or stop.
 */
package com.example.admin.xiaohei.dinsafer.adapter;

import android.view.View;

/**
 * Turns listening on or off; the button's selected state tells which. Ignored until connected.
 */
class ListenClickListener implements View.OnClickListener {
    final GalleryAdapter adapter;
    final GalleryAdapter$ViewHolder holder;

    ListenClickListener(GalleryAdapter adapter, GalleryAdapter$ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // currentPlayer is shared adapter state and is not tied to this holder; isConnect means
        // connect state 4.
        if (adapter.currentPlayer != null && adapter.currentPlayer.isConnect()) {
            if (holder.ipcControlQuickControlListen.isSelected()) {
                adapter.currentPlayer.stopListen();
            } else {
                adapter.currentPlayer.startListen();
            }
            // The flag flips only after a start or stop was sent, so it stays in step with the
            // player.
            holder.ipcControlQuickControlListen.setSelected(!holder.ipcControlQuickControlListen.isSelected());
        }
    }
}
