/*
 * Timer task that passes command code 2 to the fragment's sendPtzCommand on every timer run.
 */
package com.example.admin.xiaohei.dinsafer.view;

import java.util.TimerTask;

class NewIPCMoveDownTask extends TimerTask
{
    final NewIPCFragment fragment;
    NewIPCMoveDownTask(NewIPCFragment fragment)
    {
        this.fragment = fragment;
    }

    public void run()
    {
        fragment.sendPtzCommand(2);
    }
}
