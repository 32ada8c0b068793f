/*
 * Application subclass that, at process start, stores the application context in a static field,
 * sets up the APNG image loader with logging off, configures the HttpDns service and starts the
 * HiChip SDK. Other code reads the context and the HttpDns service through the static getters,
 * which return null until onCreate has run.
 */
package com.example.admin.xiaohei;

import android.app.Application;
import android.content.Context;

import com.alibaba.sdk.android.httpdns.HttpDns;
import com.alibaba.sdk.android.httpdns.HttpDnsService;
import com.example.admin.xiaohei.dinsafer.network.ApiClient;
import com.example.admin.xiaohei.dinsafer.config.ServerConfig;
import com.github.sahasbhop.apngview.ApngImageLoader;
import com.hichip.sdk.HiChipSDK;

import java.util.ArrayList;
import java.util.Arrays;

public class MyApplication extends Application {
    private static Context context;
    private static HttpDnsService httpDnsService;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before initHttpDns runs, because that method passes this static context to
        // HttpDns.getService.
        context=getApplicationContext();

        ApngImageLoader apngImageLoader = ApngImageLoader.getInstance();
        apngImageLoader.setEnableDebugLog(false);
        apngImageLoader.setEnableVerboseLog(false);
        apngImageLoader.init(getApplicationContext());


        initHttpDns();
        initIPCSDK();
    }

    public static void initIPCSDK(){
        HiChipSDK.init(new SdkInitCallback());
    }

    public static void unInitIPCSDK(){
        HiChipSDK.uninit();
    }

    public static Context getAppContext(){
        return context;
    }


    public static HttpDnsService getHttpdns() {
        return httpDnsService;
    }

    private void initHttpDns(){
        ApiClient.init();
        httpDnsService = HttpDns.getService(context, "YOUR_HTTPDNS_ACCOUNT_ID");
        httpDnsService.setHTTPSRequestEnabled(true);

        // ServerConfig.host is resolved ahead of first use; the next two calls turn off returning
        // expired IPs and cached IPs.
        httpDnsService.setPreResolveHosts(new ArrayList<>(Arrays.asList(ServerConfig.host)));
        httpDnsService.setExpiredIPEnabled(false);
        httpDnsService.setCachedIPEnabled(false);
    }





}
