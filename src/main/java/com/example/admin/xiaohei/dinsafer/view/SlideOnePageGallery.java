/*
 * Caps fling speed on each axis at 8000 in either direction before RecyclerView handles the fling,
 * which limits how far a single swipe can scroll.
 */
package com.example.admin.xiaohei.dinsafer.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class SlideOnePageGallery extends RecyclerView {
    public SlideOnePageGallery(Context context) {
        super(context);
    }

    public SlideOnePageGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlideOnePageGallery(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        return super.fling(clampVelocity(velocityX), clampVelocity(velocityY));
    }

    private int clampVelocity(int velocity) {
        // For example, 12000 becomes 8000, -9500 becomes -8000, and 0 stays 0.
        return velocity > 0 ? Math.min(velocity, 8000) : Math.max(velocity, -8000);
    }
}
