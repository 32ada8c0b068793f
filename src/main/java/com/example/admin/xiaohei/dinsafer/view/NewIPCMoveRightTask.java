/*
 * Timer task that passes command code 6 to the fragment's sendPtzCommand on every timer run.
 */
package com.example.admin.xiaohei.dinsafer.view;

import java.util.TimerTask;

class NewIPCMoveRightTask extends TimerTask
{
    final NewIPCFragment fragment;

    NewIPCMoveRightTask(NewIPCFragment fragment)
    {
        this.fragment = fragment;
    }

    public void run()
    {
        fragment.sendPtzCommand(6);
    }
}
