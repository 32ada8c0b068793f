/*
 * Binds the thumbnail holder's image and name fields for ButterKnife and clears them again on
 * unbind.
 */
package com.example.admin.xiaohei.dinsafer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.grape.camera.R;

public class IPCThumbnailAdapter$ViewHolder_ViewBinding implements Unbinder {
    private IPCThumbnailAdapter$ViewHolder target;

    public IPCThumbnailAdapter$ViewHolder_ViewBinding(IPCThumbnailAdapter$ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent or is the wrong widget type, and names the field
        // in the message.
        target.ipcThumbnailImageview = Utils.findRequiredViewAsType(source, R.id.ipc_thumbnail_imageview, "field 'ipcThumbnailImageview'", ImageView.class);
        target.ipcThumbnailName = Utils.findRequiredViewAsType(source, R.id.ipc_thumbnail_namw, "field 'ipcThumbnailName'", TextView.class);
    }

    @Override
    public void unbind() {
        IPCThumbnailAdapter$ViewHolder target = this.target;
        // The target is nulled before the fields are cleared, so a second unbind fails fast
        // instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ipcThumbnailImageview = null;
        target.ipcThumbnailName = null;
    }
}
