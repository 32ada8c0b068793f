/*
 * Toggles the playback screen between a fullscreen landscape layout and a normal portrait layout,
 * using the activity's isFullscreen flag as the state. Each branch flips the flag, requests the
 * matching orientation, moves the fullscreen button between the top and bottom of its parent, and
 * swaps which controls are visible and which icons they show.
 */
package com.example.admin.xiaohei.dinsafer.view;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.RelativeLayout;

import com.grape.camera.R;

class RecordPlayFullScreenClickListener implements View.OnClickListener {

    final XiaoHeiRecordPlayActivity activity;
    RecordPlayFullScreenClickListener(XiaoHeiRecordPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RelativeLayout.LayoutParams layoutParams;
        if (!activity.isFullscreen) {
            // The orientation is requested only when it differs from the current request, so a
            // repeat request is avoided.
            if (activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
            activity.isFullscreen = true;
            layoutParams = (RelativeLayout.LayoutParams) activity.glviewFullscreenView.getLayoutParams();
            // The top rule is set and the bottom rule cleared (0 removes a rule); keeping both
            // would make RelativeLayout stretch the view between the parent's edges.
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
            activity.commonBar.setVisibility(View.GONE);
            activity.progressBar.setVisibility(View.GONE);
            activity.volumeFullscreenView.setVisibility(View.VISIBLE);
            activity.controlView.setVisibility(View.GONE);
            // The fullscreen controls use their own play icon, and the normal branch restores
            // icon_ipc_play.
            activity.resumePauseView.setImageResource(R.drawable.icon_ipc_play_fullscreen);
            activity.fullscreenControl.setVisibility(View.VISIBLE);
            activity.glviewFullscreenView.setImageResource(R.drawable.icon_ipc_small_screen);
        } else {
            activity.isFullscreen = false;
            if (activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            layoutParams = (RelativeLayout.LayoutParams) activity.glviewFullscreenView.getLayoutParams();
            // Mirror of the fullscreen case: the bottom rule is set and the top rule removed.
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
            activity.commonBar.setVisibility(View.VISIBLE);
            activity.progressBar.setVisibility(View.VISIBLE);
            activity.volumeFullscreenView.setVisibility(View.GONE);
            activity.controlView.setVisibility(View.VISIBLE);
            activity.fullscreenControl.setVisibility(View.GONE);
            activity.resumePauseView.setImageResource(R.drawable.icon_ipc_play);
            activity.glviewFullscreenView.setImageResource(R.drawable.icon_ipc_full_screen);
        }
    }
}
