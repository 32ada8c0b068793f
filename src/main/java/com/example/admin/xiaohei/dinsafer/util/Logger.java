package com.example.admin.xiaohei.dinsafer.util;

import android.util.Log;

/**
 * The app's log calls, handed on to android.util.Log.
 */
public class Logger {
    /**
     * Tag and message reach Log unchanged; no level filtering happens here.
     */
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
