/*
 * Pushes the motion switch state to the camera: sets the area enable flag in motionParam to 1 or 0
 * and sends motionParam as IO control 20738.
 */
package com.example.admin.xiaohei.dinsafer.ui;

class MotionDetectSwitchListener implements StateSwitchListener {
  MotionDetectSwitchListener(IPCXiaoheiSettingFragment fragment){
    this.fragment = fragment;
  }

  final IPCXiaoheiSettingFragment fragment;

  @Override public void onStateSwitched(boolean isOn) {
    // Before motionParam is loaded a toggle is ignored and nothing is sent.
    if(fragment.motionParam != null) {
      if (isOn) {
        fragment.motionParam.struArea.u32Enable = 1;
        fragment.ipcData.getCamera().sendIOCtrl(20738, fragment.motionParam.parseContent());
        // Turning on also resends the alarm parameters as 20744 when they are loaded; turning off
        // sends only the motion area.
        if(fragment.alarmParam != null) {
          fragment.ipcData.getCamera().sendIOCtrl(20744, fragment.alarmParam.parseContent());
        }
      } else {
        fragment.motionParam.struArea.u32Enable = 0;
        fragment.ipcData.getCamera().sendIOCtrl(20738, fragment.motionParam.parseContent());
      }
    }
  }
}
