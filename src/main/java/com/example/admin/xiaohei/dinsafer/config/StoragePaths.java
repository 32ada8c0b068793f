/*
 * Builds fixed folder paths under the external storage root, read once when the class loads. Each
 * path ends in a slash so a file name can be appended directly.
 */
package com.example.admin.xiaohei.dinsafer.config;

import android.os.Environment;

public class StoragePaths {
    public static final String externalStorageDir = Environment.getExternalStorageDirectory().toString();
    public static final String dinnetDir = externalStorageDir + "/Dinnet/";
    public static final String logDir = externalStorageDir + "/Dinnet/log/";
    public static final String imageCacheDir = externalStorageDir + "/Dinnet/image_cache/";
}
