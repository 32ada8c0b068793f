/*
 * OkHttp interceptor that, for requests with a body, swaps the URL host for an address returned by
 * the app's HttpDNS lookup and keeps the original name in a Host header. It then logs each reply
 * and turns any non-2xx reply into an IOException, so callers see failures as errors and not as
 * responses.
 */
package com.example.admin.xiaohei.dinsafer.network;

import com.example.admin.xiaohei.MyApplication;
import com.example.admin.xiaohei.dinsafer.util.Logger;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HostResolveInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        RequestBody requestbody = request.body();
        // Requests without a body, such as GETs, skip the rewrite and go out unchanged.
        if (requestbody != null) {
            Request.Builder builder = request.newBuilder();
            // swap the host for its HttpDNS address and keep the original name in the Host header
            String ip = MyApplication.getHttpdns().getIpByHostAsync(request.url().host());
            // When the lookup gives null, the URL and headers stay as they were.
            if (ip != null) {
                builder.url(request.url().toString().replaceFirst(request.url().host(), ip))
                        .header("host", request.url().host());
            }
            // builder.post sets the method to POST with the original body, whatever the original
            // method was, and it does so whether or not an IP was found.
            request = builder.post(request.body()).build();
        }
        Response response = chain.proceed(request);
        Logger.i("NetWork", "code:" + response.code() + " message:" + response.message() + " url:" + request.url() + "params:" + request.body());
        // isSuccessful is true only for codes 200 to 299.
        if (!response.isSuccessful()) {
            Logger.i("NetWork", "code:" + response.code() + " message:" + response.message() + " url:" + request.url() + "params:" + request.body());
            // The answer is not handed on, so its body is released here.
            response.close();
            throw new IOException("message:" + response.message() + " code:" + response.code());
        }
        return response;
    }
}
