/*
 * Robolectric tests of setting a camera's Wi-Fi from its settings screen, either by a network
 * picked from the list the camera reports or by the sound wave setup. Networks are added to camera
 * UID-0 with HiCamera.addWifiAp before the activity starts, and SettingsTest helpers open
 * settings, wait for screens and read the top fragment. Results are checked through the last
 * packet the camera received for a command number, the dialogs shown and which fragment is on top.
 */
package com.example.admin.xiaohei.dinsafer.ui;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.example.admin.xiaohei.dinsafer.util.KeyValueStore;
import com.example.admin.xiaohei.dinsafer.view.IPCListCombinationFragment;
import com.example.admin.xiaohei.dinsafer.view.MainActivity;
import com.example.admin.xiaohei.dinsafer.view.ModifyPlugsNetWorkFragment;
import com.example.admin.xiaohei.dinsafer.view.WaveFragment;
import com.example.admin.xiaohei.dinsafer.view.WifiListFragment;
import com.grape.camera.R;
import com.grape.camera.TestApp;
import com.hichip.callback.ICameraIOSessionCallback;
import com.hichip.control.HiCamera;
import com.hichip.tools.HiSmartWifiSet;
import com.hichip.tools.Packet;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The camera Wi-Fi issue's jobs: a network from the camera's list, or the sound wave. */
@RunWith(RobolectricTestRunner.class)
public class CameraWifiTest {

    @After
    public void tearDown() {
        TestApp.finish();
    }

    /** Settings → Wi-Fi row → the list of what the camera sees → the tapped network's screen. */
    static IPCXiaoHeiWifiSetting pickNetwork(final MainActivity main, int position) {
        // The Wi-Fi row opens the list; until waits for it to be the top fragment before the list
        // is read.
        SettingsTest.openSettings(main).ipcWifiSetting.performClick();
        TestApp.settle(300);
        SettingsTest.until(() -> SettingsTest.top(main) instanceof WifiListFragment);
        ListView list = (ListView) SettingsTest.top(main).getView().findViewById(R.id.choose_phone_zone_listview);
        // Exactly two networks are expected, so callers must add two.
        assertEquals(2, list.getAdapter().getCount());
        // The row view comes from the adapter, so the click carries a view for that position.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        TestApp.settle(300);
        return (IPCXiaoHeiWifiSetting) SettingsTest.top(main);
    }

    static MainActivity startWithNetworks(String... ssids) throws Exception {
        for (String ssid : ssids) {
            // Each network is added with the same further values 1, 4 and 80.
            HiCamera.addWifiAp("UID-0", ssid, 1, 4, 80);
        }
        return SettingsTest.startWithCamera();
    }

    @Test
    public void pickedNetworkIsKeptByTheCamera() throws Exception {
        MainActivity main = startWithNetworks("Home", "Office");
        // Position 1 is the second network added, "Office".
        IPCXiaoHeiWifiSetting setting = pickNetwork(main, 1);
        assertEquals("Office", setting.ipcWifiName.getText().toString());
        setting.ipcWifiPassword.setText("pass1234");
        setting.ipcWifiRePassword.setText("pass1234");
        // The title bar's left button sends the settings, after which the camera list screen
        // returns.
        setting.commonBarLeft.performClick();
        SettingsTest.until(() -> SettingsTest.top(main) instanceof IPCListCombinationFragment);
        // In the last packet for command 16644, bytes 10 to 41 hold the network name and bytes 42
        // to 105 the password.
        byte[] sent = HiCamera.lastReceived("UID-0", 16644);
        assertEquals("Office", Packet.getString(Arrays.copyOfRange(sent, 10, 42)));
        assertEquals("pass1234", Packet.getString(Arrays.copyOfRange(sent, 42, 106)));
        assertTrue(SettingsTest.top(main) instanceof IPCListCombinationFragment);
    }

