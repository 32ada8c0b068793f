/*
 * Accepts a TLS session when the platform's default verifier matches either the name actually
 * connected to or the configured API host. A connection made to an IP address therefore still
 * passes when the certificate names that host.
 */
package com.example.admin.xiaohei.dinsafer.network;

import com.example.admin.xiaohei.dinsafer.config.ServerConfig;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

class ApiHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String hostname, SSLSession session) {
        HostnameVerifier defaultVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
        return defaultVerifier.verify(hostname, session)
                || defaultVerifier.verify(ServerConfig.host, session);
    }
}
