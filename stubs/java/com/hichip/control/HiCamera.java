// Stand-in for the camera vendor's SDK (com.hichip), which is not served: a camera that answers as a
// device would. What a camera is (password, settings, Wi-Fi networks, recordings) is kept per UID;
// a HiCamera object is one session with it. Reports and answers come in order on one background
// thread. Video is not decoded.
package com.hichip.control;

import android.graphics.Bitmap;

import com.hichip.callback.ICameraIOSessionCallback;
import com.hichip.callback.ICameraPlayStateCallback;
import com.hichip.content.HiChipDefines;
import com.hichip.tools.Packet;

import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class HiCamera {

    private static class Device {
        String password = "admin";
        final Map<Integer, byte[]> settings = new HashMap<>();
        final List<HiChipDefines.SWifiAp> wifiAps = new ArrayList<>();
        final List<long[]> recordings = new ArrayList<>();
        final Map<Integer, byte[]> received = new HashMap<>();
    }

    private static final Map<String, Device> DEVICES = new HashMap<>();

    private static final ScheduledExecutorService CAMERA_THREAD =
            Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
                @Override
                public Thread newThread(Runnable r) {
                    Thread thread = new Thread(r, "HiCamera");
                    thread.setDaemon(true);
                    return thread;
                }
            });

    /** Each get command, the set command whose payload it answers, and the size of its struct. */
    private static final int[][] SETTINGS = {{12549, 12550, 8}, {20737, 20738, 32}, {20743, 20744, 0},
            {28951, 28950, 12}};

    private final String uid;
    private final String username;
    private String password;
    private volatile int connectState;
    private final List<ICameraIOSessionCallback> ioListeners = new CopyOnWriteArrayList<>();
    private final List<ICameraPlayStateCallback> playListeners = new CopyOnWriteArrayList<>();
    private volatile HiGLMonitor monitor;
    private boolean sound;
    private boolean talk;
    private boolean summerTime;
    private ScheduledFuture<?> playback;
    private volatile boolean playbackPaused;

    public HiCamera(String uid, String username, String password) {
        this.uid = uid;
        this.username = username;
        this.password = password;
    }

    private static Device device(String uid) {
        synchronized (DEVICES) {
            Device device = DEVICES.get(uid);
            if (device == null) {
                device = new Device();
                DEVICES.put(uid, device);
            }
            return device;
        }
    }

    /** Test hook: the camera with this UID sees a Wi-Fi network. */
    public static void addWifiAp(String uid, String ssid, int mode, int encType, int signal) {
        Device device = device(uid);
        synchronized (device) {
            device.wifiAps.add(new HiChipDefines.SWifiAp(ssid.getBytes(StandardCharsets.UTF_8), (byte) mode,
                    (byte) encType, (byte) signal, (byte) 0));
        }
    }

    /** Test hook: the camera with this UID holds a recording. */
    public static void addRecording(String uid, long startMillis, long endMillis) {
        Device device = device(uid);
        synchronized (device) {
            device.recordings.add(new long[]{startMillis, endMillis});
        }
    }

    /** Test hook: the last payload that the camera with this UID received with a command. */
    public static byte[] lastReceived(String uid, int command) {
        Device device = device(uid);
        synchronized (device) {
            return device.received.get(command);
        }
    }

    /** Test hook: forgets every camera, so each starts again as new. */
    public static void reset() {
        synchronized (DEVICES) {
            DEVICES.clear();
        }
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getAddr(int type) {
        return InetAddress.getLoopbackAddress().getHostAddress();
    }

    /**
     * Always false here, so every check of whether the camera supports a command fails, unlike the
     * SDK, which answers from what the connected camera reports.
     */
    public boolean getCommandFunction(int command) {
        return false;
    }

    public int getConnectState() {
        return connectState;
    }

    public void registerIOSessionListener(ICameraIOSessionCallback listener) {
        ioListeners.add(listener);
    }

    public void unregisterIOSessionListener(ICameraIOSessionCallback listener) {
        ioListeners.remove(listener);
    }

    public void unregisterIOSessionListener() {
        ioListeners.clear();
    }

    public void registerPlayStateListener(ICameraPlayStateCallback listener) {
        playListeners.add(listener);
    }

    public void unregisterPlayStateListener(ICameraPlayStateCallback listener) {
        playListeners.remove(listener);
    }

    /** Reports 1 (connecting), then 4 (connected) when the password matches, else 3. */
    public void connect() {
        CAMERA_THREAD.execute(new Runnable() {
            @Override
            public void run() {
                report(1);
                String devicePassword;
                Device device = device(uid);
                synchronized (device) {
                    devicePassword = device.password;
                }
                // Only the password is compared here, and the user name given to the constructor
                // plays no part, unlike a real camera, which checks both.
                report(devicePassword.equals(password) ? 4 : 3);
            }
        });
    }

    public void disconnect() {
        CAMERA_THREAD.execute(new Runnable() {
            @Override
            public void run() {
                report(0);
            }
        });
    }

    private void report(int state) {
        connectState = state;
        for (ICameraIOSessionCallback listener : ioListeners) {
            listener.receiveSessionState(this, state);
        }
    }

    public void sendIOCtrl(final int command, final byte[] data) {
        CAMERA_THREAD.execute(new Runnable() {
            @Override
            public void run() {
                answer(command, data);
            }
        });
    }

    private void answer(int command, byte[] data) {
        List<byte[]> replies = new ArrayList<>();
        int status = 0;
        Device device = device(uid);
        synchronized (device) {
            device.received.put(command, data);
            switch (command) {
                case 28934: {
                    HiChipDefines.HI_P2P_SET_AUTH auth = new HiChipDefines.HI_P2P_SET_AUTH(data);
                    if (Packet.getString(auth.sOldUser.szPassword).equals(device.password)) {
                        device.password = Packet.getString(auth.sNewUser.szPassword);
                    } else {
                        status = -1;
                    }
                    break;
                }
                case 16644:
                    device.settings.put(command, data);
                    break;
                case 16645: {
                    // a 4-byte count, then one record per network
                    ByteBuffer reply = littleEndian(4 + device.wifiAps.size() * HiChipDefines.SWifiAp.getTotalSize());
                    reply.putInt(device.wifiAps.size());
                    for (HiChipDefines.SWifiAp ap : device.wifiAps) {
                        reply.put(ap.parseContent());
                    }
                    replies.add(reply.array());
                    break;
                }
                case 8193:
                    replies.addAll(recordingList(device, new HiChipDefines.HI_P2P_S_PB_LIST_REQ(data)));
                    break;
                case 8195:
                    pausePlayback();
                    break;
                case 28947:
                    device.recordings.clear();
                    break;
                default:
                    for (int[] setting : SETTINGS) {
                        if (command == setting[1]) {
                            device.settings.put(command, data);
                        } else if (command == setting[0]) {
                            byte[] kept = device.settings.get(setting[1]);
                            replies.add(kept != null ? kept : data != null ? data : new byte[setting[2]]);
                        }
                    }
            }
        }
        if (replies.isEmpty()) {
            replies.add(new byte[0]);
        }
        for (byte[] reply : replies) {
            for (ICameraIOSessionCallback listener : ioListeners) {
                listener.receiveIOCtrlData(this, command, reply, status);
            }
        }
    }

    /**
     * The recordings that start in the asked range, at most 100 a packet: a 12-byte header whose
     * bytes 8 and 9 count the packet's entries and byte 10 marks the last packet, then the entries.
     */
    private static List<byte[]> recordingList(Device device, HiChipDefines.HI_P2P_S_PB_LIST_REQ request) {
        long from = request.sStartTime.getTimeInMillis();
        long to = request.sEndTime.getTimeInMillis();
        List<long[]> found = new ArrayList<>();
        for (long[] recording : device.recordings) {
            if (recording[0] >= from && recording[0] <= to) {
                found.add(recording);
            }
        }
        List<byte[]> packets = new ArrayList<>();
        int i = 0;
        do {
            int count = Math.min(100, found.size() - i);
            ByteBuffer packet = littleEndian(12 + count * HiChipDefines.HI_P2P_FILE_INFO.sizeof());
            packet.put(8, (byte) count).put(9, (byte) count).put(10, (byte) (i + count == found.size() ? 1 : 0));
            packet.position(12);
            for (int end = i + count; i < end; i++) {
                packet.put(HiChipDefines.HI_P2P_FILE_INFO.parseContent(found.get(i)[0], found.get(i)[1]));
            }
            packets.add(packet.array());
        } while (i < found.size());
        return packets;
    }

    private static ByteBuffer littleEndian(int size) {
        return ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
    }

    /**
     * Only keeps the monitor, which getSnapshot reads for its size; the quality is ignored and no
     * stream is opened, unlike the SDK, which starts the camera's live video.
     */
    public void startLiveShow(int quality, HiGLMonitor monitor) {
        this.monitor = monitor;
    }

    public void stopLiveShow() {
        monitor = null;
    }

    public void setLiveShowMonitor(HiGLMonitor monitor) {
        this.monitor = monitor;
    }

    /** A frame of the monitor's size, or null without a monitor that has a size. */
    public Bitmap getSnapshot() {
        HiGLMonitor m = monitor;
        if (m == null || m.getWidth() == 0 || m.getHeight() == 0) {
            return null;
        }
        // The bitmap is blank, because no picture is ever received here; the SDK returns the
        // picture that the live view is showing.
        return Bitmap.createBitmap(m.getWidth(), m.getHeight(), Bitmap.Config.ARGB_8888);
    }

    /**
     * Only sets a flag here: no audio comes from the camera or is played, unlike the SDK, which
     * starts the camera's sound.
     */
    public void playSound() {
        sound = true;
    }

    public void stopSound() {
        sound = false;
    }

    public boolean getSoundState() {
        return sound;
    }

    /**
     * Only sets a flag here: no microphone audio is sent to the camera, as it would be with the
     * SDK.
     */
    public void startTalk() {
        talk = true;
    }

    public void stopTalk() {
        talk = false;
    }

    public void setSummerTimer(boolean summerTime) {
        this.summerTime = summerTime;
    }

    public boolean getSummerTimer() {
        return summerTime;
    }

    /**
     * Plays the recording from startTime (STimeDay bytes) to endTime (milliseconds): once a second
     * callbackPlayUTC reports the time played, in milliseconds since the start of the recording's
     * day, and at the end callbackState(camera, 1, 0, 0).
     */
    public synchronized void playPlayBack(boolean newPlay, byte[] startTime, int channel, final long endTime,
                                          int mode) {
        stopPlayback();
        playbackPaused = false;
        final long start = new HiChipDefines.STimeDay(startTime, 0).getTimeInMillis();
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(start);
        day.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        final long dayStart = day.getTimeInMillis() / 1000 * 1000;
        final ScheduledFuture<?>[] self = new ScheduledFuture<?>[1];
        self[0] = playback = CAMERA_THREAD.scheduleAtFixedRate(new Runnable() {
            long position = start;

            @Override
            public void run() {
                if (playbackPaused) {
                    return;
                }
                for (ICameraPlayStateCallback listener : playListeners) {
                    listener.callbackPlayUTC(HiCamera.this, (int) (Math.min(position, endTime) - dayStart));
                }
                if (position >= endTime) {
                    for (ICameraPlayStateCallback listener : playListeners) {
                        listener.callbackState(HiCamera.this, 1, 0, 0);
                    }
                    synchronized (HiCamera.this) {
                        self[0].cancel(false);
                    }
                }
                position += 1000;
            }
        }, 0, 1000, TimeUnit.MILLISECONDS);
    }

    /** Pauses the playback, or resumes it when paused. */
    public void pausePlayback() {
        playbackPaused = !playbackPaused;
    }

    public synchronized void stopPlayback() {
        if (playback != null) {
            playback.cancel(false);
            playback = null;
        }
    }
}
