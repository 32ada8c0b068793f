package com.example.admin.xiaohei.dinsafer.ui;

/**
 * Does nothing while the motion detect config has not been loaded.
 */
class MotionDetectSwitchListener implements StateSwitchListener {
  MotionDetectSwitchListener(IPCXiaoheiSettingFragment fragment){
    this.fragment = fragment;
  }

  final IPCXiaoheiSettingFragment fragment;

  @Override public void onStateSwitched(boolean isOn) {
    if(fragment.motionDetectConfig != null) {
      if (isOn) {
        // Turning on also resends the record config when it is loaded; turning off sends only the
        // motion config.
        fragment.motionDetectConfig.struArea.u32Enable = 1;
        fragment.ipcData.getCamera().sendIOCtrl(20738, fragment.motionDetectConfig.parseContent());
        if(fragment.recordConfig != null) {
          fragment.ipcData.getCamera().sendIOCtrl(20744, fragment.recordConfig.parseContent());
        }
      } else {
        fragment.motionDetectConfig.struArea.u32Enable = 0;
        fragment.ipcData.getCamera().sendIOCtrl(20738, fragment.motionDetectConfig.parseContent());
      }
    }
  }
}
