package com.example.admin.xiaohei.dinsafer.util;

import android.util.Base64;

import org.iq80.snappy.Snappy;

import java.nio.charset.Charset;

/**
 * Encodes stored and received texts as Base64; getReverSC also undoes a Snappy compression.
 */
public class CodecUtils {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * Plain Base64 of the UTF-8 bytes on one line, as NO_WRAP adds no line breaks;
     * getReverSCWithOutSnappy reads it back.
     */
    public static String getSC(String text) {
        return Base64.encodeToString(text.getBytes(UTF8), Base64.NO_WRAP);
    }

    /**
     * Unlike getReverSC, text that is not Base64 throws here instead of giving null.
     */
    public static String getReverSCWithOutSnappy(String text) {
        return new String(Base64.decode(text, Base64.NO_WRAP), UTF8);
    }

    /**
     * Base64 of Snappy-compressed bytes back to text; null where the text is not such.
     */
    public static String getReverSC(String text) {
        try {
            byte[] data = Base64.decode(text, Base64.NO_WRAP);
            return new String(Snappy.uncompress(data, 0, data.length), UTF8);
        } catch (Exception e) {
            return null;
        }
    }
}
