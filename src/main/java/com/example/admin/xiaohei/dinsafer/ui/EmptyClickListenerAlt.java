package com.example.admin.xiaohei.dinsafer.ui;

import android.view.View;

/**
 * Click handler that does nothing.
 */
class EmptyClickListenerAlt implements View.OnClickListener{
  EmptyClickListenerAlt(IPCXiaoheiSettingFragment fragment){
    this.fragment = fragment;
  }

  final IPCXiaoheiSettingFragment fragment;

  @Override public void onClick(View p0) {
  }
}
