/*
 * Redraws the gallery item at a saved adapter position, and is posted to the gallery view so the
 * redraw runs later.
 */
package com.example.admin.xiaohei.dinsafer.view;

class IPCListItemChangedRunnable implements Runnable {

    final IPCListSelectionListener owner;
    final int current;
    IPCListItemChangedRunnable(IPCListSelectionListener owner, int position) {
        this.owner = owner;
        this.current = position;
    }

    @Override
    public void run() {
        owner.fragment.galleryAdapter.notifyItemChanged(this.current);
    }
}
