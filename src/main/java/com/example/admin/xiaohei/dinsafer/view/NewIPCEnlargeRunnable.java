/*
 * Grows the fragment's glView by ten percent of its current rendered size on each run, and records
 * the first size it sees in originalWidth and originalHeight so that shrinking can stop there.
 */
package com.example.admin.xiaohei.dinsafer.view;

class NewIPCEnlargeRunnable implements Runnable
{
    final NewIPCFragment fragment;

    NewIPCEnlargeRunnable(NewIPCFragment fragment)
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
        // For example, 1000 by 750 becomes 1100 by 825 after truncation to int.
        layoutparams.width = (int)(fragment.glView.getWidth() * 1.1);
        layoutparams.height = (int)(fragment.glView.getHeight() * 1.1);
        fragment.glView.setLayoutParams(layoutparams);
    }
}
