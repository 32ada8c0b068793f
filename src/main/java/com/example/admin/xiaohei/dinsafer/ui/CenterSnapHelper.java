/*
 * LinearSnapHelper that brings the target card's center to the center of the RecyclerView's padded
 * area. The first item resting at the start edge and the last item flush with the end edge are
 * left in place. calculateDistanceToFinalSnap takes the offset on each scrollable axis from
 * distanceToCenter, and each axis's OrientationHelper is created on first use and then reused.
 */
package com.example.admin.xiaohei.dinsafer.ui;

import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class CenterSnapHelper extends LinearSnapHelper {
    private OrientationHelper verticalHelper;
    private OrientationHelper horizontalHelper;
    /**
     * Kept from attachToRecyclerView so distanceToCenter can look up adapter positions and the
     * item count.
     */
    private RecyclerView recyclerView;

    public CenterSnapHelper() {
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int[] out = new int[2];
        if(layoutManager.canScrollHorizontally()) {
            out[0] = this.distanceToCenter(targetView, this.getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }

        if(layoutManager.canScrollVertically()) {
            out[1] = this.distanceToCenter(targetView, this.getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }

        return out;
    }

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) throws IllegalStateException {
        this.recyclerView = recyclerView;
        super.attachToRecyclerView(recyclerView);
    }

    /**
     * Returns how far the view's center lies past the area's center. E.g. with no padding, a width
     * of 1080 and a card spanning 210 to 870: 210 + 330 - 540 = 0.
     */
    private int distanceToCenter(View targetView, OrientationHelper helper) {
        return helper.getDecoratedStart(targetView) == 0 && this.recyclerView.getChildAdapterPosition(targetView) == 0?0:(helper.getDecoratedEnd(targetView) == helper.getEndAfterPadding() && this.recyclerView.getChildAdapterPosition(targetView) == this.recyclerView.getAdapter().getItemCount() - 1?0:helper.getDecoratedStart(targetView) + (helper.getDecoratedEnd(targetView) - helper.getDecoratedStart(targetView)) / 2 - (helper.getEndAfterPadding() - helper.getStartAfterPadding()) / 2);
    }

    private OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        if(this.verticalHelper == null) {
            this.verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }

        return this.verticalHelper;
    }

    private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if(this.horizontalHelper == null) {
            this.horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }

        return this.horizontalHelper;
    }
}
