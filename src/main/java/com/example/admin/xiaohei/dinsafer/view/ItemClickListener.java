package com.example.admin.xiaohei.dinsafer.view;

import android.view.View;
import android.widget.AdapterView;

import com.example.admin.xiaohei.dinsafer.moudle.GalleryPositionEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts the clicked position so the gallery jumps to that card, then closes the thumbnail fragment.
 */
class ItemClickListener implements AdapterView.OnItemClickListener {
    final IPCThumbnailFragment fragment;
    ItemClickListener(IPCThumbnailFragment _fragment) {
        fragment = _fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        EventBus.getDefault().post(new GalleryPositionEvent(position));
        fragment.removeSelf();
    }
}
