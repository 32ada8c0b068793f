package com.example.admin.xiaohei.dinsafer.ui;

/**
 * Stores the switch state in flipEnabled, then pushes the switch settings.
 */
class VerticalFlipSwitchListener implements StateSwitchListener {
  VerticalFlipSwitchListener(IPCXiaoheiSettingFragment fragment) {
    this.fragment = fragment;
  }

  final IPCXiaoheiSettingFragment fragment;

  /**
   * Not called by setOn(), so loading the saved state into the switch pushes nothing.
   */
  @Override public void onStateSwitched(boolean isOn) {
    if (isOn) {
      fragment.flipEnabled = true;
      fragment.updateDisplayParam();
    } else {
      fragment.flipEnabled = false;
      fragment.updateDisplayParam();
    }
  }
}
