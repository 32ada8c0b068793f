package com.example.admin.xiaohei.dinsafer.ui;

/**
 * Stores the switch state in refreshEnabled, then pushes the switch settings.
 */
class FragmentRefreshSwitchListener implements StateSwitchListener {
  FragmentRefreshSwitchListener(IPCXiaoheiSettingFragment fragment) {
    this.fragment = fragment;
  }

  final IPCXiaoheiSettingFragment fragment;

  @Override public void onStateSwitched(boolean isOn) {
    if (isOn) {
      fragment.refreshEnabled = true;
      fragment.updateSwitchSettings();
    } else {
      fragment.refreshEnabled = false;
      fragment.updateSwitchSettings();
    }
  }
}
