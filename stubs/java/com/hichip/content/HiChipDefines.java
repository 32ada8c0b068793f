// Stand-in for the camera vendor's SDK (com.hichip), which is not served: the structs that go
// between the app and the camera, little-endian; each reads back what its parseContent writes.
package com.hichip.content;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Calendar;

public class HiChipDefines {

    static ByteBuffer read(byte[] data, int offset) {
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        buffer.position(offset);
        return buffer;
    }

    static ByteBuffer write(int size) {
        return ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
    }

    static byte[] field(ByteBuffer buffer, int size) {
        byte[] bytes = new byte[size];
        buffer.get(bytes);
        return bytes;
    }

    /** A local date and time in 8 bytes: year, month (1-12), day, week day (0 Sunday), h, m, s. */
    public static class STimeDay {
        public short year;
        public byte month;
        public byte day;
        public byte wday;
        public byte hour;
        public byte minute;
        public byte second;

        public STimeDay(byte[] data, int offset) {
            ByteBuffer buffer = read(data, offset);
            year = buffer.getShort();
            month = buffer.get();
            day = buffer.get();
            wday = buffer.get();
            hour = buffer.get();
            minute = buffer.get();
            second = buffer.get();
        }

        public STimeDay(long millis) {
            set(millis);
        }

        private void set(long millis) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(millis);
            year = (short) calendar.get(Calendar.YEAR);
            month = (byte) (calendar.get(Calendar.MONTH) + 1);
            day = (byte) calendar.get(Calendar.DAY_OF_MONTH);
            wday = (byte) (calendar.get(Calendar.DAY_OF_WEEK) - 1);
            hour = (byte) calendar.get(Calendar.HOUR_OF_DAY);
            minute = (byte) calendar.get(Calendar.MINUTE);
            second = (byte) calendar.get(Calendar.SECOND);
        }

        public long getTimeInMillis() {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(year, month - 1, day, hour, minute, second);
            return calendar.getTimeInMillis();
        }

        /** Moves the time by the given number of hours. */
        public void resetData(int hours) {
            set(getTimeInMillis() + hours * 3600000L);
        }

        public byte[] parseContent() {
            return write(8).putShort(year).put(month).put(day).put(wday).put(hour).put(minute)
                    .put(second).array();
        }

