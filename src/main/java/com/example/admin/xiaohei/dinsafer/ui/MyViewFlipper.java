package com.example.admin.xiaohei.dinsafer.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

/**
 * The camera card's control flipper (main, quick actions, move, talk).
 */
public class MyViewFlipper extends ViewFlipper {
    public MyViewFlipper(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this two-argument constructor, so it must stay for use in XML.
     */
    public MyViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
