package com.example.admin.xiaohei.dinsafer.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.example.admin.xiaohei.dinsafer.util.DensityUtil;

/**
 * Sizes and spaces the gallery cards so that they line up with CardSnapHelper's pages: each card is
 * the list's width less both shown neighbours and paddings, and the first and last cards keep a
 * margin so they can be centred too. Values in dp, the same as the list fragment gives the snap
 * helper.
 */
public class GalleryItemHelper {
    int pagePadding = 5;
    int showLeftCardWidth = 4;

    public void onCreateViewHolder(ViewGroup parent, View itemView) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        // Example: at density 1, a list 360 px wide gives cards 360 - 2 × (5 + 4) = 342 px wide.
        lp.width = parent.getWidth() - DensityUtil.dip2px(itemView.getContext(), 2 * (pagePadding + showLeftCardWidth));
        itemView.setLayoutParams(lp);
    }

    public void onBindViewHolder(View itemView, int position, int itemCount) {
        int padding = DensityUtil.dip2px(itemView.getContext(), pagePadding);
        // 5 dp of padding on each side of the card's content.
        itemView.setPadding(padding, 0, padding, 0);
        // Only the first and last cards get the 9 dp edge margin, and a list with one item gives
        // it both. Resetting the margin to 0 matters because recycled views keep their old
        // margins.
        int edge = DensityUtil.dip2px(itemView.getContext(), pagePadding + showLeftCardWidth);
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        lp.leftMargin = position == 0 ? edge : 0;
        lp.rightMargin = position == itemCount - 1 ? edge : 0;
        itemView.setLayoutParams(lp);
    }
}
