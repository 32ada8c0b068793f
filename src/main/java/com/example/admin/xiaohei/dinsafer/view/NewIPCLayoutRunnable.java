/*
 * Run on the UI thread, because it resizes glView and changes the visibility of commonBar and
 * ipcControlFlipper according to the orientation captured at construction.
 */
package com.example.admin.xiaohei.dinsafer.view;

import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * Resizes the video view for an orientation: landscape fills the whole screen, portrait uses full
 * width at a 4:3 height.
 */
class NewIPCLayoutRunnable
    implements Runnable
{
    /**
     * A Configuration orientation constant; any value other than landscape or portrait makes run
     * do nothing at all.
     */
    final int orientation;
    final NewIPCFragment fragment;

    NewIPCLayoutRunnable(NewIPCFragment fragment, int orientation)
    {
        this.fragment = fragment;
        this.orientation = orientation;
    }

    public void run()
    {
        // Landscape: the view takes the full screen size, the top bar is hidden and the controls
        // are shown.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE)
        {
            // Reads the default display's width and height in pixels through the fragment's window
            // manager, so the size follows the current screen.
            DisplayMetrics displaymetrics = new DisplayMetrics();
            fragment.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            int width = displaymetrics.widthPixels;
            int height = displaymetrics.heightPixels;
            // The cast requires glView's parent to be a FrameLayout; setting absolute sizes here
            // also replaces any larger size left by NewIPCEnlargeRunnable.
            android.widget.FrameLayout.LayoutParams layoutparams = (android.widget.FrameLayout.LayoutParams)fragment.glView.getLayoutParams();
            layoutparams.width = width;
            layoutparams.height = height;
            fragment.glView.setLayoutParams(layoutparams);
            // Moves the view back to its parent's top-left corner so that an earlier offset cannot
            // push the resized view off screen.
            fragment.glView.setX(0.0F);
            fragment.glView.setY(0.0F);
            fragment.commonBar.setVisibility(View.GONE);
            fragment.ipcControlFlipper.setVisibility(View.VISIBLE);
        } else
        if (orientation == Configuration.ORIENTATION_PORTRAIT)
        {
            DisplayMetrics displaymetrics = new DisplayMetrics();
            // Portrait also takes the size from the display, but only the width is used.
            fragment.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            int width = displaymetrics.widthPixels;
            int height = displaymetrics.heightPixels;
            android.widget.FrameLayout.LayoutParams layoutparams = (android.widget.FrameLayout.LayoutParams)fragment.glView.getLayoutParams();
            layoutparams.width = width;
            // Integer arithmetic gives a 4:3 height; for example, a width of 1080 gives 1080 * 3 /
            // 4 = 810 pixels.
            layoutparams.height = width * 3 / 4;
            fragment.glView.setLayoutParams(layoutparams);
            fragment.glView.setX(0.0F);
            fragment.glView.setY(0.0F);
            fragment.commonBar.setVisibility(View.VISIBLE);
            // Controls stay hidden in portrait until the player reports a connection.
            if (fragment.player.isConnect())
            {
                fragment.ipcControlFlipper.setVisibility(View.VISIBLE);
                return;
            } else
            {
                fragment.ipcControlFlipper.setVisibility(View.GONE);
                return;
            }
        }
    }
}
