// Stand-in for the camera vendor's SDK (com.hichip), which is not served.
package com.hichip.tools;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public class Packet {
    public static int byteArrayToInt_Little(byte[] data, int offset) {
        return ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN).getInt(offset);
    }

    /** The text of a NUL-padded byte field. */
    public static String getString(byte[] data) {
        int length = 0;
        while (length < data.length && data[length] != 0) length++;
        return new String(data, 0, length, StandardCharsets.UTF_8);
    }
}
