package com.example.admin.xiaohei.dinsafer.view;

import java.util.TimerTask;

/**
 * Timer task that sends PTZ command 4 on each run, on the timer thread.
 */
class NewIPCStatusTask4 extends TimerTask
{
    final NewIPCFragment fragment;

    NewIPCStatusTask4(NewIPCFragment ipcfragment)
    {
        fragment = ipcfragment;
    }

    public void run()
    {
        fragment.sendPtzCommand(4);
    }
}
