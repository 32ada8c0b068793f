package com.example.admin.xiaohei.dinsafer.util;

import org.json.JSONObject;

/**
 * Reads from a JSONObject without throwing: a missing key gives "" or false.
 */
public class JsonUtils {
    /**
     * A present value that is not a string comes back as text, so the number 5 gives "5".
     */
    public static String getString(JSONObject json, String key) {
        return json.optString(key, "");
    }

    public static boolean getBoolean(JSONObject json, String key) {
        return json.optBoolean(key, false);
    }

    /**
     * True even when the key holds JSON null.
     */
    public static boolean has(JSONObject json, String key) {
        return json.has(key);
    }
}
