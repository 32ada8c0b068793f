// Replacement for the HTTP DNS SDK's service (com.alibaba.sdk.android.httpdns), which is not
// served: a host is resolved through the system's resolver (InetAddress); the settings are kept
// but change nothing.
package com.alibaba.sdk.android.httpdns;

import java.net.InetAddress;
import java.util.ArrayList;

public class HttpDnsService {
    HttpDnsService() {
    }

    public void setHTTPSRequestEnabled(boolean enabled) {
    }

    public void setPreResolveHosts(ArrayList<String> hosts) {
    }

    public void setExpiredIPEnabled(boolean enabled) {
    }

    public void setCachedIPEnabled(boolean enabled) {
    }

    /**
     * The host's address as text, or null where it can't be resolved.
     */
    public String getIpByHostAsync(String host) {
        try {
            // Blocks to resolve; the SDK answers only from its cache, null on a miss.
            return InetAddress.getByName(host).getHostAddress();
        } catch (Exception e) {
            return null;
        }
    }
}
