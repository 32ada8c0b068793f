/*
 * Touch handler set by BaseButton: on every event it restores the gradient as the background, then
 * lets setColor choose the fill and whether the event is consumed.
 */
package com.example.admin.xiaohei.dinsafer.ui;

import android.view.MotionEvent;
import android.view.View;

class GradientButtonTouchListener implements View.OnTouchListener {
    final BaseButton button;

    GradientButtonTouchListener(BaseButton button) {
        this.button = button;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        button.setBackgroundDrawable(button.gradientDrawable);
        return button.setColor(event.getAction());
    }
}
