/*
 * Timer task that passes command code 4 to the fragment's sendPtzCommand on every timer run.
 */
package com.example.admin.xiaohei.dinsafer.view;

import java.util.TimerTask;

class NewIPCMoveLeftTask extends TimerTask
{
    final NewIPCFragment fragment;

    NewIPCMoveLeftTask(NewIPCFragment fragment)
    {
        this.fragment = fragment;
    }

    public void run()
    {
        fragment.sendPtzCommand(4);
    }
}
