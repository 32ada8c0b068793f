/*
 * Posted by CardSnapHelper so it runs after layout, when the RecyclerView width is known. It sets
 * the page size from that width, then scrolls to the stored position and applies the scales.
 */
package com.example.admin.xiaohei.dinsafer.ui;

import com.example.admin.xiaohei.dinsafer.util.DensityUtil;

class CarouselInitTask implements Runnable {
    final CardSnapHelper helper;

    CarouselInitTask(CardSnapHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        helper.viewWidth = helper.recyclerView.getWidth();
        helper.itemWidth = helper.viewWidth - DensityUtil.dip2px(helper.mContext, 2 * (helper.pagePadding + helper
                .showLeftCardWidth));
        helper.pageSize = helper.itemWidth;
        helper.recyclerView.smoothScrollToPosition(helper.currentItemPos);
        helper.updateScales();
    }
}
