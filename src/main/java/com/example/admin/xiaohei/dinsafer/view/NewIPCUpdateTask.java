package com.example.admin.xiaohei.dinsafer.view;

import java.util.TimerTask;

/**
 * Timer task that asks the fragment to update connection state, running on the timer thread.
 */
class NewIPCUpdateTask extends TimerTask
{

    final NewIPCFragment fragment;

    NewIPCUpdateTask(NewIPCFragment ipcfragment)
    {
        super();
        fragment = ipcfragment;
    }

    public void run()
    {
        fragment.updateConnectionState();
    }
}
