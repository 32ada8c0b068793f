// Stand-in for the camera vendor's SDK (com.hichip), which is not served.
// Smart connection broadcasts the network to cameras nearby; here no camera listens.
package com.hichip.tools;

public class HiSmartWifiSet {
    public static void HiStartSmartConnection(String ssid, String password, byte type) {
    }
}
