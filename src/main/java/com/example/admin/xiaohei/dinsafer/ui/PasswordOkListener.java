/*
 * OK handler of the password input: an empty or null entry does nothing and leaves the dialog
 * open; otherwise the password goes to the fragment, then the dialog closes.
 */
package com.example.admin.xiaohei.dinsafer.ui;

import android.text.TextUtils;

class PasswordOkListener implements InputOkListener {
  PasswordOkListener(IPCXiaoheiSettingFragment fragment) {
    this.fragment = fragment;
  }

  final IPCXiaoheiSettingFragment fragment;

  @Override public void onOkClick(InputDialog dialog, String content) {
    if (!TextUtils.isEmpty(content)) {
      fragment.toUpdataNewIpcPassword(content);
      dialog.dismiss();
    }
  }
}
