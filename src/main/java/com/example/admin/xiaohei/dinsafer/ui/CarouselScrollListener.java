/*
 * Feeds each scroll step into CardSnapHelper: dx is added to the offset, and the page is updated
 * before the scales, since scaling measures the distance from the current page.
 */
package com.example.admin.xiaohei.dinsafer.ui;

import android.support.v7.widget.RecyclerView;

class CarouselScrollListener extends RecyclerView.OnScrollListener {
    final CardSnapHelper helper;

    CarouselScrollListener(CardSnapHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        helper.currentItemOffset += dx;
        helper.updateCurrentItemPos();
        helper.updateScales();
    }
}
