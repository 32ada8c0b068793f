/*
 * ListView that listens to its own scrolling and, on each scroll, finds the section at the top,
 * gets that section's header view from the SectionedBaseAdapter and works out how far the header
 * is pushed up. dispatchDraw then paints that header over the rows at that offset. Scroll
 * listeners set by callers are stored and called in turn, so the list's own listener stays
 * registered. In-list header rows covered by the pinned copy are made invisible and are shown
 * again when they scroll back down or pinning stops.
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
 * List that draws the current section's header pinned at the top. The next section header pushes
 * it up as it scrolls in. The adapter must be a SectionedBaseAdapter.
 */
public class StickyHeaderListView extends ListView
        implements android.widget.AbsListView.OnScrollListener {

    public StickyHeaderListView(Context context) {
        super(context);
        headerViewType = 0;
        pinHeaders = true;
        headerSection = 0;
        // Registers through super because the override below only stores an external listener.
        super.setOnScrollListener(this);
    }

    public StickyHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headerViewType = 0;
        pinHeaders = true;
        headerSection = 0;
        super.setOnScrollListener(this);
    }

    public StickyHeaderListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        headerViewType = 0;
        pinHeaders = true;
        headerSection = 0;
        super.setOnScrollListener(this);
    }

    public void setPinHeaders(boolean pinHeaders) {
        this.pinHeaders = pinHeaders;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        headerView = null;
        // Any other adapter type fails this cast. The stale header is cleared so nothing from the
        // previous adapter is drawn.
        sectionAdapter = (SectionedBaseAdapter) adapter;
        super.setAdapter(adapter);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (externalScrollListener != null)
            externalScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        // This is the unpinned case: no adapter, an empty adapter, pinning off, or the list's own
        // header views still at the top. All visible rows are shown again because earlier scrolls
        // may have hidden section header rows.
        if (sectionAdapter == null || sectionAdapter.getCount() == 0 || !pinHeaders || firstVisibleItem < getHeaderViewsCount()) {
            headerView = null;
            headerTranslationY = 0.0F;
            for (int position = firstVisibleItem; position < firstVisibleItem + visibleItemCount; position++) {
                View child = getChildAt(position - firstVisibleItem);
                if (child != null)
                    child.setVisibility(View.VISIBLE);
            }

        } else {
            // Adapter positions exclude the list's header views: with 1 header view and
            // firstVisibleItem 5, the adapter position is 4.
            int firstItem = firstVisibleItem - getHeaderViewsCount();
            int section = sectionAdapter.getSectionForPosition(firstItem);
            int viewType = sectionAdapter.getSectionHeaderViewType(section);
            // The old header view is offered for reuse only when the section's header type matches
            // the previous one; otherwise the adapter gets null and builds a new view.
            headerView = obtainSectionHeader(section, headerViewType != viewType ? null : headerView);
            measureAndLayoutHeader(headerView);
            headerViewType = viewType;
            headerTranslationY = 0.0F;
            for (int i = firstItem; i < firstItem + visibleItemCount; i++) {
                if (!sectionAdapter.isSectionHeader(i))
                    continue;
                View row = getChildAt(i - firstItem);
                float rowTop = row.getTop();
                float headerHeight = headerView.getMeasuredHeight();
                row.setVisibility(View.VISIBLE);
                // A header row whose top lies within the pinned header's height pushes the pinned
                // header up. With row height 40, header height 40 and rowTop 25, the translation
                // is -15, so the pinned header ends at 25 where the row begins.
                if (headerHeight >= rowTop && rowTop > 0.0F) {
                    headerTranslationY = rowTop - row.getHeight();
                    continue;
                }
                // A header row at or above the top sits under the pinned copy, so it is hidden;
                // rows further down stay visible.
                if (rowTop <= 0.0F)
                    row.setVisibility(View.INVISIBLE);
            }

            // Redraws so that dispatchDraw uses the new header and offset.
            invalidate();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (externalScrollListener != null)
            externalScrollListener.onScrollStateChanged(view, scrollState);
    }

    private View obtainSectionHeader(int section, View convertView) {
        // Measuring is forced when the section changes or a new view is created, since its content
        // or size may differ; headerSection records the section last measured.
        boolean resetLayoutParams = (section != headerSection) || (convertView == null);

        View view = sectionAdapter.getSectionHeaderView(section, convertView, this);

        if (resetLayoutParams) {
            measureAndLayoutHeader(view);
            headerSection = section;
        }

        return view;
    }

    /**
     * Uses the width mode recorded in onMeasure, which is 0 (UNSPECIFIED) before the first measure
     * pass. A fixed height of 48 px is measured at exactly 48. A WRAP_CONTENT or MATCH_PARENT
     * height gets an UNSPECIFIED spec of size 0, so the header's layout params height becomes 0
     * while it still measures to its content.
     */
    private void measureAndLayoutHeader(View header) {
        // only measure and layout if needed
        if (header.isLayoutRequested()) {
            // width from available space constrained by a parent
            int widthSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), widthMode);
            // height derived from header LayoutParams or left unspecified
            int heightSpec;
            ViewGroup.LayoutParams layoutParams = header.getLayoutParams();
            if ((layoutParams != null) && (layoutParams.height > 0)) {
                heightSpec = MeasureSpec.makeMeasureSpec(layoutParams.height, MeasureSpec.EXACTLY);
            } else {
                heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            }
            // no margins for the header
            header.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    MeasureSpec.getSize(heightSpec)));
            header.measure(widthSpec, heightSpec);
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first so that the pinned header lands on top of them.
        super.dispatchDraw(canvas);
        if (sectionAdapter != null) {
            if (pinHeaders && headerView != null) {
                int saveCount = canvas.save();
                canvas.translate(0.0F, headerTranslationY);
                // The clip is in translated coordinates and limits drawing to the header's own
                // height; restoreToCount removes the translation and clip before any later
                // drawing.
                canvas.clipRect(0, 0, getWidth(), headerView.getMeasuredHeight());
                headerView.draw(canvas);
                canvas.restoreToCount(saveCount);
            }
        }
    }

    @Override
    public void setOnScrollListener(android.widget.AbsListView.OnScrollListener l) {
        // Keeps the caller's listener for forwarding instead of replacing the list's own
        // registration.
        externalScrollListener = l;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The width mode is kept so the pinned header is measured under the same width rule as the
        // list.
        widthMode = MeasureSpec.getMode(widthMeasureSpec);
        heightMode = MeasureSpec.getMode(heightMeasureSpec);
    }

    public void setOnItemClickListener(SectionedItemClickListener listener) {
        super.setOnItemClickListener(listener);
    }

    private int heightMode;
    private int widthMode;
    private android.widget.AbsListView.OnScrollListener externalScrollListener;
    private View headerView;
    private SectionedBaseAdapter sectionAdapter;
    /**
     * Vertical offset for drawing the pinned header; it is 0, or negative while the next section
     * header pushes the pinned one up.
     */
    private float headerTranslationY;
    /**
     * Header view type of the pinned view, compared on each scroll to decide whether the view can
     * be reused.
     */
    private int headerViewType;
    private boolean pinHeaders;
    /**
     * Section whose header view was last measured by obtainSectionHeader.
     */
    private int headerSection;

}
