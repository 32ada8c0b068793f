/*
 * Adds pinch zoom to the HiChip GL monitor by scaling the view itself on both axes, with the same
 * factor for each.
 */
package com.example.admin.xiaohei.dinsafer.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.hichip.control.HiGLMonitor;

/**
 * The live view; while canZoomInFinger is set, two fingers zoom it between 1x and 4x.
 */
public class MyLiveViewGLMonitor extends HiGLMonitor {
    boolean canZoomInFinger = true;
    /**
     * A field initializer runs after super() in each constructor, so getContext() is already
     * available here.
     */
    private final ScaleGestureDetector scaleDetector =
            new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    // The current X scale is multiplied by the gesture's factor and clamped; at 3x
                    // a factor of 1.5 gives 4.5, which is kept at 4.
                    float scale = Math.max(1f, Math.min(getScaleX() * detector.getScaleFactor(), 4f));
                    setScaleX(scale);
                    setScaleY(scale);
                    return true;
                }
            });

    public MyLiveViewGLMonitor(Context context) {
        super(context);
    }

    public MyLiveViewGLMonitor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (canZoomInFinger) {
            scaleDetector.onTouchEvent(event);
        }
        // Returning true while zoom is on keeps the rest of the gesture coming here even if the
        // monitor does not want it.
        return super.onTouchEvent(event) || canZoomInFinger;
    }
}
