/*
 * Retrofit callback for the language-list request, the first of the two downloads. On a
 * successful, non-empty body it parses the JSON into a map, caches it and makes it the manager's
 * localConfig. It then resolves the language keys, reads CDNPath and starts the language-file
 * download with the same showLoading flag. Error statuses, read errors and empty bodies all go to
 * onFailure, which clears downloading and posts a ListFailureRunnable to the UI thread.
 */
package com.example.admin.xiaohei.dinsafer.util;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class LanguageListCallback implements Callback<ResponseBody> {
    final LanguageManager manager;
    final String requestUrl;
    final boolean showLoading;

    LanguageListCallback(LanguageManager manager, String requestUrl, boolean showLoading){
        this.manager=manager;
        this.requestUrl=requestUrl;
        this.showLoading=showLoading;
    }
    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            // An error answer has no body; it fails as an unreachable server does.
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
            String resp = response.body().string();
            Map<String,Object> respMap=new Gson().fromJson(resp, Map.class);
            // The body is parsed before the empty check; an empty body fails as well.
            if (!TextUtils.isEmpty(resp)) {
                // The cache key is the full API path, which is the same key loadLocalConfig reads
                // when it rebuilds offline.
                KeyValueStore.Put(requestUrl,respMap);
                manager.localConfig = respMap;
                // Must come after the localConfig assignment, because GetKeyWithAndroidKey reads
                // that map's Data entry.
                manager.GetKeyWithAndroidKey();
                manager.cdnPath = (String) manager.localConfig.get("CDNPath");
                manager.downloadLangs(showLoading);
                Logger.i("language","downloadlist success");
            } else {
                onFailure(call, new IOException("Empty language list"));
            }

        } catch (IOException e) {
            onFailure(call, e);
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        manager.downloading = false;
        manager.activity.runOnUiThread(new ListFailureRunnable(this));
    }
}
