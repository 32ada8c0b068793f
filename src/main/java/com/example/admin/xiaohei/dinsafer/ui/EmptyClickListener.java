/*
 * Click listener whose onClick does nothing: a view given it takes clicks without reacting, while
 * the listener keeps a fragment reference.
 */
package com.example.admin.xiaohei.dinsafer.ui;

import android.view.View;

class EmptyClickListener implements View.OnClickListener{
  EmptyClickListener(IPCXiaoheiSettingFragment fragment){
    this.fragment = fragment;
  }

  final IPCXiaoheiSettingFragment fragment;

  @Override public void onClick(View v) {
  }
}
