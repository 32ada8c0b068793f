package com.example.admin.xiaohei.dinsafer.view;

import java.util.TimerTask;

/**
 * Timer task that asks the fragment to shrink the video view, running on the timer thread.
 */
class NewIPCZoomOutTask extends TimerTask
{

    final NewIPCFragment fragment;

    NewIPCZoomOutTask(NewIPCFragment fragment)
    {
        super();
        this.fragment = fragment;
    }

    /**
     * shrinkVideo runs on the timer thread, so changing views there needs a hand-off to the UI
     * thread.
     */
    public void run()
    {
        fragment.shrinkVideo();
    }
}
