// Stand-in for the camera vendor's SDK (com.hichip), which is not served.
package com.hichip.sdk;

public class HiChipSDK {

    public interface HiChipInitCallback {
        void onSuccess();

        void onFali(int errorCode, int errorDetail);
    }

    public static void init(HiChipInitCallback callback) {
        callback.onSuccess();
    }

    public static void uninit() {
    }
}
