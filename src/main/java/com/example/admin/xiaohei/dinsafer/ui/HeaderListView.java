/*
 * On every scroll, the list finds the section of the first adapter item. It then fetches or reuses
 * a header view for that section from the adapter and measures that view off-screen. It also
 * computes a vertical offset, so that the next section's in-list header row appears to push the
 * pinned copy upward. dispatchDraw paints this detached view over the children at that offset.
 * In-list header rows at or above the top edge are hidden beneath it. The list registers itself as
 * its own scroll listener, and a caller's listener is chained to it rather than replacing it.
 */
package com.example.admin.xiaohei.dinsafer.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.example.admin.xiaohei.dinsafer.adapter.SectionedBaseAdapter;

/**
 * ListView that draws the header of the section at the top as a pinned overlay; the adapter must
 * be a SectionedBaseAdapter or setAdapter throws ClassCastException.
 */
public class HeaderListView extends ListView implements AbsListView.OnScrollListener {

    /**
     * View type of the header last pinned; the old pinned view is offered to the adapter for reuse
     * only when the new section's header has this same type.
     */
    private int currentSectionType = 0;
    /**
     * Section whose header was last laid out by obtainSectionHeader; a different section forces a
     * new layout.
     */
    private int currentSection = 0;
    private SectionedBaseAdapter sectionAdapter;
    private View sectionHeaderView;
    /**
     * Vertical translation for drawing the pinned header: 0 normally, negative while the next
     * section's header row pushes it up.
     */
    private float pinnedOffset;
    /**
     * Measure modes saved by onMeasure; widthMode builds the width spec for the pinned header.
     */
    private int widthMode;
    private int heightMode;
    /**
     * Caller's listener, which receives both scroll callbacks forwarded from this list.
     */
    private OnScrollListener scrollListener;
    private boolean pinHeaders = true;

    public HeaderListView(Context context) {
        super(context);
        // Registers with the superclass directly, because the overridden setOnScrollListener only
        // stores a delegate.
        super.setOnScrollListener(this);
    }

    public HeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(this);
    }

    public HeaderListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setOnScrollListener(this);
    }

    public void setPinHeaders(boolean pinHeaders) {
        this.pinHeaders = pinHeaders;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Drops the old pinned view so a view from the previous adapter is never passed back as
        // convertView.
        sectionHeaderView = null;
        sectionAdapter = (SectionedBaseAdapter) adapter;
        super.setAdapter(adapter);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }

        // Nothing is pinned when the adapter is missing or empty, pinning is off, or a list header
        // view is still at the top; every visible child is then made visible again, undoing any
        // hiding done below.
        if (sectionAdapter == null || sectionAdapter.getCount() == 0 || !pinHeaders
                || firstVisibleItem < getHeaderViewsCount()) {
            sectionHeaderView = null;
            pinnedOffset = 0;
            // 开始循环可见的每一项
            for (int i = firstVisibleItem; i < firstVisibleItem + visibleItemCount; i++) {
                View headerView = getChildAt(i - firstVisibleItem);
                if (headerView != null) {
                    headerView.setVisibility(View.VISIBLE);
                }
            }
            return;
        }

        // Converts to an adapter position; for example, with 2 list header views and
        // firstVisibleItem 5, the adapter position is 3.
        firstVisibleItem -= getHeaderViewsCount();
        int sectionIndex = sectionAdapter.getSectionForPosition(firstVisibleItem);
        int sectionViewType = sectionAdapter.getSectionHeaderViewType(sectionIndex);
        sectionHeaderView = obtainSectionHeader(sectionIndex,
                currentSectionType == sectionViewType ? sectionHeaderView : null);
        // Returns early unless the view has a pending layout request.
        layoutHeaderView(sectionHeaderView);
        currentSectionType = sectionViewType;
        pinnedOffset = 0;

        // 开始循环可见的每一项
        for (int i = firstVisibleItem; i < firstVisibleItem + visibleItemCount; i++) {
            if (sectionAdapter.isSectionHeader(i)) {
                View headerView = getChildAt(i - firstVisibleItem);
                float headerTop = headerView.getTop();
                float pinnedHeaderHeight = sectionHeaderView.getMeasuredHeight();
                headerView.setVisibility(View.VISIBLE);
                // Trace: pinned header 40px tall, next header row top at 30px and 40px high: 40 >=
                // 30 and 30 > 0, so offset = 30 - 40 = -10 and the pinned copy is drawn 10px
                // higher.
                if (pinnedHeaderHeight >= headerTop && headerTop > 0) {
                    pinnedOffset = headerTop - headerView.getHeight();
                } else if (headerTop <= 0) {
                    headerView.setVisibility(INVISIBLE);
                }
            }
        }
        // Redraws so dispatchDraw applies the new offset.
        invalidate();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    private View obtainSectionHeader(int section, View convertView) {
        // Lays the header out again when the section changed or when no old view was offered for
        // reuse.
        boolean shouldLayout = section != currentSection || convertView == null;
        View headerView = sectionAdapter.getSectionHeaderView(section, convertView, this);
        if (shouldLayout) {
            // a new section, thus a new header. We should lay it out again
            layoutHeaderView(headerView);
            currentSection = section;
        }
        return headerView;
    }

    private void layoutHeaderView(View view) {
        if (!view.isLayoutRequested()) return;

        int targetWidthMeasureSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), widthMode);
        int targetHeightMeasureSpec;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // A positive fixed height in the layout params is honoured exactly; MATCH_PARENT,
        // WRAP_CONTENT (both negative) or 0 fall back to an unspecified spec.
        if (layoutParams != null && layoutParams.height > 0) {
            targetHeightMeasureSpec = MeasureSpec.makeMeasureSpec(layoutParams.height, MeasureSpec.EXACTLY);
        } else {
            targetHeightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }

        // The height written here is the spec size, which is 0 in the unspecified case; on later
        // calls that 0 again selects the unspecified branch.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, MeasureSpec.getSize(targetHeightMeasureSpec)));
        view.measure(targetWidthMeasureSpec, targetHeightMeasureSpec);
        // Laid out at the origin because the view is never attached; its screen position comes
        // from the canvas translation in dispatchDraw.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (sectionAdapter == null || !pinHeaders || sectionHeaderView == null) {
            return;
        }

        int saveCount = canvas.save();
        canvas.translate(0, pinnedOffset);
        // Clipping in translated coordinates keeps drawing within the header's own height and the
        // list's width.
        canvas.clipRect(0, 0, getWidth(), sectionHeaderView.getMeasuredHeight());
        sectionHeaderView.draw(canvas);
        canvas.restoreToCount(saveCount);
    }

    @Override
    public void setOnScrollListener(OnScrollListener scrollListener) {
        // Stores the delegate without calling super, so this list stays the listener the framework
        // calls.
        this.scrollListener = scrollListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        widthMode = MeasureSpec.getMode(widthMeasureSpec);
        heightMode = MeasureSpec.getMode(heightMeasureSpec);
    }

    public void setOnItemClickListener(SectionedItemClickListener listener) {
        super.setOnItemClickListener(listener);
    }
}
