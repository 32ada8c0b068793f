/*
 * Timer task that passes command code 0 to the fragment's sendPtzCommand on every timer run.
 */
package com.example.admin.xiaohei.dinsafer.view;

import java.util.TimerTask;

class NewIPCMoveUpTask extends TimerTask
{
    final NewIPCFragment fragment;

    NewIPCMoveUpTask(NewIPCFragment fragment)
    {
        this.fragment = fragment;
    }

    public void run()
    {
        fragment.sendPtzCommand(0);
    }
}
