/*
 * Receives player events for the fragment; a failed or successful connection is handed to the UI
 * thread to update the dialog and controls, and most other events are ignored.
 */
package com.example.admin.xiaohei.dinsafer.view;

import android.graphics.Bitmap;

import com.example.admin.xiaohei.dinsafer.player.PlayerCallBack;

class NewIPCPlayerCallback
        implements PlayerCallBack
{
    final NewIPCFragment fragment;

    NewIPCPlayerCallback(NewIPCFragment fragment)
    {
        this.fragment = fragment;
    }

    public void onConnecting()
    {
    }

    public void onConnectFailed(int reason)
    {
        fragment.runOnUiThread(new NewIPCConnectFailedRunnable(this));
    }

    public void onConnectSuccess()
    {
        fragment.runOnUiThread(new NewIPCConnectSuccessRunnable(this));
    }

    public void onDestory()
    {
    }

    public void onPausePlay()
    {
    }

    public void onPrePlay(boolean hasOldYUV)
    {
    }

    public void onPlaying()
    {
        if (fragment.showPreview)
        {
            // While showPreview is set, every onPlaying call grabs the player's current frame and
            // saves it for the fragment's device.
            Bitmap bitmap = fragment.player.getSnapshot();
            fragment.saveSnapshot(bitmap, fragment.device);
        }
    }

    public void onResumePlay()
    {
    }
}
