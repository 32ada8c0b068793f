/*
 * Custom Button that draws its background as one GradientDrawable whose fill, stroke and corner
 * radius come from CustomButton XML attributes, and that switches the fill to a pressed color
 * while touched. The constructors read the attributes first, then build the drawable from those
 * fields and attach GradientButtonTouchListener, which passes every touch event to setColor. The
 * setters for normal color, stroke and corner update the live drawable at once, while the pressed
 * color is only used at the next press.
 */
package com.example.admin.xiaohei.dinsafer.ui;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.Button;

import com.grape.camera.R;

public class BaseButton extends Button {

    private float strokeWidth;
    private int strokeColor;
    private int normalColor;
    private int pressedColor;
    private float cornerRadius;
    /**
     * This is the touch listener's return value, and true consumes touch events; it turns false
     * once a click listener is set, so clicks still arrive.
     */
    boolean touchColorEnabled=true;


    GradientDrawable gradientDrawable;

    public BaseButton(Context context) {
        this(context, null);
    }

    public BaseButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes must be read before init copies these fields into the drawable; with a null
        // AttributeSet every field stays 0, giving a transparent fill, no stroke and square
        // corners.
        initAttributes(attrs);
        init();
    }

    private void init() {
        setGravity(Gravity.CENTER);
        gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(normalColor);
        gradientDrawable.setStroke((int) strokeWidth, strokeColor);
        gradientDrawable.setCornerRadius(cornerRadius);


        setOnTouchListener(new GradientButtonTouchListener(this));
        setBackgroundDrawable(gradientDrawable);
    }

    private void initAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CustomButton);
            normalColor = typedArray.getColor(R.styleable.CustomButton_normalColor, getResources().getColor(R.color.white));
            strokeWidth = typedArray.getDimension(R.styleable.CustomButton_strokeWidth, 0);
            strokeColor = typedArray.getColor(R.styleable.CustomButton_strokeColor, 0);
            pressedColor = typedArray.getColor(R.styleable.CustomButton_pressedColor, Color.WHITE);
            // The default radius is 8 dp through dpToPx, e.g. 16 px at density 2.0.
            cornerRadius = typedArray.getDimension(R.styleable.CustomButton_cornerRadius, dpToPx(8));
            typedArray.recycle();
        }

    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(l);
        // Consuming touches from here on would stop the click from firing, so they are passed on,
        // while the pressed color still shows.
        touchColorEnabled=false;
    }

    /**
     * Maps a touch action to the fill: down shows pressedColor, up and cancel restore normalColor,
     * and move or any other action leaves it as it is. Returns whether the event is consumed.
     */
    public boolean setColor(int eventAction) {
        switch (eventAction) {
            case MotionEvent.ACTION_DOWN:
                gradientDrawable.setColor(pressedColor);
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_CANCEL:
                gradientDrawable.setColor(normalColor);
                break;
            case MotionEvent.ACTION_UP:
                gradientDrawable.setColor(normalColor);
                break;
        }
        return touchColorEnabled;
    }

    public int getPressedColor() {
        return pressedColor;
    }

    public void setPressedColor(int pressedColor) {
        // Takes a color resource id, not a color value, and does not touch the drawable, so the
        // new color appears on the next press.
        this.pressedColor = getResources().getColor(pressedColor);
    }

    public void setPressedColor(String pressedColor) {
        this.pressedColor = Color.parseColor(pressedColor);
    }


    public int getNormalColor() {
        return normalColor;
    }

    public void setNormalColor(int normalColor) {
        // The resource id is resolved to a color and applied to the drawable at once, unlike the
        // pressed color.
        this.normalColor = getResources().getColor(normalColor);
        if (gradientDrawable != null) gradientDrawable.setColor(this.normalColor);
    }


    public void setNormalColor(String normalColor) {
        this.normalColor = Color.parseColor(normalColor);
        if (gradientDrawable != null) gradientDrawable.setColor(this.normalColor);
    }

    public float getCurrCorner() {
        return cornerRadius;
    }

    public void setCurrCorner(float currCorner) {
        this.cornerRadius = currCorner;
        if (gradientDrawable != null) gradientDrawable.setCornerRadius(currCorner);
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        // The width is truncated to whole pixels, so 1.5 becomes 1.
        if (gradientDrawable != null) gradientDrawable.setStroke((int) this.strokeWidth, strokeColor);
    }

    public int getStrokeColor() {

        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = getResources().getColor(strokeColor);
        if (gradientDrawable != null) gradientDrawable.setStroke((int) strokeWidth, this.strokeColor);
    }

    public void setStrokeColor(String strokeColor) {
        this.strokeColor = Color.parseColor(strokeColor);
        if (gradientDrawable != null) gradientDrawable.setStroke((int) strokeWidth, this.strokeColor);
    }

    /**
     * Scales dp by the display density and truncates, e.g. 8 dp at density 1.5 gives 12 px.
     */
    private int dpToPx(int dp) {
        Resources resources = getResources();
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
        return (int) px;
    }
}
