/*
 * Holder for a camera thumbnail row that caches its image and name views, which ButterKnife fills
 * from the row view when the holder is built.
 */
package com.example.admin.xiaohei.dinsafer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.grape.camera.R;

class IPCThumbnailAdapter$ViewHolder {
    @BindView(R.id.ipc_thumbnail_imageview)
    ImageView ipcThumbnailImageview;
    @BindView(R.id.ipc_thumbnail_namw)
    TextView ipcThumbnailName;

    IPCThumbnailAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
