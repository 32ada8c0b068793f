/*
 * Click handler for one gallery row that picks what tapping a camera does, in priority order. It
 * asks for permissions, reports a connecting or unconnected camera, prompts for a wrong password,
 * or prompts for a password change. Otherwise it starts playback and slides the row's control
 * flipper to its second child. It reads the adapter's activity, data list and current player, and
 * keeps the position and holder it was created with, so it acts on the row it was attached to.
 */
package com.example.admin.xiaohei.dinsafer.adapter;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.example.admin.xiaohei.dinsafer.util.SystemUtils;
import com.example.admin.xiaohei.dinsafer.view.MainActivity;
import com.grape.camera.R;

class GalleryItemClickListener implements View.OnClickListener {
    final GalleryAdapter adapter;
    final int position;
    final GalleryAdapter$ViewHolder viewHolder;

    GalleryItemClickListener(GalleryAdapter adapter, int position, GalleryAdapter$ViewHolder viewHolder) {
        this.adapter = adapter;
        this.position = position;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        // Write storage is checked only when SystemUtils.isMarshmallow() is true, while read
        // storage and audio recording are checked on every version. If any one of them is missing,
        // the user is sent to the permission request.
        if ((SystemUtils.isMarshmallow() && ContextCompat.checkSelfPermission(this.adapter.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) || ContextCompat.checkSelfPermission(this.adapter.activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this.adapter.activity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            this.adapter.requestCameraPermission();
        } else if (this.adapter.data.get(this.position).isConnecting()) {
            this.adapter.showToast(this.adapter.activity.getString(R.string.ipc_off_online_toast));
        } else if (this.adapter.data.get(this.position).isWrongPassword()) {
            this.adapter.showWrongPasswordDialog(this.position);
        } else if (this.adapter.data.get(this.position).isConnect()) {
            // A camera whose password is the literal "admin" is stopped here with a prompt, so
            // neither playback nor the flip happens.
            if (this.adapter.data.get(this.position).getCamera().getPassword().equals("admin")) {
                ((MainActivity) this.adapter.activity).showToast(this.adapter.activity.getResources().getString(R.string.ipc_need_change_password), new NewPasswordPromptOkListener(this.adapter, this.position));
                return;
            }
            // Playback starts only when no player is active; the flip below runs either way.
            if (this.adapter.currentPlayer == null) {
                this.adapter.toClickPlayIPC(this.position, this.viewHolder);
            }
            Animation aniSlideOut = AnimationUtils.loadAnimation(this.adapter.activity, R.anim.slide_out_left);
            aniSlideOut.setFillAfter(true);
            this.viewHolder.ipcControlFlipper.setInAnimation(AnimationUtils.loadAnimation(this.adapter.activity, R.anim.slide_in_left));
            this.viewHolder.ipcControlFlipper.setOutAnimation(AnimationUtils.loadAnimation(this.adapter.activity, R.anim.slide_out_left));
            this.viewHolder.ipcControlFlipper.setDisplayedChild(1);
        } else {
            this.adapter.showToast(this.adapter.activity.getString(R.string.ipc_off_online_toast));
        }
    }
}
