/*
 * Robolectric tests drive the camera settings screen, which is opened from the first list card's
 * settings button. Each test checks a switch or row both on screen and by querying the camera
 * through a second HiCamera session in ask. startWithCamera stores two cameras and gives only the
 * first a matching password. openSettings then taps that card and polls until the settings
 * fragment is on top with its motion parameters loaded. Waits poll TestApp.settle in short steps
 * so the camera's threads can answer. tearDown restores the default time zone, which the sync test
 * replaces, and finishes the app.
 */
package com.example.admin.xiaohei.dinsafer.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.admin.xiaohei.dinsafer.moudle.CameraDevice;
import com.example.admin.xiaohei.dinsafer.player.MyCamera;
import com.example.admin.xiaohei.dinsafer.util.KeyValueStore;
import com.example.admin.xiaohei.dinsafer.view.MainActivity;
import com.grape.camera.R;
import com.grape.camera.TestApp;
import com.hichip.callback.ICameraIOSessionCallback;
import com.hichip.content.HiChipDefines;
import com.hichip.control.HiCamera;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The settings issue's jobs, from the camera list's settings button, with the camera stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Captured when each test instance is built, so tearDown can put back the JVM-wide default
     * after syncSendsThePhonesZoneAndCloses sets Tokyo.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
        TestApp.finish();
    }

    /** The list with a camera on its own password (and a second card, on a wrong one). */
    static MainActivity startWithCamera() throws Exception {
        // Arguments go as name, password pairs; only UID-0 is then given "secret", so the first
        // card matches its camera and the second does not.
        TestApp.storeCameras("Front door", "secret", "Garage", "wrong");
        TestApp.setCameraPassword("UID-0", "secret");
        return TestApp.start(MainActivity.class, new Intent());
    }

    /** Taps the first card's settings button; the settings screen is then on top. */
    static IPCXiaoheiSettingFragment openSettings(final MainActivity main) {
        // The settings fragment is pushed before the camera has answered, so the loop also waits
        // for motionParam; the short settle lets the screen apply it.
        main.getFragmentList().get(0).getView().findViewById(R.id.ipc_list_setting).performClick();
        until(() -> top(main) instanceof IPCXiaoheiSettingFragment && ((IPCXiaoheiSettingFragment) top(main)).motionParam != null);
        TestApp.settle(50);
        return (IPCXiaoheiSettingFragment) top(main);
    }

    /** Lets time pass until the camera's thread has brought what is awaited (at most 5 s). */
    static void until(BooleanSupplier done) {
        // At most 100 rounds of 50 ms, about 5 s; on timeout it returns quietly and the caller's
        // assertion reports the failure.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            TestApp.settle(50);
        }
    }

    static BaseFragment top(MainActivity main) {
        List<BaseFragment> stack = main.getFragmentList();
        // The last fragment in the activity's list is the one on screen; an empty list would
        // throw.
        return stack.get(stack.size() - 1);
    }

    /** Asks the camera stand-in itself, as a second session would. */
    static byte[] ask(String uid, final int command, byte[] data) {
        // A one-element array lets the anonymous callback hand the reply back to this method.
        final byte[][] reply = new byte[1][];
        // A separate session on the same uid, logged in as "admin" with an empty password, so
        // answers come from the camera rather than from the app's state.
        HiCamera camera = new HiCamera(uid, "admin", "");
        camera.registerIOSessionListener(new ICameraIOSessionCallback() {
            @Override
            public void receiveSessionState(HiCamera camera, int state) {
            }

            @Override
            public void receiveIOCtrlData(HiCamera camera, int type, byte[] bytes, int status) {
                // Only a reply whose type equals the command sent is kept; any other type leaves
                // the earlier value.
                reply[0] = type == command ? bytes : reply[0];
            }
        });
        camera.sendIOCtrl(command, data);
        // Returns null if nothing matching arrives within the 5 s of until.
        until(() -> reply[0] != null);
        return reply[0];
    }

    static void touch(View view, int action, float x) {
        long now = SystemClock.uptimeMillis();
        // Both event times are now and the meta state is 0; y is the view's vertical centre, so
        // only x varies between calls.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, view.getHeight() / 2f, 0));
    }

    static void tap(View view) {
        // Down and up at the same centre point with no move in between make a tap; the 300 ms
        // settle lets the switch's listener and any camera command run.
        touch(view, MotionEvent.ACTION_DOWN, view.getWidth() / 2f);
        touch(view, MotionEvent.ACTION_UP, view.getWidth() / 2f);
        TestApp.settle(300);
    }

    static Dialog confirm() {
        // Presses OK on the dialog shown last and returns it so a caller can inspect it
        // afterwards.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.alert_dialog_ok).performClick();
        TestApp.settle(300);
        return dialog;
    }

    static String dialogText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.alert_dialog_content)).getText().toString();
    }

    @Test
    public void motionDetectionTurnedOnIsShownOnReturn() throws Exception {
        MainActivity main = startWithCamera();
        IPCXiaoheiSettingFragment settings = openSettings(main);
        // The first camera is connected and reports UID-0 as its ID, and motion detection starts
        // off.
        assertEquals(main.getString(R.string.ipc_online), settings.ipcSettingIpcStatusText.getText().toString());
        assertEquals("UID-0", settings.ipcSettingIpcPidText.getText().toString());
        assertFalse(settings.motionDetectBtn.isOn());
        tap(settings.motionDetectBtn);
        // Closing and reopening pushes a new settings fragment, so the switch seen afterwards must
        // come from what that screen loads.
        settings.toClose();
        TestApp.settle(300);
        settings = openSettings(main);
        assertTrue(settings.motionDetectBtn.isOn());
        // The reply to the separate query is parsed as the motion parameter struct; u32Enable 1
        // shows the switch reached the camera.
        assertEquals(1, new HiChipDefines.HI_P2P_S_MD_PARAM(ask("UID-0", 20737, null)).struArea.u32Enable);
    }

    @Test
    public void mirrorIsKeptAsTheDisplaySetting() throws Exception {
        IPCXiaoheiSettingFragment settings = openSettings(startWithCamera());
        tap(settings.horizontalFlipBtn);
        // The display struct read back has u32Mirror 1 and u32Flip 0, so the horizontal flip
        // switch changed only the mirror value.
        HiChipDefines.HI_P2P_S_DISPLAY display = new HiChipDefines.HI_P2P_S_DISPLAY(ask("UID-0", 12549, null));
        assertEquals(1, display.u32Mirror);
        assertEquals(0, display.u32Flip);
    }

    @Test
    public void hdModeOffIsStoredAndTheCameraReconnects() throws Exception {
        IPCXiaoheiSettingFragment settings = openSettings(startWithCamera());
        // HD starts on; turning it off makes the camera reconnect, hence the extra settle and the
        // wait for isConnect before checking the store and the quality.
        assertTrue(settings.videoQualityBtn.isOn());
        tap(settings.videoQualityBtn);
        TestApp.settle(700);
        until(() -> settings.ipcData.isConnect());
        assertFalse(new JSONArray(KeyValueStore.SGet("ipc_list")).getJSONObject(0).getBoolean("HDmode"));
        assertEquals(1, ((MyCamera) settings.ipcData.getCamera()).getVideoQuality());
        assertTrue(settings.ipcData.isConnect());
    }

    @Test
    public void formatEmptiesTheRecordings() throws Exception {
        // A one-minute recording is registered for UID-0 before the app starts.
        HiCamera.addRecording("UID-0", System.currentTimeMillis() - 60000, System.currentTimeMillis());
        MainActivity main = startWithCamera();
        IPCXiaoheiSettingFragment settings = openSettings(main);
        // A list request spanning from 0 to now, so the earlier recording falls inside it; byte 8
        // of the reply is compared before and after formatting.
        byte[] all = HiChipDefines.HI_P2P_S_PB_LIST_REQ.parseContent(0, 0, System.currentTimeMillis(), (byte) 0);
        assertEquals(1, ask("UID-0", 8193, all)[8]);
        settings.formatText.performClick();
        TestApp.settle(100);
        // Two confirmations are needed before formatting runs; the dialog left afterwards carries
        // the finish message.
        confirm();
        confirm();
        assertEquals(main.getString(R.string.format_sd_finish), dialogText());
        assertEquals(0, ask("UID-0", 8193, all)[8]);
    }

    @Test
    public void changedPasswordIsStoredOnTheCamerasAnswer() throws Exception {
        MainActivity main = startWithCamera();
        IPCXiaoheiSettingFragment settings = openSettings(main);
        settings.ipcPasswordText.performClick();
        TestApp.settle(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = (EditText) dialog.findViewById(R.id.edittext_input);
        assertEquals("secret", input.getText().toString());
        // With an empty input, OK keeps the dialog open, so an empty password is refused before
        // anything is sent.
        input.setText("");
        dialog.findViewById(R.id.alert_dialog_ok).performClick();
        assertTrue(dialog.isShowing());
        input.setText("newer");
        dialog.findViewById(R.id.alert_dialog_ok).performClick();
        // The store only holds "newer" once the camera's answer has been handled, so waiting on it
        // orders the three checks after that answer.
        until(() -> KeyValueStore.SGet("ipc_list").contains("newer"));
        assertEquals("newer", new JSONArray(KeyValueStore.SGet("ipc_list")).getJSONObject(0).getString("password"));
        assertEquals("newer", settings.ipcPasswordText.getText().toString());
        assertEquals("newer", settings.ipcData.getCamera().getPassword());
    }

    @Test
    public void syncSendsThePhonesZoneAndCloses() throws Exception {
        // Tokyo is UTC+9, so the zone read back from the camera must be 9.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
        MainActivity main = startWithCamera();
        openSettings(main).syncTimezoneText.performClick();
        TestApp.settle(300);
        assertEquals(9, new HiChipDefines.HI_P2P_S_TIME_ZONE(ask("UID-0", 28951, null)).s32TimeZone);
        assertEquals(main.getString(R.string.syn_time_zone), dialogText());
        // Only the list is left, so syncing also closed the settings screen.
        assertEquals(1, main.getFragmentList().size());
    }

    @Test
    public void offlineCameraShowsTheOfflineRowAndRefusesThePassword() throws Exception {
        MainActivity main = startWithCamera();
        // Built by hand with UID-9, which was given no matching password, so the screen opens on a
        // camera the test expects to be offline.
        IPCXiaoheiSettingFragment settings = IPCXiaoheiSettingFragment.newInstance();
        settings.setData(CameraDevice.creater().setId("!CAM9").setKey("{}").setCamera(new MyCamera("UID-9", "admin", "x")));
        main.addCommonFragment(settings);
        TestApp.settle(300);
        // Offline, the offline row shows and the motion row is hidden; tapping the password row
        // then gives the offline message instead of the input dialog.
        assertEquals(View.VISIBLE, settings.ipcOfflineLayout.getVisibility());
        assertEquals(View.GONE, settings.ipcSettingMotionLayout.getVisibility());
        assertEquals(main.getString(R.string.ipc_off_online), settings.ipcSettingIpcStatusText.getText().toString());
        settings.ipcPasswordText.performClick();
        TestApp.settle(100);
        assertEquals(main.getString(R.string.ipc_off_online_toast), dialogText());
    }

    @Test
    public void switchFollowsADragAndATap() throws Exception {
        MainActivity main = startWithCamera();
        IOSSwitch ioSwitch = new IOSSwitch(main);
        // Zero measure specs are UNSPECIFIED, so the switch takes its own preferred size; the
        // layout gives it a width for the touch coordinates.
        ioSwitch.measure(0, 0);
        ioSwitch.layout(0, 0, ioSwitch.getMeasuredWidth(), ioSwitch.getMeasuredHeight());
        // Null means the listener has not been called since the last reset.
        final Boolean[] told = new Boolean[1];
        ioSwitch.setOnSwitchStateChangeListener(new StateSwitchListener() {
            @Override
            public void onStateSwitched(boolean isOn) {
                told[0] = isOn;
            }
        });
        // A drag from x = 1 to the right edge, released there, turns the switch on and notifies
        // the listener with true.
        touch(ioSwitch, MotionEvent.ACTION_DOWN, 1);
        touch(ioSwitch, MotionEvent.ACTION_MOVE, ioSwitch.getWidth() - 1);
        touch(ioSwitch, MotionEvent.ACTION_UP, ioSwitch.getWidth() - 1);
        assertTrue(ioSwitch.isOn());
        assertTrue(told[0]);
        told[0] = null;
        // Setting the state in code leaves the listener uncalled, as the null check shows.
        ioSwitch.setOn(false);
        assertNull(told[0]);
        // A tap from the off state toggles the switch on and notifies the listener again.
        tap(ioSwitch);
        assertTrue(ioSwitch.isOn());
        assertTrue(told[0]);
    }
}
