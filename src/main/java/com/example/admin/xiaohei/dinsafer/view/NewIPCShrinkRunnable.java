package com.example.admin.xiaohei.dinsafer.view;

/**
 * Shrinks the video view by 10% per run, going back to the remembered original size once a shrink
 * would not fit.
 */
class NewIPCShrinkRunnable
        implements  Runnable
{

    final NewIPCFragment fragment;

    NewIPCShrinkRunnable(NewIPCFragment fragment)
    {
        this.fragment = fragment;
    }

    public void run()
    {
        android.widget.FrameLayout.LayoutParams layoutparams = (android.widget.FrameLayout.LayoutParams)fragment.glView.getLayoutParams();
        // Remember the original size on first use
        if (fragment.originalWidth == 0)
        {
            fragment.originalWidth = fragment.glView.getWidth();
            fragment.originalHeight = fragment.glView.getHeight();
        }
        // Shrinks while 90% of the width is still above the saved width, for example 1210
        // becomes 1089 when the saved width is 1000.
        if (fragment.glView.getWidth() * 0.9 > fragment.originalWidth)
        {
            layoutparams.width = (int)(fragment.glView.getWidth() * 0.9);
            layoutparams.height = (int)(fragment.glView.getHeight() * 0.9);
        } else
        {
            // Otherwise it snaps back to the saved original size rather than shrinking further.
            layoutparams.width = fragment.originalWidth;
            layoutparams.height = fragment.originalHeight;
        }
        fragment.glView.setLayoutParams(layoutparams);
    }
}
