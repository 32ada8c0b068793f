/*
 * On OK, opens ModifyPlugsNetWorkFragment for the current camera, passing its id, false and its
 * JSON key, and pushes it through the main activity.
 */
package com.example.admin.xiaohei.dinsafer.ui;

import com.example.admin.xiaohei.dinsafer.view.ModifyPlugsNetWorkFragment;

class ModifyNetworkOkListener implements ConfirmListener {
  ModifyNetworkOkListener(IPCXiaoheiSettingFragment fragment) {
    this.fragment = fragment;
  }

  final IPCXiaoheiSettingFragment fragment;

  @Override public void onOkClick() {
    fragment.getMainActivity()
        .addCommonFragment(ModifyPlugsNetWorkFragment.newInstance(fragment.ipcData.getId(), false, fragment.ipcData.getKey()));
  }
}
