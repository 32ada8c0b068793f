/*
 * Click handler for a camera's settings button that takes one of three paths by the row's password
 * state: the wrong-password dialog, a prompt to change the default password, or the settings
 * screen loaded with the row's data.
 */
package com.example.admin.xiaohei.dinsafer.adapter;

import android.view.View;

import com.example.admin.xiaohei.dinsafer.ui.IPCXiaoheiSettingFragment;
import com.example.admin.xiaohei.dinsafer.view.MainActivity;
import com.grape.camera.R;

class PasswordCheckListener implements View.OnClickListener {
    final GalleryAdapter adapter;
    final int position;

    PasswordCheckListener(GalleryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The wrong-password check comes first. Only if it fails is the camera's password compared
        // with "admin", which shows a toast whose confirm action opens the password input.
        if (adapter.data.get(position).isWrongPassword()) {
            adapter.showWrongPasswordDialog(position);
        } else if (adapter.data.get(position).getCamera().getPassword().equals("admin")) {
            ((MainActivity) adapter.activity).showToast(adapter.activity.getResources().getString(R.string.ipc_need_change_password), new PasswordPromptOkListener(this));
        } else {
            IPCXiaoheiSettingFragment fragment = IPCXiaoheiSettingFragment.newInstance();
            fragment.setData(adapter.data.get(position));
            ((MainActivity) adapter.activity).addCommonFragment(fragment);
        }
    }
}
