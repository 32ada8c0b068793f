package com.example.admin.xiaohei.dinsafer.view;

import java.util.TimerTask;

/**
 * Timer task that sends PTZ command 6 on each run, on the timer thread.
 */
class NewIPCStatusTask6 extends TimerTask
{
    final NewIPCFragment fragment;

    NewIPCStatusTask6(NewIPCFragment ipcfragment)
    {
        fragment = ipcfragment;
    }

    public void run()
    {
        fragment.sendPtzCommand(6);
    }
}
