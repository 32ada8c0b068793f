package com.example.admin.xiaohei.dinsafer.view;

import android.util.DisplayMetrics;

/**
 * Resizes the video view for a display mode: 2 fills the whole screen, 1 uses full width at a 4:3
 * height.
 */
class NewIPCLayoutRunnable
    implements Runnable
{
    final int mode;
    final NewIPCFragment fragment;

    NewIPCLayoutRunnable(NewIPCFragment ipcfragment, int mode)
    {
        fragment = ipcfragment;
        this.mode = mode;
    }

    public void run()
    {
        // Mode 2: the view takes the full screen size, the top bar is hidden (8 = GONE) and the
        // controls are shown (0 = VISIBLE).
        if (mode == 2)
        {
            DisplayMetrics displaymetrics = new DisplayMetrics();
            fragment.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            int width = displaymetrics.widthPixels;
            int height = displaymetrics.heightPixels;
            android.widget.FrameLayout.LayoutParams layoutparams = (android.widget.FrameLayout.LayoutParams)fragment.glView.getLayoutParams();
            layoutparams.width = width;
            layoutparams.height = height;
            fragment.glView.setLayoutParams(layoutparams);
            fragment.glView.setX(0.0F);
            fragment.glView.setY(0.0F);
            fragment.commonBar.setVisibility(8);
            fragment.ipcControlFlipper.setVisibility(0);
        } else
        if (mode == 1)
        {
            DisplayMetrics displaymetrics1 = new DisplayMetrics();
            fragment.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics1);
            int width = displaymetrics1.widthPixels;
            int height = displaymetrics1.heightPixels;
            android.widget.FrameLayout.LayoutParams layoutparams1 = (android.widget.FrameLayout.LayoutParams)fragment.glView.getLayoutParams();
            layoutparams1.width = width;
            // 4:3 height from width, for example 1080 wide gives 1080*3/4 = 810; integer division
            // rounds down.
            layoutparams1.height = width * 3 / 4;
            fragment.glView.setLayoutParams(layoutparams1);
            fragment.glView.setX(0.0F);
            fragment.glView.setY(0.0F);
            fragment.commonBar.setVisibility(0);
            // Controls stay hidden in mode 1 until the player reports a connection.
            if (fragment.player.isConnect())
            {
                fragment.ipcControlFlipper.setVisibility(0);
                return;
            } else
            {
                fragment.ipcControlFlipper.setVisibility(8);
                return;
            }
        }
    }
}
