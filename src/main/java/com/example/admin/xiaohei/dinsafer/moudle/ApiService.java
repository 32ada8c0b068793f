/*
 * Retrofit interface declaring three HTTP calls: a POST whose path carries a short ID, and two
 * GETs that take their whole address at call time.
 */
package com.example.admin.xiaohei.dinsafer.moudle;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

public interface ApiService {
    @POST("/pluginqrcode/scanipc/YOUR_APP_ID/{shortId}")
    Call<ResponseBody> getNewQRCodeScan(@Path("shortId") String shortId);

    @GET
    Call<ResponseBody> getLanguageList(@Url String url);

    @GET
    Call<ResponseBody> getLanguageFile(@Url String url);

}
