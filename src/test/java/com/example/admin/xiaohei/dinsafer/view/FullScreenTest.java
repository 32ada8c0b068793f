/*
 * Drives the full-screen live view, NewIPCFragment, under Robolectric: the path from a list card
 * through playback and a held pan button to closing, snapshot saving, hiding the pan control, and
 * the zoom bounds. Each test builds its state through TestApp. storeCameras writes the camera
 * list, start builds the activity and lets it settle, and reflection reaches the HiCamera a screen
 * plays through. After each test, TestApp.finish destroys what was started, clears the store and
 * resets HiCamera, so nothing carries over.
 */
package com.example.admin.xiaohei.dinsafer.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.example.admin.xiaohei.dinsafer.player.PlayerSession;
import com.grape.camera.R;
import com.grape.camera.TestApp;
import com.hichip.callback.ICameraIOSessionCallback;
import com.hichip.control.HiCamera;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The full-screen live view: it plays, pans and closes; its controls follow the camera's abilities. */
@RunWith(RobolectricTestRunner.class)
public class FullScreenTest {

    /**
     * Runs after every test, so the next test's storeCameras and start begin from an empty store
     * and fresh cameras.
     */
    @After
    public void tearDown() {
        TestApp.finish();
    }

    /** The extras that OpenIpcDetailListener gives, for the first stored camera. */
    private static NewIPCFragment open(boolean move) throws Exception {
        // One name/password pair gives one entry, id "!CAM0" and pid "UID-0". Its "shake" is
        // overwritten with move, so the stored key JSON agrees with the move extra.
        JSONObject camera = TestApp.storeCameras("Front door", "admin").getJSONObject(0).put("shake", move);
        // The key extra carries the whole stored camera JSON as a string, next to its id and name.
        Intent intent = new Intent().putExtra("id", camera.getString("id")).putExtra("name", "Front door")
                .putExtra("key", camera.toString()).putExtra("description", "")
                .putExtra("move", move).putExtra("listen", true).putExtra("talk", true);
        return TestApp.start(NewIPCFragment.class, intent);
    }

    private static void touch(View v, int action) {
        // Down time 0, position (1,1) and no meta state. The event goes straight to the view, so
        // its touch handling runs without a layout hit test.
        v.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 1, 1, 0));
    }

    @Test
    public void playsPansAndCloses() throws Exception {
        // The stored password and the camera's own password are both "secret", so the connection
        // started by tapping the loading view succeeds.
        TestApp.storeCameras("Front door", "secret");
        TestApp.setCameraPassword("UID-0", "secret");
        MainActivity main = TestApp.start(MainActivity.class, new Intent());
        IPCListCombinationFragment list = (IPCListCombinationFragment) main.getFragmentList().get(0);
        View card = list.ipcListGallery.findViewHolderForAdapterPosition(0).itemView;
        card.findViewById(R.id.ipc_loading).performClick();
        TestApp.settle(500);
        card.findViewById(R.id.ipc_full_screen).performClick();
        // The full-screen button only asks MainActivity to start the screen; TestApp.start builds
        // it from that recorded Intent, so finish destroys it as well.
        NewIPCFragment screen = TestApp.start(NewIPCFragment.class, shadowOf(main).getNextStartedActivity());
        assertEquals("Front door", screen.commonBarTitle.getText().toString());
        assertTrue(screen.player.isConnect());
        assertFalse(screen.progressDialog.isShowing());
        assertEquals(View.VISIBLE, screen.ipcControlFlipper.getVisibility());

        // PlayerSession keeps its HiCamera in a private field. Reading it lets the test listen to
        // the commands that camera receives.
        Field field = PlayerSession.class.getDeclaredField("camera");
        field.setAccessible(true);
        HiCamera camera = (HiCamera) field.get(screen.player.getPlayer());
        // Camera callbacks can arrive on other threads while the test reads the list, hence a
        // copy-on-write list.
        final List<Integer> sent = new CopyOnWriteArrayList<>();
        camera.registerIOSessionListener(new ICameraIOSessionCallback() {
            @Override
            public void receiveSessionState(HiCamera c, int state) {
            }

            @Override
            public void receiveIOCtrlData(HiCamera c, int command, byte[] data, int status) {
                sent.add(command);
            }
        });
        // The move button switches the flipper to child 1, the pan pad.
        screen.ipcControlMove.performClick();
        assertEquals(1, screen.ipcControlFlipper.getDisplayedChild());
        View up = screen.findViewById(R.id.ipc_control_move_up);
        touch(up, MotionEvent.ACTION_DOWN);
        Thread.sleep(450); // held: the move repeats every 200 ms
        touch(up, MotionEvent.ACTION_UP);
        TestApp.settle(100);
        // A 450 ms hold at one repeat per 200 ms must produce at least three commands, and the
        // first recorded one must be command 33025.
        assertTrue(sent.size() >= 3);
        assertEquals(Integer.valueOf(33025), sent.get(0));

        screen.findViewById(R.id.common_bar_back).performClick();
        assertTrue(screen.isFinishing());
        // The back button only marks the activity finishing; finish destroys it, and the settle
        // lets the camera report its state.
        TestApp.finish();
        TestApp.settle(100);
        assertEquals(0, camera.getConnectState());
    }

    @Test
    public void afterASnapshotTapThePlayersSaveUpdatesTheThumbnailAgain() throws Exception {
        // Opens the screen with a camera that can move; the stored camera's id is "!CAM0".
        NewIPCFragment screen = open(true);
        screen.toSnapshot();
        // Clearing the path first means the assertion can only pass if saveSnapshot sets it again.
        screen.device.setSnapshot(null);
        screen.saveSnapshot(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888), screen.device);
        // The saved file is named after the camera's stored id, so it ends in ".ipc/!CAM0.jpg".
        assertTrue(screen.device.getSnapshot().endsWith(".ipc/!CAM0.jpg"));
    }

    @Test
    public void aCameraThatCannotMoveHidesThePanControl() throws Exception {
        // move false reaches both the extras and the stored "shake", so the pan control goes while
        // the listen control stays.
        NewIPCFragment screen = open(false);
        assertEquals(View.GONE, screen.ipcControlMove.getVisibility());
        assertEquals(View.VISIBLE, screen.ipcControlListener.getVisibility());
    }

    @Test
    public void zoomOutStopsAtTheOriginalSize() throws Exception {
        NewIPCFragment screen = open(true);
        // Each step lays the view out at the size it starts from. Enlarging from 1000 wide gives
        // 1100, and shrinking from 1100 gives 1000 again.
        screen.glView.layout(0, 0, 1000, 750);
        new NewIPCEnlargeRunnable(screen).run();
        FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) screen.glView.getLayoutParams();
        assertEquals(1100, p.width);
        screen.glView.layout(0, 0, 1100, 825);
        new NewIPCShrinkRunnable(screen).run();
        assertEquals(1000, p.width);
        screen.glView.layout(0, 0, 1000, 750);
        // A further shrink at the original 1000 by 750 leaves both sides unchanged: zooming out
        // has a floor.
        new NewIPCShrinkRunnable(screen).run();
        assertEquals(1000, p.width);
        assertEquals(750, p.height);
    }
}
