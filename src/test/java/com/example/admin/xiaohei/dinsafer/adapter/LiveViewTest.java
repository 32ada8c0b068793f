/*
 * Robolectric tests of a camera card's live view in the main list: starting playback, saving the
 * first frame as the card's snapshot, the pan, snapshot and listen controls, and the prompts for a
 * default or wrong password. Each test builds the stored camera list with card, which starts
 * MainActivity and keeps its GalleryAdapter in a static field for later assertions; playing adds a
 * click on the loading view and a wait. Camera traffic is checked with HiCamera.lastReceived by
 * camera id and command number, compared with packets built by ptz.
 */
package com.example.admin.xiaohei.dinsafer.adapter;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.admin.xiaohei.dinsafer.moudle.CameraDevice;
import com.example.admin.xiaohei.dinsafer.player.IpcPlayer;
import com.example.admin.xiaohei.dinsafer.player.MyCamera;
import com.example.admin.xiaohei.dinsafer.player.PlayerSession;
import com.example.admin.xiaohei.dinsafer.player.PlayerSetup;
import com.example.admin.xiaohei.dinsafer.util.KeyValueStore;
import com.example.admin.xiaohei.dinsafer.view.MainActivity;
import com.grape.camera.R;
import com.grape.camera.TestApp;
import com.hichip.content.HiChipDefines;
import com.hichip.control.HiCamera;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 4: live view in the card, its controls and the password prompts. */
@RunWith(RobolectricTestRunner.class)
public class LiveViewTest {

    @After
    public void tearDown() {
        TestApp.finish();
    }

    /**
     * Static and overwritten by every card call, so it always holds the adapter of the activity
     * the current test started.
     */
    private static GalleryAdapter adapter;

    /**
     * Starts the list with one camera stored with the given password, the camera's own being
     * cameraPassword, and after it the cameras given as more names and passwords.
     */
    private static GalleryAdapter$ViewHolder card(String stored, String cameraPassword, String... more) throws Exception {
        // Names and passwords alternate, the first camera first: playing("Boathouse", "secret")
        // stores {"Front door", "secret", "Boathouse", "secret"}.
        String[] cameras = new String[more.length + 2];
        cameras[0] = "Front door";
        cameras[1] = stored;
        System.arraycopy(more, 0, cameras, 2, more.length);
        TestApp.storeCameras(cameras);
        // The camera UID-0 gets a password only when it is not "admin"; for "admin" the call is
        // skipped.
        if (!cameraPassword.equals("admin")) {
            TestApp.setCameraPassword("UID-0", cameraPassword);
        }
        // Storage and microphone permissions are granted before the activity starts, so the card's
        // actions find them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        MainActivity main = TestApp.start(MainActivity.class, new Intent());
        RecyclerView gallery = (RecyclerView) main.getFragmentList().get(0).getView().findViewById(R.id.ipc_list_gallery);
        adapter = (GalleryAdapter) gallery.getAdapter();
        // The holder for position 0, the card of the first stored camera.
        return (GalleryAdapter$ViewHolder) gallery.findViewHolderForAdapterPosition(0);
    }

    private static GalleryAdapter$ViewHolder playing(String... more) throws Exception {
        // Stored and camera passwords match, so playback is expected to start without any password
        // dialog.
        GalleryAdapter$ViewHolder holder = card("secret", "secret", more);
        holder.ipcLoading.performClick();
        // One second of settled time lets the connection and the first frame arrive before the
        // caller asserts.
        TestApp.settle(1000);
        return holder;
    }