        @Override
        public String toString() {
            return String.format("%04d-%02d-%02d %02d:%02d:%02d", year, month, day, hour, minute, second);
        }
    }

    /** One recording: start and end time, then 8 reserved bytes. */
    public static class HI_P2P_FILE_INFO {
        public STimeDay sStartTime;
        public STimeDay sEndTime;

        public HI_P2P_FILE_INFO(byte[] data) {
            sStartTime = new STimeDay(data, 0);
            sEndTime = new STimeDay(data, 8);
        }

        public static int sizeof() {
            return 24;
        }

        public static byte[] parseContent(long startMillis, long endMillis) {
            return write(sizeof()).put(new STimeDay(startMillis).parseContent())
                    .put(new STimeDay(endMillis).parseContent()).array();
        }
    }

    public static class HI_P2P_S_PB_LIST_REQ {
        public int u32Chn;
        public STimeDay sStartTime;
        public STimeDay sEndTime;
        public byte EventType;

        public HI_P2P_S_PB_LIST_REQ(byte[] data) {
            u32Chn = read(data, 0).getInt();
            sStartTime = new STimeDay(data, 4);
            sEndTime = new STimeDay(data, 12);
            EventType = data[20];
        }

        public static byte[] parseContent(int channel, long startMillis, long endMillis, byte eventType) {
            return write(24).putInt(channel).put(new STimeDay(startMillis).parseContent())
                    .put(new STimeDay(endMillis).parseContent()).put(eventType).array();
        }
    }

    public static class HI_P2P_S_PB_PLAY_REQ {
        public static byte[] parseContent(int channel, short command, byte[] startTime) {
            return write(16).putInt(channel).putShort(command).putShort((short) 0)
                    .put(Arrays.copyOf(startTime, 8)).array();
        }
    }

    public static class HI_P2P_S_PTZ_CTRL {
        public static byte[] parseContent(int channel, int ctrl, int mode, short speed, short turnTime) {
            return write(16).putInt(channel).putInt(ctrl).putInt(mode).putShort(speed).putShort(turnTime)
                    .array();
        }
    }

    /** A user name and a password, 64 bytes each, after the channel. */
    public static class HI_P2P_S_AUTH {
        static final int SIZE = 132;
        public byte[] szUsername;
        public byte[] szPassword;

        public HI_P2P_S_AUTH(byte[] data, int offset) {
            ByteBuffer buffer = read(data, offset + 4);
            szUsername = field(buffer, 64);
            szPassword = field(buffer, 64);
        }

        public static byte[] parseContent(int channel, String username, String password) {
            return write(SIZE).putInt(channel).put(Arrays.copyOf(username.getBytes(StandardCharsets.UTF_8), 64))
                    .put(Arrays.copyOf(password.getBytes(StandardCharsets.UTF_8), 64)).array();
        }
    }

    /** The new credentials, then the old ones. */
    public static class HI_P2P_SET_AUTH {
        public HI_P2P_S_AUTH sNewUser;
        public HI_P2P_S_AUTH sOldUser;

        public HI_P2P_SET_AUTH(byte[] data) {
            sNewUser = new HI_P2P_S_AUTH(data, 0);
            sOldUser = new HI_P2P_S_AUTH(data, HI_P2P_S_AUTH.SIZE);
        }

        public static byte[] parseContent(byte[] newAuth, byte[] oldAuth) {
            return write(2 * HI_P2P_S_AUTH.SIZE).put(newAuth).put(oldAuth).array();
        }
    }

    public static class HI_P2P_S_DISPLAY {
        public int u32Mirror;
        public int u32Flip;

        public HI_P2P_S_DISPLAY(byte[] data) {
            ByteBuffer buffer = read(data, 0);
            u32Mirror = buffer.getInt();
            u32Flip = buffer.getInt();
        }

        public byte[] parseContent() {
            return write(8).putInt(u32Mirror).putInt(u32Flip).array();
        }
    }

    public static class HI_P2P_S_MD_AREA {
        public int u32Area;
        public int u32Enable;
        public int u32X;
        public int u32Y;
        public int u32Width;
        public int u32Height;
        public int u32Sensi;

        public HI_P2P_S_MD_AREA(int area, int enable, int x, int y, int width, int height, int sensi) {
            u32Area = area;
            u32Enable = enable;
            u32X = x;
            u32Y = y;
            u32Width = width;
            u32Height = height;
            u32Sensi = sensi;
        }
    }

    public static class HI_P2P_S_MD_PARAM {
        public int u32Channel;
        public HI_P2P_S_MD_AREA struArea;

        public HI_P2P_S_MD_PARAM(int channel, HI_P2P_S_MD_AREA area) {
            u32Channel = channel;
            struArea = area;
        }

        public HI_P2P_S_MD_PARAM(byte[] data) {
            ByteBuffer buffer = read(data, 0);
            u32Channel = buffer.getInt();
            struArea = new HI_P2P_S_MD_AREA(buffer.getInt(), buffer.getInt(), buffer.getInt(), buffer.getInt(), buffer.getInt(),
                    buffer.getInt(), buffer.getInt());
        }

        public byte[] parseContent() {
            HI_P2P_S_MD_AREA area = struArea;
            return write(32).putInt(u32Channel).putInt(area.u32Area).putInt(area.u32Enable).putInt(area.u32X)
                    .putInt(area.u32Y).putInt(area.u32Width).putInt(area.u32Height).putInt(area.u32Sensi).array();
        }
    }

    /** The camera's alarm settings, which the app keeps and sends back as they came. */
    public static class HI_P2P_S_ALARM_PARAM {
        private final byte[] content;

        public HI_P2P_S_ALARM_PARAM(byte[] data) {
            content = data.clone();
        }

        public byte[] parseContent() {
            return content.clone();
        }
    }

    public static class HI_P2P_S_TIME_ZONE {
        public int u32Channel;
        public int s32TimeZone;
        public int u32DstMode;

        public HI_P2P_S_TIME_ZONE(byte[] data) {
            ByteBuffer buffer = read(data, 0);
            u32Channel = buffer.getInt();
            s32TimeZone = buffer.getInt();
            u32DstMode = buffer.getInt();
        }

        public static byte[] parseContent(int channel, int timeZone, int dstMode) {
            return write(12).putInt(channel).putInt(timeZone).putInt(dstMode).array();
        }
    }

    public static class HI_P2P_S_WIFI_PARAM {
        public static byte[] parseContent(int channel, int enable, byte mode, byte encType, byte[] ssid,
                                          byte[] key) {
            return write(106).putInt(channel).putInt(enable).put(mode).put(encType)
                    .put(Arrays.copyOf(ssid, 32)).put(Arrays.copyOf(key, 64)).array();
        }
    }

    /** A network the camera sees: the SSID in 32 bytes, then mode, encryption, signal, status. */
    public static class SWifiAp {
        public byte[] strSSID;
        public byte Mode;
        public byte EncType;
        public byte Signal;
        public byte Status;

        public SWifiAp(byte[] ssid, byte mode, byte encType, byte signal, byte status) {
            strSSID = ssid;
            Mode = mode;
            EncType = encType;
            Signal = signal;
            Status = status;
        }

        public static int getTotalSize() {
            return 36;
        }

        public byte[] parseContent() {
            return write(getTotalSize()).put(Arrays.copyOf(strSSID, 32)).put(Mode).put(EncType).put(Signal)
                    .put(Status).array();
        }
    }
}
