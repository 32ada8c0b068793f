/*
 * Drives a horizontal card carousel on a RecyclerView. It adds up the scrolled distance, works out
 * the current page from it, reports page changes and shrinks the neighbouring cards vertically.
 * Attaching registers CarouselScrollListener, posts CarouselInitTask to measure the page width
 * after layout, and attaches CenterSnapHelper to center the cards. Until that task has run,
 * pageSize is 0, so page tracking and scaling do nothing.
 */
package com.example.admin.xiaohei.dinsafer.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class CardSnapHelper {
    RecyclerView recyclerView;
    private CenterSnapHelper snapHelper = new CenterSnapHelper();
    int currentItemPos;
    /**
     * Sum of every horizontal dx reported since attaching, which treats the list as starting at
     * offset 0.
     */
    int currentItemOffset;
    private OnSelectionChangeListener callBack;
    int itemWidth;
    int viewWidth;
    /**
     * Pixels scrolled per page, equal to itemWidth; it is 0 until CarouselInitTask has run.
     */
    int pageSize;
    private float scale = 0.8f;
    Context mContext;

    // 单位dp
    int pagePadding = 35;
    int showLeftCardWidth = 35;

    public void attachToRecyclerView(final RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        mContext = recyclerView.getContext();
        recyclerView.addOnScrollListener(new CarouselScrollListener(this));
        initOnLayout();
        snapHelper.attachToRecyclerView(recyclerView);
    }

    public OnSelectionChangeListener getCallBack() {
        return callBack;
    }

    public void setCallBack(OnSelectionChangeListener callBack) {
        this.callBack = callBack;
    }

    private void initOnLayout() {
        recyclerView.post(new CarouselInitTask(this));
    }

    public void setCurrentItemPos(int currentItemPos) {
        this.currentItemPos = currentItemPos;
        recyclerView.smoothScrollToPosition(currentItemPos);
    }

    public int getmCurrentItemOffset() {
        return currentItemOffset;
    }

    public void setmCurrentItemOffset(int currentItemOffset) {
        this.currentItemOffset = currentItemOffset;
    }

    public void setOnlyCurrentItemPos(int currentItemPos) {
        this.currentItemPos = currentItemPos;
    }

    public int getCurrentItemPos() {
        return currentItemPos;
    }

    /**
     * Offset at which page destPos is aligned, e.g. pageSize 660 and destPos 3 give 1980.
     */
    public int getDestItemOffset(int destPos) {
        return pageSize * destPos;
    }

    /**
     * Changes page only when the offset is at least half a page plus 200 px from the current page
     * start. For example, with pageSize 1000 at position 0, an offset of 650 keeps position 0,
     * while 750 gives 750 / 1000 = 0 with remainder 750 > 700, so the position becomes 1 and the
     * callback fires.
     */
    final void updateCurrentItemPos() {
        if (pageSize > 0 && Math.abs(currentItemOffset - currentItemPos * pageSize) >= (pageSize / 2 + 200)) {
            int newPos = (currentItemOffset / pageSize);
            int remainder = currentItemOffset % pageSize;
            if (remainder > (pageSize / 2 + 200)) {
                newPos++;
            }
            currentItemPos = newPos;
            if (callBack != null) {
                callBack.onSelectionChange(currentItemPos);
            }
        }
    }

    final void updateScales() {
        // Nothing to scale before the init task has set the page size (0 / 0 would be NaN).
        if (pageSize == 0) {
            return;
        }
        // radio is the distance from the current page as a fraction of a page, at least 0.0001.
        // With scale 0.8 and radio near 0, the current card stays near 1 and its neighbours at
        // 0.8; at radio 0.5 all three are 0.9.
        float radio = (float) Math.max(Math.abs(currentItemOffset - currentItemPos * pageSize) * 1.0 / pageSize, 0.0001);
        View currentItemView;
        View previousItemView = null;
        View nextItemView = null;
        if (currentItemPos > 0) {
            previousItemView = recyclerView.getLayoutManager().findViewByPosition(currentItemPos - 1);
        }
        currentItemView = recyclerView.getLayoutManager().findViewByPosition(currentItemPos);

        if (currentItemPos < recyclerView.getAdapter().getItemCount() - 1) {
            nextItemView = recyclerView.getLayoutManager().findViewByPosition(currentItemPos + 1);
        }
        if (previousItemView != null) {
            previousItemView.setScaleY((1 - scale) * radio + scale);

        }
        if (currentItemView != null) {
            currentItemView.setScaleY((scale - 1) * radio + 1);
        }
        if (nextItemView != null) {
            nextItemView.setScaleY((1 - scale) * radio + scale);
        }
    }

    /**
     * 设置两侧卡片露出宽度和卡片图片之间的间距
     *
     * @param padding 单位为dp
     */
    public void setPagePadding(int padding) {
        // Only CarouselInitTask reads this, so calling it after that task has run leaves pageSize
        // unchanged.
        this.pagePadding = padding;
    }

    /**
     * 设置显示左(右)侧卡片的宽度
     *
     * @param showLeftCardWidth 单位dp
     */
    public void setShowLeftCardWidth(int showLeftCardWidth) {
        this.showLeftCardWidth = showLeftCardWidth;
    }

    /**
     * 两侧卡片的纵向缩放比例
     */
    public void setScale(float scale) {
        this.scale = scale;
    }

}
