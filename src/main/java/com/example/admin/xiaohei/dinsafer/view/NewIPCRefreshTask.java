package com.example.admin.xiaohei.dinsafer.view;

import java.util.TimerTask;

/**
 * Timer task that dismisses the loading indicator; it runs on the timer thread, not the UI thread.
 */
class NewIPCRefreshTask extends TimerTask
{
    final NewIPCFragment fragment;

    NewIPCRefreshTask(NewIPCFragment ipcfragment)
    {
        super();
        fragment = ipcfragment;
    }

    public void run()
    {
        fragment.dismissLoading();
    }
}
