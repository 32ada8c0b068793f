package com.example.admin.xiaohei;

import com.grape.camera.R;

/**
 * The app's declare-styleable arrays, read by BaseButton and ActionSheetStyle by index.
 */
public final class StyleableAttributes {
    public static final int[] CustomButton = R.styleable.CustomButton;
    public static final int[] ActionSheet = R.styleable.ActionSheet;
}