    @Test
    public void mismatchedPasswordsAreRefused() throws Exception {
        MainActivity main = startWithNetworks("Home", "Office");
        IPCXiaoHeiWifiSetting setting = pickNetwork(main, 0);
        setting.ipcWifiPassword.setText("pass1234");
        // Differing entries must show the mismatch alert, send nothing and leave this screen on
        // top.
        setting.ipcWifiRePassword.setText("pass4321");
        setting.commonBarLeft.performClick();
        TestApp.settle(300);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.password_not_match),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertNull(HiCamera.lastReceived("UID-0", 16644));
        assertTrue(SettingsTest.top(main) instanceof IPCXiaoHeiWifiSetting);
    }

    @Test
    public void emptyListClosesTheOverlayWithoutAnAlert() throws Exception {
        MainActivity main = startWithNetworks();
        SettingsTest.openSettings(main).ipcWifiSetting.performClick();
        // 21000 ms of settled time lets the wait for the camera's empty answer run out before the
        // empty list and the absence of any dialog are checked.
        TestApp.settle(21000);
        WifiListFragment wifiList = (WifiListFragment) SettingsTest.top(main);
        assertEquals(0, ((ListView) wifiList.getView().findViewById(R.id.choose_phone_zone_listview)).getAdapter().getCount());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void waveFromSettingsReconnectsTheCameraOnTheList() throws Exception {
        // The first camera is stored with a wave flag and its right password, so it can connect;
        // the second gets a wrong one.
        JSONArray cameras = TestApp.storeCameras("Front door", "secret", "Garage", "wrong");
        cameras.getJSONObject(0).put("wave", true);
        KeyValueStore.SPut("ipc_list", cameras.toString());
        TestApp.setCameraPassword("UID-0", "secret");
        MainActivity main = TestApp.start(MainActivity.class, new Intent());
        IPCXiaoheiSettingFragment settings = SettingsTest.openSettings(main);
        // Records each session state the first camera reports, in order.
        final List<Integer> states = new ArrayList<>();
        settings.ipcData.getCamera().registerIOSessionListener(new ICameraIOSessionCallback() {
            @Override
            public void receiveSessionState(HiCamera camera, int state) {
                states.add(state);
            }

            @Override
            public void receiveIOCtrlData(HiCamera camera, int command, byte[] data, int status) {
            }
        });
        settings.ipcWaveLayout.performClick();
        TestApp.settle(100);
        // Confirming the prompt leads to the network entry screen.
        SettingsTest.confirm();
        ModifyPlugsNetWorkFragment network = (ModifyPlugsNetWorkFragment) SettingsTest.top(main);
        ((TextView) network.getView().findViewById(R.id.modify_plugs_ssid)).setText("Home");
        ((TextView) network.getView().findViewById(R.id.modify_plugs_password)).setText("pass1234");
        ((TextView) network.getView().findViewById(R.id.modify_plugs_re_password)).setText("pass1234");
        // With name and matching passwords filled in, the send button must be enabled.
        assertTrue(network.getView().findViewById(R.id.modify_plugs_send_wave).isEnabled());
        network.getView().findViewById(R.id.modify_plugs_send_wave).performClick();
        TestApp.settle(1000);
        WaveFragment wave = (WaveFragment) SettingsTest.top(main);
        // After sending, the wave screen is on top and the name "Home" is being broadcast; Next
        // stops the broadcast.
        assertEquals("Home", HiSmartWifiSet.broadcasting());
        wave.getView().findViewById(R.id.modify_plugs_send_wave_next).performClick();
        assertNull(HiSmartWifiSet.broadcasting());
        // Three session states must arrive, 0, 1 and 4 in that order, with the camera list on top
        // and the activity still running.
        SettingsTest.until(() -> states.size() == 3);
        assertTrue(SettingsTest.top(main) instanceof IPCListCombinationFragment);
        assertEquals(Arrays.asList(0, 1, 4), states);
        assertFalse(main.isFinishing());
    }
}
