// Stand-in for the camera vendor's SDK (com.hichip), which is not served.
// Smart connection broadcasts the network to cameras nearby; here no camera listens, and only
// which network is being broadcast is kept.
package com.hichip.tools;

public class HiSmartWifiSet {
    private static String broadcastSsid;

    public static void HiStartSmartConnection(String ssid, String password, byte type) {
        broadcastSsid = ssid;
    }

    public static void HiStopSmartConnection() {
        broadcastSsid = null;
    }

    /** For runs and tests: the network being broadcast now, or null when none is. */
    public static String broadcasting() {
        return broadcastSsid;
    }
}
