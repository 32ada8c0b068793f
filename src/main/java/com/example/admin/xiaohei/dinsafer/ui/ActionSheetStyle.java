/*
 * Holds the sizes, colours and drawables used to lay out an action sheet, filled with defaults in
 * the constructor. Dimensions are given in dp and converted to pixels for the current screen
 * density, so the int size fields hold pixel values. The fields are package-private, so code in
 * the same package reads and overwrites them directly.
 */
package com.example.admin.xiaohei.dinsafer.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;

import com.grape.camera.R;

class ActionSheetStyle {

    public ActionSheetStyle(Context context) {
        mContext = context;
        transparentDrawable = new ColorDrawable(android.graphics.Color.TRANSPARENT);
        blackDrawable = new ColorDrawable(android.graphics.Color.BLACK);
        // All four button backgrounds share this one gray ColorDrawable instance, so a change to
        // that object's state shows on all of them until a field is given a new drawable.
        ColorDrawable grayDrawable = new ColorDrawable(android.graphics.Color.GRAY);
        defaultButtonBackground = grayDrawable;
        otherButtonMiddleBackground = grayDrawable;
        otherButtonTopBackground = grayDrawable;
        otherButtonBottomBackground = grayDrawable;
        buttonTextColor = android.graphics.Color.WHITE;
        backgroundColor = android.graphics.Color.BLACK;
        padding = dpToPx(20);
        dividerHeight = dpToPx(2);
        buttonSpacing = dpToPx(10);
        titleTextSize = dpToPx(16);
        hasTitle = false;
        titleTextSize = dpToPx(12);
        // Reads a colour resource, so the Context must be able to resolve the app's resources.
        titleColor = context.getResources().getColor(R.color.colorActionSheetTitle);
    }

    private int dpToPx(int dpValue) {
        // applyDimension multiplies by the display density and the cast truncates: at density 1.5,
        // 10 dp gives 15 px, and 3 dp gives 4.5, which is stored as 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, mContext.getResources().getDisplayMetrics());
    }

    public Drawable getOtherButtonMiddleBackground() {
        // The field is replaced by the drawable from the theme's actionSheetStyle attributes only
        // when it already holds a StateListDrawable; with the constructor default this returns the
        // gray drawable unchanged. recycle() releases the TypedArray once the drawable has been
        // read.
        if (otherButtonMiddleBackground instanceof StateListDrawable) {
            TypedArray typedArray = mContext.getTheme().obtainStyledAttributes(null, R.styleable.ActionSheet, R.attr.actionSheetStyle, 0);
            otherButtonMiddleBackground = typedArray.getDrawable(R.styleable.ActionSheet_otherButtonMiddleBackground);
            typedArray.recycle();
        }
        return otherButtonMiddleBackground;
    }

    int buttonSpacing;
    int buttonTextColor;
    int backgroundColor;
    Drawable defaultButtonBackground;
    int dividerHeight;
    Drawable otherButtonBottomBackground;
    Drawable otherButtonMiddleBackground;
    Drawable otherButtonTopBackground;
    int padding;
    Drawable blackDrawable;
    Drawable transparentDrawable;
    float cornerRadius;
    private Context mContext;

    boolean hasTitle;
    float titleTextSize;
    int titleColor;
}
