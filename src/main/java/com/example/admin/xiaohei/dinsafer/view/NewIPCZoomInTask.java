package com.example.admin.xiaohei.dinsafer.view;

import java.util.TimerTask;

/**
 * Timer task that enlarges the video view; it runs on the timer thread, not the UI thread.
 */
class NewIPCZoomInTask extends TimerTask
{
    final NewIPCFragment fragment;

    NewIPCZoomInTask(NewIPCFragment fragment)
    {
        super();
        this.fragment = fragment;
    }

    /**
     * enlargeVideo is called from the timer thread, so view changes inside it must reach the UI
     * thread.
     */
    public void run()
    {
        fragment.enlargeVideo();
    }
}
