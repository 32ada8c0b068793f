/*
 * Callback that receives the new on/off state when a switch tap changes it.
 */
package com.example.admin.xiaohei.dinsafer.ui;

public interface StateSwitchListener {

    void onStateSwitched(boolean isOn);
}
