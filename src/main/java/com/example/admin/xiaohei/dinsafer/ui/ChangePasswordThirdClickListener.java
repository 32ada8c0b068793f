package com.example.admin.xiaohei.dinsafer.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A third view that also starts the password change, debounced.
 */
class ChangePasswordThirdClickListener extends DebouncingOnClickListener {
  ChangePasswordThirdClickListener(IPCXiaoheiSettingFragment_ViewBinding binding,
                              IPCXiaoheiSettingFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  final IPCXiaoheiSettingFragment_ViewBinding binding;
  final IPCXiaoheiSettingFragment fragment;

  @Override public void doClick(View p0) {
    fragment.toChangePassword();
  }
}