    private static void touch(View v, int action) {
        long now = SystemClock.uptimeMillis();
        // A one-pointer event at (1, 1) with the same down and event time, dispatched straight to
        // the view so its press and release handling both run.
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1, 1, 0));
        TestApp.settle(200);
    }

    /**
     * Fills the latest dialog's input and presses OK; the dialog is returned so callers can check
     * whether it stayed open.
     */
    private static Dialog enter(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edittext_input)).setText(text);
        dialog.findViewById(R.id.alert_dialog_ok).performClick();
        TestApp.settle(500);
        return dialog;
    }

    private static byte[] ptz(int ctrl, int mode) {
        // Builds the packet the camera is expected to get for a control code and mode, with the
        // two further values fixed at 1.
        return HiChipDefines.HI_P2P_S_PTZ_CTRL.parseContent(0, ctrl, mode, (short) 1, (short) 1);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the card and the grid decode the saved snapshot
    @Config(qualifiers = "w360dp-h640dp-xhdpi") // a phone's width, on which a one-card swipe changes the page
    public void playingSavesTheFirstFrameAsTheCardsSnapshot() throws Exception {
        // A second camera gives the gallery a second card to scroll to.
        GalleryAdapter$ViewHolder holder = playing("Boathouse", "secret");
        // The first camera's entry must hold an existing snapshot file, a positive last open time,
        // and the same path as the adapter's data.
        JSONObject stored = new JSONObject(KeyValueStore.Str("!CAM0"));
        assertTrue(new File(stored.getString("snapshot")).isFile());
        assertTrue(stored.getLong("last_open_time") > 0);
        assertEquals(stored.getString("snapshot"), adapter.data.get(0).getSnapshot());
        assertEquals(adapter.activity.getString(R.string.ipc_online), holder.ipcStatus.getText().toString());
        // The grid's thumbnail shows the saved file; going to the second card and back binds the
        // first card again, with the saved file as its preview.
        holder.ipcListMin.performClick();
        TestApp.settle(500);
        MainActivity main = (MainActivity) adapter.activity;
        GridView grid = (GridView) main.getFragmentList().get(1).getView().findViewById(R.id.ipc_thumbnail_gridview);
        assertNotNull(((ImageView) grid.getChildAt(0).findViewById(R.id.ipc_thumbnail_imageview)).getDrawable());
        // Clicking the first thumbnail returns to the gallery.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        TestApp.settle(500);
        RecyclerView gallery = (RecyclerView) main.getFragmentList().get(0).getView().findViewById(R.id.ipc_list_gallery);
        // One page is the distance between the left edges of cards 1 and 0; scrolling it forward
        // and back makes the first card be bound again.
        int page = gallery.findViewHolderForAdapterPosition(1).itemView.getLeft() - holder.itemView.getLeft();
        gallery.scrollBy(page, 0);
        TestApp.settle(300);
        gallery.scrollBy(-page, 0);
        TestApp.settle(300);
        // Fetched again, since after rebinding the first position may be shown by another holder.
        assertNotNull(((GalleryAdapter$ViewHolder) gallery.findViewHolderForAdapterPosition(0)).ipcPreview.getDrawable());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the first frame is saved as the card's snapshot
    public void savingTheSnapshotLeavesTheLiveViewInTheCardOnScreen() throws Exception {
        playing();
        assertTrue(KeyValueStore.Exists("!CAM0"));
        RecyclerView gallery = (RecyclerView) ((MainActivity) adapter.activity).getFragmentList().get(0).getView().findViewById(R.id.ipc_list_gallery);
        // Read from the gallery after the save rather than from the holder playing returned, so
        // the check is on the card now on screen.
        GalleryAdapter$ViewHolder shown = (GalleryAdapter$ViewHolder) gallery.findViewHolderForAdapterPosition(0);
        // One child in the video container and a hidden loading view mean playback is still
        // showing.
        assertEquals(1, shown.ipcView.getChildCount());
        assertEquals(View.GONE, shown.ipcLoading.getVisibility());
    }

    @Test
    public void panUpPressSendsTheUpCodeAndReleaseTheStopCode() throws Exception {
        GalleryAdapter$ViewHolder holder = playing();
        holder.ipcListMore.performClick();
        // Quick controls, then Move: the flipper must show child 2, and Back returns to child 1.
        holder.ipcControlQuickControlMove.performClick();
        TestApp.settle(300);
        assertEquals(2, holder.ipcControlFlipper.getDisplayedChild());
        // Pressing up must send control 3 with mode 0; releasing must send control 0, the stop.
        touch(holder.ipcControlMoveUp, MotionEvent.ACTION_DOWN);
        assertArrayEquals(ptz(3, 0), HiCamera.lastReceived("UID-0", 33025));
        touch(holder.ipcControlMoveUp, MotionEvent.ACTION_UP);
        assertArrayEquals(ptz(0, 0), HiCamera.lastReceived("UID-0", 33025));
        holder.ipcControlMoveLayoutBack.performClick();
        assertEquals(1, holder.ipcControlFlipper.getDisplayedChild());
    }

    @Test
    public void theDefaultPasswordPromptChangesTheStoredPassword() throws Exception {
        // Both passwords "admin": opening the card prompts first, and OK on that prompt leads to
        // the password input.
        GalleryAdapter$ViewHolder holder = card("admin", "admin");
        holder.ipcLoading.performClick();
        TestApp.settle(300);
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_dialog_ok).performClick();
        TestApp.settle(300);
        // An empty entry keeps the input dialog open; "secret" closes it, is stored in ipc_list
        // and lets the camera connect.
        assertTrue(enter("").isShowing());
        assertFalse(enter("secret").isShowing());
        TestApp.settle(1000);
        assertEquals("secret", new JSONArray(KeyValueStore.SGet("ipc_list")).getJSONObject(0).getString("password"));
        assertTrue(adapter.data.get(0).isConnect());
    }

    @Test
    public void aWrongPasswordOffersTheDialogAndTheRightOneGetsOnline() throws Exception {
        GalleryAdapter$ViewHolder holder = card("wrong", "secret");
        // Already marked wrong right after the start, before the card is clicked.
        assertTrue(adapter.data.get(0).isWrongPassword());
        holder.ipcLoading.performClick();
        TestApp.settle(300);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(adapter.activity.getString(R.string.ipc_wrong_password),
                ((TextView) dialog.findViewById(R.id.alert_dialog_content)).getText().toString());
        dialog.findViewById(R.id.alert_dialog_ok).performClick();
        TestApp.settle(300);
        enter("secret");
        TestApp.settle(1000);
        assertTrue(adapter.data.get(0).isConnect());
        assertEquals(adapter.activity.getString(R.string.ipc_online), holder.ipcStatus.getText().toString());
        assertEquals("secret", new JSONArray(KeyValueStore.SGet("ipc_list")).getJSONObject(0).getString("password"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // MediaStore decodes the saved photo
    public void theSnapshotButtonSavesAPhotoAndTellsTheMediaScanner() throws Exception {
        GalleryAdapter$ViewHolder holder = playing();
        holder.ipcListMore.performClick();
        holder.ipcControlQuickControlSnapshot.performClick();
        TestApp.settle(300);
        // The first broadcast must be the media scan of the new photo, whose name starts with the
        // camera key and an underscore.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertTrue(new File(scan.getData().getPath()).getName().startsWith("!CAM0_"));
    }

    @Test
    public void ipcPlayerSendsTheMoveAndZoomCodes() {
        CameraDevice device = new CameraDevice();
        // A player built without any card, for camera UID-9, to call toMove and toZoom directly.
        device.setCamera(new MyCamera("UID-9", "admin", "admin"));
        IpcPlayer player = new IpcPlayer();
        player.setPlayer(new PlayerSession(new PlayerSetup().setData(device)));
        // Rows of command, expected control code and mode: moves 0, 2, 4, 6 send 3, 4, 1, 2 and
        // odd moves send 0; zooms 8 and 9 send 9 and 10 with mode 1.
        int[][] table = {{0, 3, 0}, {1, 0, 0}, {2, 4, 0}, {3, 0, 0}, {4, 1, 0}, {5, 0, 0}, {6, 2, 0}, {7, 0, 0}, {8, 9, 1}, {9, 10, 1}};
        for (int[] row : table) {
            // Commands below 8 go to toMove, the rest to toZoom.
            if (row[0] < 8) {
                player.toMove(row[0]);
            } else {
                player.toZoom(row[0]);
            }
            TestApp.settle(500);
            // The message names the command so a failing row is identified.
            assertArrayEquals("command " + row[0], ptz(row[1], row[2]), HiCamera.lastReceived("UID-9", 33025));
        }
    }

    @Test
    public void listenTogglesTheCamerasSound() throws Exception {
        GalleryAdapter$ViewHolder holder = playing();
        // Each tap flips the camera's sound state: on after the first, off after the second.
        holder.ipcControlQuickControlListen.performClick();
        assertTrue(adapter.data.get(0).getCamera().getSoundState());
        holder.ipcControlQuickControlListen.performClick();
        assertFalse(adapter.data.get(0).getCamera().getSoundState());
    }
}
