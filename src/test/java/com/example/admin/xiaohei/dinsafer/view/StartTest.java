/*
 * Checks the first screens. The splash starts MainActivity and finishes. With no stored cameras,
 * the list shows its empty text. Stored cameras show as gallery cards with one dot each and a
 * status that depends on whether the stored password matches the camera's. Back at the root asks
 * before exiting, and cancel keeps the app open.
 */
package com.example.admin.xiaohei.dinsafer.view;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.grape.camera.R;
import com.grape.camera.TestApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start issue's jobs: the splash hands over, the list shows stored cameras, back asks to exit. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void tearDown() {
        TestApp.finish();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void splashOpensTheEmptyCameraList() {
        // Nothing is stored, so MainActivity opens on an empty list.
        SpashActivity splash = TestApp.start(SpashActivity.class, new Intent());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = TestApp.start(MainActivity.class, next);
        View list = main.getFragmentList().get(0).getView();
        assertEquals(View.VISIBLE, list.findViewById(R.id.listview_empty).getVisibility());
        assertEquals(main.getString(R.string.listview_empty), text(list, R.id.listview_empty));
    }

    @Test
    public void storedCamerasShowAsCardsWithDotsAndState() throws Exception {
        // Pairs give "!CAM0"/"UID-0" with password "admin" and "!CAM2"/"UID-2" with "wrong".
        TestApp.storeCameras("Front door", "admin", "Garage", "wrong");
        // UID-2's own password becomes "secret", so the stored "wrong" fails. UID-0 keeps "admin",
        // the password setCameraPassword itself logs in with, so it comes online.
        TestApp.setCameraPassword("UID-2", "secret");
        MainActivity main = TestApp.start(MainActivity.class, new Intent());
        IPCListCombinationFragment fragment = (IPCListCombinationFragment) main.getFragmentList().get(0);
        View list = fragment.getView();

        assertEquals(2, fragment.galleryAdapter.getItemCount());
        assertEquals(2, fragment.ipcListGalleryDots.getChildCount());
        assertEquals(View.GONE, list.findViewById(R.id.listview_empty).getVisibility());
        View first = fragment.ipcListGallery.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Front door", text(first, R.id.ipc_name));
        assertEquals(main.getString(R.string.ipc_online), text(first, R.id.ipc_status));
        // The second card's holder exists only once it has scrolled in and the looper has run.
        fragment.ipcListGallery.scrollToPosition(1);
        TestApp.settle(100);
        View second = fragment.ipcListGallery.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(main.getString(R.string.ipc_off_wrong_password), text(second, R.id.ipc_status));
    }

    @Test
    public void backAtTheRootAsksToExitAndCancelKeepsTheApp() {
        MainActivity main = TestApp.start(MainActivity.class, new Intent());
        // At the root, back shows the exit dialog instead of finishing.
        main.onBackPressed();
        TestApp.settle(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals(main.getString(R.string.exit_app), text(dialog.getWindow().getDecorView(), R.id.alert_dialog_content));
        dialog.findViewById(R.id.alert_dialog_cancel).performClick();
        TestApp.settle(100);
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
        // Cancel closes the dialog and leaves the root fragment alone.
        assertEquals(1, main.getFragmentList().size());
    }
}
