/*
 * Static device helpers: storage space, Wi-Fi name, network state, OS level, app version and
 * version comparison, foreground check, screen size, and adding an image to the media store. The
 * methods share no state and each works on its own. Several of them query the Activity, Service or
 * Context they are given.
 */
package com.example.admin.xiaohei.dinsafer.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.MediaStore;
import android.view.WindowManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

public class SystemUtils {

    /**
     * 检测SD卡空间是否充足
     *
     */
    public static boolean isEnoughSpace() {  //如果系统中存在SD卡，获取SD卡的磁盘空间
        File path;
        // Uses external storage when it is mounted and the system root directory otherwise. In
        // both cases free KB (available blocks × block size / 1024) must exceed 4 * 3010 = 12040.
        // For example, 5000 free blocks of 4096 bytes give 20000 KB, which passes.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            path = Environment.getExternalStorageDirectory();
            StatFs sf = new StatFs(path.getPath());
            long blockSize = sf.getBlockSize();
            long blockCount = sf.getBlockCount();
            long availCount = sf.getAvailableBlocks();
            // The product is taken in long before dividing, so large block counts don't overflow
            // int.
            long free = availCount * blockSize / 1024;
            Logger.d("", "可用的block数目：:" + availCount + ",剩余空间:" + free + "KB");
            return free > 4 * 3010;
        } else {
            // 如果不存在SD卡，获取磁盘空间的方法，用SD卡的目录替换掉就好了
            path = Environment.getRootDirectory();
            StatFs sf = new StatFs(path.getPath());
            long blockSize = sf.getBlockSize();
            long blockCount = sf.getBlockCount();
            long availCount = sf.getAvailableBlocks();
            long total = blockCount * blockSize / 1024;
            long free = availCount * blockSize / 1024;
            Logger.d("", "block大小:" + blockSize + ",block数目:" + blockCount + ",总大小:" + total + "KB");
            Logger.d("", "可用的block数目：:" + availCount + ",可用大小:" + free + "KB");

            return free > 4 * 3010;
        }
    }

    /**
     * 获取wifi名称
     */
    public static String getWIFISSID(Activity context) {
        // Returns null when the connection info has no MAC address, and otherwise the SSID string
        // from the connection info.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiinfo = wifiManager.getConnectionInfo();
        return wifiinfo.getMacAddress() == null ? null : wifiinfo.getSSID();
    }

    /**
     * 获取wifi名称
     */
    public static String getWIFISSID(Service context) {
        // Same lookup as the Activity overload, for callers running in a Service.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiinfo = wifiManager.getConnectionInfo();
        return wifiinfo.getMacAddress() == null ? null : wifiinfo.getSSID();
    }

    /**
     * 获取网络状态
     */
    public static boolean isNetworkAvailable(Context context) {
        // True only when the connectivity service exists and an active network reports itself
        // available; no actual Internet request is made.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo;
        if (connectivityManager != null) {
            networkInfo = connectivityManager.getActiveNetworkInfo();
            if ((networkInfo != null) && (networkInfo.isAvailable()))
                return true;
        }
        return false;
    }

    /**
     * 是否为Android 6.0及以上
     */
    public static boolean isMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * 获取版本
     */
    public static String getVersion(Activity activity) {
        // Falls back to fixed placeholder text when the package info cannot be read.
        try {
            PackageManager manager = activity.getPackageManager();
            PackageInfo info = manager.getPackageInfo(activity.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "未知来源";
        }

    }

    /**
     * 版本比较
     * 相同返回0.版本1高于版本2则返回1否则-1
     */
    public static int VersionComparison(String version1, String version2) {

        // Compares dot-separated numeric parts from left to right, and the first differing part
        // decides. Null or empty input throws IllegalArgumentException, and a non-numeric part
        // throws NumberFormatException from getValue.
        int result = 0;
        if (version1 == null || version1.length() == 0 || version2 == null || version2.length() == 0) {
            throw new IllegalArgumentException("Invalid parameter!");
        }
        int index1 = 0;
        int index2 = 0;
        while (index1 < version1.length() && index2 < version2.length()) {
            int[] number1 = getValue(version1, index1);
            int[] number2 = getValue(version2, index2);
            if (number1[0] < number2[0]) {
                result = -1;
                break;
            } else if (number1[0] > number2[0]) {
                result = 1;
                break;
            } else {
                // Step past the dot that ended each part.
                index1 = number1[1] + 1;
                index2 = number2[1] + 1;
            }
        }
        // When every compared part is equal, the version with parts left over is higher. For
        // "1.2.1" against "1.2", 1 and 2 match, and then index1 is 4, below length 5, so the
        // result is 1.
        if (result == 0 && (index1 < version1.length() || index2 < version2.length())) {
            result = (index1 < version1.length()) ? 1 : -1;
        }
        return result;
    }

    /**
     * Reads characters from index up to the next dot or the end and returns the part's value and
     * the index where it stopped. For example, ("10.3", 0) gives {10, 2}. An empty part, as in
     * "1..2", makes parseInt throw.
     */
    public static int[] getValue(String version, int index) {
        int[] value_length = new int[2];
        StringBuilder sb = new StringBuilder();
        while (index < version.length() && version.charAt(index) != '.') {
            sb.append(version.charAt(index));
            index++;
        }
        value_length[0] = Integer.parseInt(sb.toString());
        value_length[1] = index;

        return value_length;
    }

    /**
     * 判断apk是否在前台运行
     */
    public static boolean isAppOnForeground(Activity activity) {
        // Returns a list of application processes that are running on the
        // device
        ActivityManager activityManager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = activity.getPackageName();

        // A null process list counts as not in the foreground.
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null)
            return false;

        // Foreground means a process whose name equals the package name and whose importance is
        // IMPORTANCE_FOREGROUND.
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    /**
     * 显示宽度
     */
    public static int getDeviceWidth(Activity context) {
        // Pixel width of the default display, read through WindowManager.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        return wm.getDefaultDisplay().getWidth();
    }

    /**
     * 显示高度
     */
    public static int getDeviceHeight(Activity context) {
        // Pixel height of the default display, read through WindowManager.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        return wm.getDefaultDisplay().getHeight();
    }

    /**
     * 更新图片
     */
    public static void updatePhoto(Activity context, File filePath) {
        // Inserts the file into the media-store images and then broadcasts a media-scan request
        // for its file URI. If the file cannot be found, the error is logged and the broadcast is
        // skipped.
        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(), filePath.getAbsolutePath(), filePath.getName(), null);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(filePath)));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

    }
}
