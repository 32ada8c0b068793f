package com.example.admin.xiaohei.dinsafer.view;

import java.util.TimerTask;

/**
 * Timer task that sends PTZ command 2 on each run, on the timer thread.
 */
class NewIPCStatusTask2 extends TimerTask
{
    final NewIPCFragment fragment;
    NewIPCStatusTask2(NewIPCFragment ipcfragment)
    {
        fragment = ipcfragment;
    }

    public void run()
    {
        fragment.sendPtzCommand(2);
    }
}
