/*
 * Holds the API host name and the HTTPS base address built from it.
 */
package com.example.admin.xiaohei.dinsafer.config;

public class ServerConfig {
    public static String host = "api.alarmhub.example";
    /**
     * Built once when the class loads, so a later change to host leaves it unchanged.
     */
    public static String baseUrl = "https://" + host;
}
