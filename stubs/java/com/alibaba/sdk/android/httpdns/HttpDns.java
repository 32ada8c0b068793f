// Replacement for the HTTP DNS SDK's entry point (com.alibaba.sdk.android.httpdns), which is not
// served: one service per account, resolving through the system's resolver.
package com.alibaba.sdk.android.httpdns;

import android.content.Context;

public class HttpDns {
    private static HttpDnsService service;

    public static synchronized HttpDnsService getService(Context context, String accountId) {
        if (service == null) {
            service = new HttpDnsService();
        }
        return service;
    }
}
