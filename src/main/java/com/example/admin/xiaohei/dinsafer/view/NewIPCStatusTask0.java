package com.example.admin.xiaohei.dinsafer.view;

import java.util.TimerTask;

/**
 * Timer task that sends PTZ command 0 on each run, on the timer thread.
 */
class NewIPCStatusTask0 extends TimerTask
{
    final NewIPCFragment fragment;

    NewIPCStatusTask0(NewIPCFragment ipcfragment)
    {
        fragment = ipcfragment;
    }

    public void run()
    {
        fragment.sendPtzCommand(0);
    }
}
