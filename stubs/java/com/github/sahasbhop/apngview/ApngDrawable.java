// Stand-in for the APNG view library's drawable (com.github.sahasbhop.apngview), which is not
// served: it draws the first frame and only keeps whether it was started.
package com.github.sahasbhop.apngview;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

public class ApngDrawable extends BitmapDrawable implements Animatable {
    private boolean running;

    public ApngDrawable(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }

    /**
     * The ApngDrawable an ImageView shows, or null.
     */
    public static ApngDrawable getFromView(View view) {
        if (view instanceof ImageView) {
            Drawable drawable = ((ImageView) view).getDrawable();
            if (drawable instanceof ApngDrawable) {
                return (ApngDrawable) drawable;
            }
        }
        return null;
    }

    @Override
    public void start() {
        // Only records the state; the library's drawable starts playing its frames.
        running = true;
    }

    @Override
    public void stop() {
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }
}
