package com.example.admin.xiaohei.dinsafer.ui;

/**
 * Stores the switch state in mirrorEnabled, then pushes the switch settings.
 */
class HorizontalFlipSwitchListener implements StateSwitchListener {
  HorizontalFlipSwitchListener(IPCXiaoheiSettingFragment fragment) {
    this.fragment = fragment;
  }

  final IPCXiaoheiSettingFragment fragment;

  /**
   * setOn() on the switch doesn't call this, so setting the state from code pushes nothing.
   */
  @Override public void onStateSwitched(boolean isOn) {
    if (isOn) {
      fragment.mirrorEnabled = true;
      fragment.updateDisplayParam();
    } else {
      fragment.mirrorEnabled = false;
      fragment.updateDisplayParam();
    }
  }
}
