// Stand-in for the status bar library StatusBarCompat (com.githang:status-bar-compat), which is not
// served: it sets the window's status bar colour and the light-status-bar flag.
package com.githang.statusbar;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarCompat {
    public static void setStatusBarColor(Activity activity, int color, boolean lightStatusBar) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(lightStatusBar ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
