/*
 * Lazily built singleton that wraps a Retrofit ApiService over the configured base URL. init must
 * run before getApi, which otherwise returns null. The shared client adds the host-resolving
 * interceptor, a custom hostname check and timeouts. The two language calls instead build a fresh
 * plain client on each call, with only a connect timeout and a Gson converter, and they take
 * absolute URLs, so they bypass the interceptor and the hostname check.
 */
package com.example.admin.xiaohei.dinsafer.network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import com.example.admin.xiaohei.dinsafer.config.ServerConfig;
import com.example.admin.xiaohei.dinsafer.moudle.ApiService;

public class ApiClient {

    private static ApiClient instance;
    private Retrofit retrofit;
    private ApiService apiService;
    private OkHttpClient.Builder httpClientBuilder;
    public static String timeKeyFull = "gmtime";
    public static String timeKeyShort = "gm";
    /**
     * 60000 ms is 60 s; the read and write timeouts set below are 20 s each.
     */
    private final int connectTimeout = 60000;

    /**
     * Private, so an instance comes only from init.
     */
    private ApiClient() {
        // requests may go to a resolved IP, so the host name is also checked against the configured API host
        httpClientBuilder = new OkHttpClient.Builder()
                .addInterceptor(new HostResolveInterceptor())
                .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .hostnameVerifier(new ApiHostnameVerifier())
                .writeTimeout(20000, TimeUnit.MILLISECONDS)
                .readTimeout(20000, TimeUnit.MILLISECONDS);

        // No converter is added, so the shared service can return only types Retrofit converts by
        // default, such as ResponseBody.
        retrofit = new Retrofit.Builder()
                .client(httpClientBuilder.build())
                .baseUrl(ServerConfig.baseUrl)
                .build();
        apiService = retrofit.create(ApiService.class);
    }

    /**
     * The outer null test skips the lock once the client exists. The inner test stops two threads
     * that both saw null from each building a client. Calling init again does nothing.
     */
    public static void init() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
    }

    /**
     * Returns null until init has run.
     */
    public static ApiClient getApi() {
        return instance;
    }


    /**
     * Goes through the shared client. Retrofit gives a POST without a body an empty body, so the
     * interceptor's HttpDNS rewrite applies to this call.
     */
    public Call<ResponseBody> getNewQRCodeScan(String shortId) {
        return apiService.getNewQRCodeScan(shortId);

    }


    public Call<ResponseBody> getLanguageList(String appId) {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder()
                .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);

        Retrofit retrofit = new Retrofit.Builder()
                .client(httpClientBuilder.build())
                .baseUrl(ServerConfig.baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        ApiService apiService = retrofit.create(ApiService.class);
        String url = "http://local.alarmhub.example/api/languages/" + appId;
        return apiService.getLanguageList(url);
    }


    /**
     * Same per-call setup as getLanguageList. An absolute url is used as given, while a relative
     * one resolves against the base URL.
     */
    public Call<ResponseBody> getLanguageFile(String url) {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder()
                .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);

        Retrofit retrofit = new Retrofit.Builder()
                .client(httpClientBuilder.build())
                .baseUrl(ServerConfig.baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        ApiService apiService = retrofit.create(ApiService.class);
        return apiService.getLanguageFile(url);
    }

}
