/*
 * On OK in a confirm dialog, ends the whole app by killing its own process, with System.exit(0)
 * following the kill call.
 */
package com.example.admin.xiaohei.dinsafer.view;

import com.example.admin.xiaohei.dinsafer.ui.ConfirmListener;

class KillProcessListener implements ConfirmListener {
    final MainActivity activity;
    KillProcessListener(MainActivity _activity) {
        activity = _activity;
    }

    @Override
    public void onOkClick() {
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }
}
