/*
 * Callback handed to HiChipSDK.init by MyApplication.initIPCSDK; its success and failure methods
 * take no action.
 */
package com.example.admin.xiaohei;

import com.hichip.sdk.HiChipSDK;

final class SdkInitCallback implements HiChipSDK.HiChipInitCallback {
    SdkInitCallback(){}

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFali(int errorCode, int errorDetail) {

    }
}
