/*
 * ImageView that measures itself square, with its height taken from the width constraint it is
 * given.
 */
package com.example.admin.xiaohei.dinsafer.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GridViewItem extends ImageView {
    public GridViewItem(Context context) {
        super(context);
    }

    public GridViewItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed for both dimensions, so the parent's height constraint is
        // discarded; for example, an exact 120px width spec makes the view 120px tall.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

}
