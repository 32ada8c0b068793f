/*
 * Handles a selection change in the camera list by resetting the gallery's play state, scheduling
 * a redraw of the item that was playing, then updating the dot indicator.
 */
package com.example.admin.xiaohei.dinsafer.view;

import com.example.admin.xiaohei.dinsafer.ui.OnSelectionChangeListener;

class IPCListSelectionListener implements OnSelectionChangeListener {

    final IPCListCombinationFragment fragment;

    IPCListSelectionListener(IPCListCombinationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelectionChange(int position) {
        if(fragment.galleryAdapter != null) {
            // Captured before toResetCurrentStatus so the item redrawn is the one that was
            // playing.
            final int lastPlayPosition = fragment.galleryAdapter.getCurrentPlayPosition();
            fragment.galleryAdapter.toResetCurrentStatus();
            fragment.ipcListGallery.post(new IPCListItemChangedRunnable(this, lastPlayPosition));
        }
        fragment.updateDotSelection();
    }
}
