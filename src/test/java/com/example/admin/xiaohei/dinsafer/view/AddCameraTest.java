/*
 * Robolectric tests add a camera by QR scan, by an album picture and by sound wave. They also
 * cover refusals of a duplicate, a malformed and an unknown ID. A cloud service process is started
 * once per class through run.sh. Each test first calls startList for a list holding one stored
 * camera. It then feeds an ID in through ScannerActivity, through an activity result carrying a
 * PNG with a QR code, or by calling the list's event handler directly. waitFor then polls until
 * the naming screen or a dialog shows. NATIVE graphics mode makes the bitmaps really drawn and
 * compressed, so the album picture can be decoded.
 */
package com.example.admin.xiaohei.dinsafer.view;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.example.admin.xiaohei.dinsafer.moudle.ResultInfo;
import com.example.admin.xiaohei.dinsafer.ui.BaseFragment;
import com.example.admin.xiaohei.dinsafer.util.KeyValueStore;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.grape.camera.R;
import com.grape.camera.TestApp;
import com.journeyapps.barcodescanner.BarcodeResult;

import org.json.JSONArray;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The add-camera issue's jobs (QR scan, photo, sound wave) against the cloud replacement. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddCameraTest {
    /**
     * True only when setUpClass started the process, so tearDownClass stops only a cloud this
     * class started.
     */
    private static boolean cloudStarted;

    /**
     * Starts the cloud replacement (stubs/cloud/run.sh) into the folder of the trust store that the
     * JVM was given; true where this call started it.
     */
    public static boolean startCloud() throws Exception {
        // The working folder is the one holding the JVM's trust store; without the
        // javax.net.ssl.trustStore property the File constructor gets null and throws.
        File dir = new File(System.getProperty("javax.net.ssl.trustStore")).getParentFile();
        // A pid file already there means the service is running from an earlier start.
        boolean running = new File(dir, "pid").exists();
        // The start script must exit with 0, or the whole class fails in setUpClass; inheritIO
        // shows its output in the test log.
        assertEquals(0, new ProcessBuilder("bash", "stubs/cloud/run.sh", "start", dir.getPath()).inheritIO().start().waitFor());
        return !running;
    }

    public static void stopCloud(boolean started) throws Exception {
        // A cloud started elsewhere is left running for whoever started it.
        if (started) {
            File dir = new File(System.getProperty("javax.net.ssl.trustStore")).getParentFile();
            new ProcessBuilder("bash", "stubs/cloud/run.sh", "stop", dir.getPath()).inheritIO().start().waitFor();
        }
    }

    /** Lets the app run until the condition holds (the cloud answers on OkHttp's threads). */
    public static void waitFor(BooleanSupplier condition) {
        // Deadline is 10 s of wall-clock time, polled in 50 ms settles.
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean() && System.currentTimeMillis() < end; ) {
            TestApp.settle(50);
        }
        // Checked once more after the loop, so a timeout fails the test here instead of later.
        assertTrue(condition.getAsBoolean());
    }

    @BeforeClass
    public static void setUpClass() throws Exception {
        cloudStarted = startCloud();
    }

    @AfterClass
    public static void tearDownClass() throws Exception {
        stopCloud(cloudStarted);
    }

    @After
    public void tearDown() {
        TestApp.finish();
    }

    /**
     * Both are set by startList, which every test that touches them calls first.
     */
    private MainActivity main;
    private IPCListCombinationFragment list;

    private void startList() throws Exception {
        // One camera named "Front door" with password "admin", so each successful add becomes the
        // second stored entry.
        TestApp.storeCameras("Front door", "admin");
        main = TestApp.start(MainActivity.class, new Intent());
        list = (IPCListCombinationFragment) main.getFragmentList().get(0);
    }

    /** The list's "+" and then the action sheet's entry with the given text. */
    private Intent addFromSheet(int entry) {
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front so the "+" button goes straight to the action sheet instead of stopping
        // at a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // "+" opens the action sheet; the entry is found by its text in the window's view tree.
        // The activity it started is returned, or null if none.
        list.getView().findViewById(R.id.common_bar_right).performClick();
        TestApp.settle(500);
        String text = main.getString(entry);
        View sheet = main.getWindow().getDecorView();
        findButton(sheet, text).performClick();
        TestApp.settle(500);
        return shadowOf(main).getNextStartedActivity();
    }

    private static Button findButton(View view, String text) {
        // Depth-first search returning the first Button whose text matches exactly, or null; a
        // null result makes the caller's performClick throw.
        if (view instanceof Button && text.equals(((Button) view).getText().toString())) return (Button) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = findButton(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private BaseFragment top() {
        // The last fragment in the activity's list is the screen on top.
        return main.getFragmentList().get(main.getFragmentList().size() - 1);
    }

    private void scan(String code) {
        // Calls the list's event handler directly with the code, skipping the scanner, as a scan
        // result would arrive.
        list.onEventMainThread(new ResultInfo(false, code));
    }

    private String dialogText() {
        // Waits until a dialog exists and is showing, since it appears only after a cloud answer
        // or a check has run.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(R.id.alert_dialog_content)).getText().toString();
    }

    /** Names the camera on the name screen and saves it. */
    private void nameAndSave(String name) {
        // Waits until the name screen is on top and its view has been created, since its fields
        // are used next.
        waitFor(() -> top() instanceof ModifyASKPlugsFragment && top().getView() != null);
        ModifyASKPlugsFragment screen = (ModifyASKPlugsFragment) top();
        screen.modifyPlugsInput.setText(name);
        // The bar's left icon is the save action on the name screen.
        screen.getView().findViewById(R.id.common_bar_left_icon).performClick();
        TestApp.settle(500);
    }

    @Test
    public void scannedCodeIsLookedUpNamedAndSaved() throws Exception {
        startList();
        Intent scan = addFromSheet(R.string.device_management_add_scanQR);
        assertEquals(ScannerActivity.class.getName(), scan.getComponent().getClassName());
        // Started from the very intent the sheet produced, so the scanner gets what the list
        // passes it.
        ScannerActivity scanner = TestApp.start(ScannerActivity.class, scan);
        scanner.findViewById(R.id.common_bar_left).performClick();
        // The bar's left button switches the torch on.
        assertTrue(scanner.torchOn);
        scanner.barcodeResult(new BarcodeResult(new Result("!IPC0001", null, null, BarcodeFormat.QR_CODE), null));
        // Handing a QR result to the scanner makes it finish and pass the code back to the list.
        assertTrue(scanner.isFinishing());

        nameAndSave("Hall");
        JSONArray stored = new JSONArray(KeyValueStore.SGet("ipc_list"));
        // The cloud resolved "!IPC0001" to "UID-1001"; the new camera is stored after the existing
        // one, the list shows two cards, and the list is on top again.
        assertEquals(2, stored.length());
        assertEquals("Hall", stored.getJSONObject(1).getString("name"));
        assertEquals("UID-1001", stored.getJSONObject(1).getString("pid"));
        assertEquals(2, list.galleryAdapter.getItemCount());
        assertEquals(list, top());
    }

    @Test
    public void pictureWithCodeIsDecodedAndLookedUp() throws Exception {
        startList();
        Intent pick = addFromSheet(R.string.device_management_add_scanQR_album);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The picked-photo result returns to the activity, and the name screen then shows the
        // decoded code after "ID:".
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture("!IPC0002")));
        waitFor(() -> top() instanceof ModifyASKPlugsFragment);
        assertEquals("ID:!IPC0002", ((ModifyASKPlugsFragment) top()).modifyPlugsId.getText().toString());
    }

    @Test
    public void pictureWithoutCodeShowsTheErrorDialog() throws Exception {
        startList();
        // Called on the fragment directly with a blank picture, so decoding finds no code and the
        // error dialog shows.
        list.onActivityResult(501, Activity.RESULT_OK, new Intent().setData(picture(null)));
        assertEquals(main.getString(R.string.failed_try_again), dialogText());
    }

    /** A PNG file holding the QR code of the text (or a blank one), as the album would give it. */
    private static Uri picture(String text) throws Exception {
        // Starts all white at 300 by 300, the same size the QR matrix is encoded at, so each set
        // module maps to one black pixel.
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        if (text != null) {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
            for (int x = 0; x < 300; x++) {
                for (int y = 0; y < 300; y++) {
                    if (matrix.get(x, y)) bitmap.setPixel(x, y, Color.BLACK);
                }
            }
        }
        // A temporary PNG referred to by a file Uri, as the album's result would carry it.
        File file = File.createTempFile("qrcode", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    @Test
    public void waveCameraIsSentTheNetworkThenSaved() throws Exception {
        startList();
        // This ID leads to the network screen rather than straight to naming.
        scan("!IWF0001");
        waitFor(() -> top() instanceof ModifyPlugsNetWorkFragment);
        ModifyPlugsNetWorkFragment network = (ModifyPlugsNetWorkFragment) top();
        network.modifyPlugsSsid.setText("Home");
        network.modifyPlugsPassword.setText("secret1");
        network.modifyPlugsRePassword.setText("secret2");
        TestApp.settle(100);
        // Send stays disabled while the password and its repeat differ, and turns on once they
        // match.
        assertFalse(network.modifyPlugsSendWave.isEnabled());
        network.modifyPlugsRePassword.setText("secret1");
        TestApp.settle(100);
        assertTrue(network.modifyPlugsSendWave.isEnabled());
        network.modifyPlugsSendWave.performClick();
        waitFor(() -> top() instanceof WaveFragment && top().getView() != null);
        TestApp.settle(500);
        // The wave screen's Next leads to naming; the cloud gave this camera "UID-2001".
        top().getView().findViewById(R.id.modify_plugs_send_wave_next).performClick();
        nameAndSave("Garden");
        JSONArray stored = new JSONArray(KeyValueStore.SGet("ipc_list"));
        assertEquals("UID-2001", stored.getJSONObject(1).getString("pid"));
        assertEquals(2, list.galleryAdapter.getItemCount());
    }

    @Test
    public void aCancelledPermissionRequestLeavesTheList() throws Exception {
        startList();
        list.getView().findViewById(R.id.common_bar_right).performClick();
        // Empty permissions and results for request code 1, as a cancelled dialog gives, leave the
        // list on top.
        list.onRequestPermissionsResult(1, new String[0], new int[0]);
        assertEquals(list, top());
    }

    @Test
    public void duplicateIdIsRefusedBeforeTheCloud() throws Exception {
        startList();
        // "!CAM0" is the ID of the one stored camera, so it is refused as already added.
        scan("!CAM0");
        assertEquals(main.getString(R.string.tiggle_has_plug), dialogText());
    }

    @Test
    public void idWithoutExclamationMarkIsIllegal() throws Exception {
        startList();
        // The same code as the good scan but without its leading "!", refused as illegal.
        scan("IPC0001");
        assertEquals(main.getString(R.string.illegal_ID), dialogText());
    }

    @Test
    public void idUnknownToTheCloudIsIllegal() throws Exception {
        startList();
        // Well formed but unknown to the cloud: the illegal-ID dialog shows and no name screen is
        // pushed.
        scan("!IPC9999");
        assertEquals(main.getString(R.string.illegal_ID), dialogText());
        assertEquals(list, top());
    }
}
