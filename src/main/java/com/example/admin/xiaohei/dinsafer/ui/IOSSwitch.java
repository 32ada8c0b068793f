/*
 * Draws a two-state switch from three rates and turns touch into a committed state. Each rate
 * setter stores its value and calls invalidate, so any change by the three ObjectAnimators redraws
 * the view. onDraw reads the rates to colour the track, size the white inner area and place the
 * thumb. Touch goes first to a GestureDetector given this view; an up or cancel it does not
 * consume commits displayOn into isOn, animates back and reports a change. setOn jumps to a rest
 * state instead.
 */
package com.example.admin.xiaohei.dinsafer.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * An iOS style on/off switch. Three rates drive the drawing: thumbMoveRate (0 thumb left/off, 1
 * right/on), thumbExpandRate (0 round thumb, 1 stretched while pressed) and innerContentRate (1 the
 * white inner area fills the track, 0 it has shrunk away and the track colour shows).
 */
public class IOSSwitch extends View {
    private static final int ON_COLOR = 0xFF4CD964;
    private static final int OFF_COLOR = 0xFFE5E5E5;
    private static final int THUMB_STROKE_COLOR = 0xFFD5D5D5;

    /**
     * isOn is the committed state; displayOn becomes isOn when a drag ends; preIsOn is compared
     * with isOn then, and the listener is called only when they differ.
     */
    boolean isOn;
    boolean preIsOn;
    boolean displayOn;
    float thumbMoveRate;
    float thumbExpandRate;
    /**
     * Starts at 1 so a new switch draws off, with the white area covering the track and matching
     * thumbMoveRate 0 on the left.
     */
    float innerContentRate = 1f;
    ObjectAnimator thumbMoveAnimator;
    ObjectAnimator thumbExpandAnimator;
    ObjectAnimator innerContentAnimator;
    StateSwitchListener stateSwitchListener;
    float centerX;

    private final GestureDetector gestureDetector;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public IOSSwitch(Context context) {
        this(context, null);
    }

    public IOSSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new SwitchGestureListener(this));
        // each of two quick taps is a tap of its own, not a double tap
        gestureDetector.setOnDoubleTapListener(null);
        // The 0 to 1 range here is replaced by setFloatValues before each start in onTouchEvent,
        // so an animation runs from the rate's current value.
        thumbMoveAnimator = ObjectAnimator.ofFloat(this, new ThumbMoveRateProperty(this, Float.class, "thumbMoveRate"), 0f, 1f);
        thumbExpandAnimator = ObjectAnimator.ofFloat(this, new ThumbExpandRateProperty(this, Float.class, "thumbExpandRate"), 0f, 1f);
        innerContentAnimator = ObjectAnimator.ofFloat(this, new InnerContentRateProperty(this, Float.class, "innerContentRate"), 0f, 1f);
        thumbMoveAnimator.setDuration(250);
        thumbExpandAnimator.setDuration(250);
        innerContentAnimator.setDuration(250);
    }

    public boolean isOn() {
        return isOn;
    }

    /** Sets the state without animation and without calling the listener. */
    public void setOn(boolean on) {
        // On puts the thumb right and the inner area at 0 so the on colour shows; off is the
        // reverse; either way the thumb ends round.
        isOn = on;
        displayOn = on;
        thumbMoveRate = on ? 1f : 0f;
        innerContentRate = on ? 0f : 1f;
        thumbExpandRate = 0f;
        invalidate();
    }

    public void setOnSwitchStateChangeListener(StateSwitchListener listener) {
        stateSwitchListener = listener;
    }

    float getThumbMoveRate() {
        return thumbMoveRate;
    }

    void setThumbMoveRate(float rate) {
        thumbMoveRate = rate;
        invalidate();
    }

    float getThumbExpandRate() {
        return thumbExpandRate;
    }

    void setThumbExpandRate(float rate) {
        thumbExpandRate = rate;
        invalidate();
    }

    float getInnerContentRate() {
        return innerContentRate;
    }

    void setInnerContentRate(float rate) {
        innerContentRate = rate;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Wants 51 by 31 dp, 102 by 62 px at density 2; resolveSize lets an exact parent size win
        // and caps it under an at-most limit.
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (51 * density), widthMeasureSpec),
                resolveSize((int) (31 * density), heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerX = w / 2f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled switch does not consume the event.
        if (!isEnabled()) {
            return false;
        }
        // Whatever the detector consumes ends here, skipping the release handling below.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // the end of a drag (a tap is handled by onSingleTapUp): commit what the drag shows
            isOn = displayOn;
            // Only when ending off does the white area grow back to full; ending on leaves
            // innerContentRate where it is.
            if (!displayOn) {
                innerContentAnimator.setFloatValues(innerContentRate, 1f);
                innerContentAnimator.start();
            }
            thumbExpandAnimator.setFloatValues(thumbExpandRate, 0f);
            thumbExpandAnimator.start();
            if (stateSwitchListener != null && preIsOn != isOn) {
                stateSwitchListener.onStateSwitched(isOn);
            }
        }
        // Returning true for every other action, ACTION_DOWN included, keeps the gesture's later
        // events coming to this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        // With h 62 the border is 3.875 px around both the inner area and the thumb.
        float border = h / 16f;
        // the track, from the off colour to the on colour as the thumb moves
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(blend(OFF_COLOR, ON_COLOR, thumbMoveRate));
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, h / 2f, h / 2f, paint);
        // the white inner area, shrinking to the centre
        float iw = (w - 2 * border) * innerContentRate / 2f, ih = (h - 2 * border) * innerContentRate / 2f;
        paint.setColor(Color.WHITE);
        rect.set(w / 2f - iw, h / 2f - ih, w / 2f + iw, h / 2f + ih);
        canvas.drawRoundRect(rect, ih, ih, paint);
        // the thumb, stretched while pressed
        float th = h - 2 * border;
        // Rested, the thumb is a circle of diameter th; fully pressed it widens by (w - h) / 3,
        // from 54.25 to about 67.58 at 102 by 62.
        float tw = th + (w - h) / 3f * thumbExpandRate;
        // The left edge runs from border at rate 0 to w - border - tw at rate 1, so the right edge
        // then meets the border whatever the stretch.
        float left = border + (w - 2 * border - tw) * thumbMoveRate;
        rect.set(left, border, left + tw, border + th);
        canvas.drawRoundRect(rect, th / 2f, th / 2f, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(THUMB_STROKE_COLOR);
        canvas.drawRoundRect(rect, th / 2f, th / 2f, paint);
    }

    private static int blend(int from, int to, float rate) {
        // Linear mix per channel, cut to int and opaque: red at rate 0.5 is 229 + (76 - 229) * 0.5
        // = 152.5, stored as 152.
        return Color.rgb((int) (Color.red(from) + (Color.red(to) - Color.red(from)) * rate),
                (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * rate),
                (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * rate));
    }
}
