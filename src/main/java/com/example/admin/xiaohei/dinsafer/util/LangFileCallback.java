/*
 * Retrofit callback for the compressed language-file download. A successful body is read fully as
 * bytes and passed to LanguageManager.handleLangBytes along with the showLoading flag. A non-2xx
 * status or a read error is routed into onFailure, which clears the manager's downloading flag and
 * posts a FileFailureRunnable to the activity's UI thread.
 */
package com.example.admin.xiaohei.dinsafer.util;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class LangFileCallback implements Callback<ResponseBody> {
    final LanguageManager manager;
    final boolean showLoading;
    LangFileCallback(LanguageManager manager,boolean showLoading){
        this.manager=manager;
        this.showLoading=showLoading;
    }
    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            // An error answer has no body; it fails as an unreachable server does.
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
            byte[] data = response.body().bytes();
            manager.handleLangBytes(data,showLoading);
            Logger.i("language","downloadLangs success");
        } catch (IOException e) {
            onFailure(call, e);
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // Cleared before the UI work so that a retry through downloadList is not stopped by its
        // downloading guard.
        manager.downloading = false;
        manager.activity.runOnUiThread(new FileFailureRunnable(this));
    }
}
