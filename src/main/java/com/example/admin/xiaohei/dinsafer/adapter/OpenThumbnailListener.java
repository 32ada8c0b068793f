/*
 * Click handler that opens the thumbnail screen, giving it the adapter's whole camera list and
 * adding it through the main activity; the adapter's activity must be a MainActivity for the cast
 * to succeed.
 */
package com.example.admin.xiaohei.dinsafer.adapter;

import android.view.View;

import com.example.admin.xiaohei.dinsafer.view.IPCThumbnailFragment;
import com.example.admin.xiaohei.dinsafer.view.MainActivity;

class OpenThumbnailListener implements View.OnClickListener {
    final GalleryAdapter adapter;

    OpenThumbnailListener(GalleryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        IPCThumbnailFragment fragment = new IPCThumbnailFragment();
        fragment.setData(adapter.data);
        ((MainActivity) adapter.activity).addCommonFragment(fragment);
    }
}
