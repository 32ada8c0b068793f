/*
 * Robolectric tests cover the camera list: renaming and deleting from a card, the thumbnail grid
 * and a stored list with a broken entry. They also cover reconnecting on an IdData event and the
 * page chosen after a DeleteTarget event. The list helper stores name, password pairs, starts
 * MainActivity and returns its first fragment, the list. card scrolls the RecyclerView so a
 * position's view holder exists. activeDot finds the current page by the drawable resource each
 * indicator dot was created from. Results are checked both in the "ipc_list" JSON in KeyValueStore
 * and on screen.
 */
package com.example.admin.xiaohei.dinsafer.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.admin.xiaohei.dinsafer.moudle.DeleteTarget;
import com.example.admin.xiaohei.dinsafer.moudle.IdData;
import com.example.admin.xiaohei.dinsafer.util.KeyValueStore;
import com.grape.camera.R;
import com.grape.camera.TestApp;

import com.hichip.callback.ICameraIOSessionCallback;
import com.hichip.control.HiCamera;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Issue 3: rename, delete, the thumbnail grid and reconnecting, from the camera list. */
@RunWith(RobolectricTestRunner.class)
public class CameraListTest {

    @After
    public void tearDown() {
        TestApp.finish();
    }

    private static IPCListCombinationFragment list(String... namesAndPasswords) throws Exception {
        TestApp.storeCameras(namesAndPasswords);
        MainActivity main = TestApp.start(MainActivity.class, new Intent());
        return (IPCListCombinationFragment) main.getFragmentList().get(0);
    }

    private static View card(IPCListCombinationFragment list, int position) {
        // findViewHolderForAdapterPosition gives null for a position with no bound view, so the
        // gallery scrolls there and settles first.
        list.ipcListGallery.scrollToPosition(position);
        TestApp.settle(100);
        return list.ipcListGallery.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View top(IPCListCombinationFragment list) {
        // The root view of whichever fragment is on top of the activity's list.
        return list.getMainActivity().getFragmentList().get(list.getMainActivity().getFragmentList().size() - 1).getView();
    }

    private static int activeDot(IPCListCombinationFragment list) {
        LinearLayout dots = list.ipcListGalleryDots;
        for (int i = 0; i < dots.getChildCount(); i++) {
            // Returns the index of the dot created from the active drawable, or -1 when none is.
            if (shadowOf(((ImageView) dots.getChildAt(i)).getDrawable()).getCreatedFromResId() == R.drawable.icon_ipc_pagecontrol_active) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void renameStoresTheNameAndShowsItOnTheCard() throws Exception {
        IPCListCombinationFragment list = list("Front door", "secret");
        card(list, 0).findViewById(R.id.ipc_name).performClick();
        TestApp.settle(500);
        View screen = top(list);
        ((EditText) screen.findViewById(R.id.modify_plugs_input)).setText("");
        screen.findViewById(R.id.common_bar_left_icon).performClick();
        TestApp.settle(300);
        assertEquals(2, list.getMainActivity().getFragmentList().size());
        ((EditText) screen.findViewById(R.id.modify_plugs_input)).setText("Porch");
        screen.findViewById(R.id.common_bar_left_icon).performClick();
        TestApp.settle(500);
        assertEquals("Porch", new JSONArray(KeyValueStore.SGet("ipc_list")).getJSONObject(0).getString("name"));
        assertEquals("Porch", ((TextView) card(list, 0).findViewById(R.id.ipc_name)).getText().toString());
    }

    @Test
    public void deleteTheMiddleOfThreeRewritesTheListAndDots() throws Exception {
        IPCListCombinationFragment list = list("A", "secret", "B", "secret", "C", "secret");
        // The middle card, "B", is opened by tapping its name and deleted through the confirm
        // dialog.
        card(list, 1).findViewById(R.id.ipc_name).performClick();
        TestApp.settle(500);
        top(list).findViewById(R.id.modify_name_delete).performClick();
        TestApp.settle(300);
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_dialog_ok).performClick();
        TestApp.settle(500);
        JSONArray stored = new JSONArray(KeyValueStore.SGet("ipc_list"));
        assertEquals(2, stored.length());
        assertEquals("A", stored.getJSONObject(0).getString("name"));
        assertEquals("C", stored.getJSONObject(1).getString("name"));
        // Two dots remain and the second is active: the page stays at index 1, which now holds
        // "C".
        assertEquals(2, list.ipcListGalleryDots.getChildCount());
        assertEquals(1, activeDot(list));
    }

    @Test
    public void tappingTheSecondThumbnailJumpsToItsCard() throws Exception {
        IPCListCombinationFragment list = list("A", "secret", "B", "secret");
        card(list, 0).findViewById(R.id.ipc_list_min).performClick();
        TestApp.settle(500);
        GridView grid = (GridView) top(list).findViewById(R.id.ipc_thumbnail_gridview);
        // The grid is measured and laid out by hand at 1080 by 1920 so its children exist; child 1
        // is camera "B".
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        assertEquals("B", ((TextView) grid.getChildAt(1).findViewById(R.id.ipc_thumbnail_namw)).getText().toString());
        grid.performItemClick(grid.getChildAt(1), 1, 0);
        TestApp.settle(1000);
        // Choosing it closes the thumbnail screen and moves the gallery to card 1, with dot 1
        // active.
        assertEquals(1, list.getMainActivity().getFragmentList().size());
        assertEquals(1, activeDot(list));
        assertEquals(1, ((LinearLayoutManager) list.ipcListGallery.getLayoutManager()).findFirstCompletelyVisibleItemPosition());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the first row decodes its snapshot
    public void aRecycledThumbnailRowWithoutSnapshotShowsTheCameraIcon() throws Exception {
        // A blank 40 by 30 PNG is set as the first camera's snapshot; the second has none.
        File snapshot = File.createTempFile("snapshot", ".png");
        try (FileOutputStream out = new FileOutputStream(snapshot)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        IPCListCombinationFragment list = list("A", "secret", "B", "secret");
        list.galleryAdapter.getData().get(0).setSnapshot(snapshot.getPath());
        card(list, 0).findViewById(R.id.ipc_list_min).performClick();
        TestApp.settle(500);
        GridView grid = (GridView) top(list).findViewById(R.id.ipc_thumbnail_gridview);
        // Row 0's view is passed back as the convertView for row 1, so the row carrying a decoded
        // snapshot is reused. Row 1 has no snapshot of its own, so the camera icon must replace
        // the image.
        View row = grid.getAdapter().getView(1, grid.getAdapter().getView(0, null, grid), grid);
        ImageView image = (ImageView) row.findViewById(R.id.ipc_thumbnail_imageview);
        assertEquals(list.getResources().getDrawable(R.drawable.icon_define_setting_camera).getConstantState(),
                image.getDrawable().getConstantState());
    }

    @Test
    public void aBrokenStoredEntryStillClosesTheLoadingScreen() throws Exception {
        // storeCameras' array gets a bare number appended after the one valid camera; the app
        // still ends on the list alone with one card.
        KeyValueStore.SPut("ipc_list", TestApp.storeCameras("A", "secret").put(5).toString());
        MainActivity main = TestApp.start(MainActivity.class, new Intent());
        assertEquals(1, main.getFragmentList().size());
        assertEquals(1, ((IPCListCombinationFragment) main.getFragmentList().get(0)).galleryAdapter.getItemCount());
    }

    @Test
    public void idDataReconnectsThatCamera() throws Exception {
        IPCListCombinationFragment list = list("A", "admin");
        // Session states arrive on the camera's thread while the test reads, so a thread-safe list
        // keeps them in order.
        final List<Integer> states = new CopyOnWriteArrayList<>();
        list.galleryAdapter.getData().get(0).getCamera().registerIOSessionListener(new ICameraIOSessionCallback() {
            @Override
            public void receiveSessionState(HiCamera camera, int state) {
                states.add(state);
            }

            @Override
            public void receiveIOCtrlData(HiCamera camera, int command, byte[] data, int status) {
            }
        });
        // "!CAM0" names the first stored camera; the states recorded after the event are expected
        // to be exactly 0, 1, 4 in that order.
        EventBus.getDefault().post(new IdData("!CAM0"));
        TestApp.settle(300);
        assertEquals(Arrays.asList(0, 1, 4), states);
    }

    private static int pageAfterDeleting(int index) throws Exception {
        IPCListCombinationFragment list = list("A", "secret", "B", "secret", "C", "secret");
        // Removes the entry from the adapter data first, then sends the event, in the order the
        // handler expects.
        list.galleryAdapter.getData().remove(index);
        list.onEventMainThread(new DeleteTarget(index));
        int page = activeDot(list);
        // Finishes the app so the next call can start a fresh list.
        TestApp.finish();
        return page;
    }

    @Test
    public void deletingMovesThePageBackOnlyForTheLastCard() throws Exception {
        // Starting from page 0, the active dot ends at the deleted index: 0 stays 0 and 1 gives 1.
        // Deleting index 2 of three leaves only indices 0 and 1, so the page moves back to 1.
        assertEquals(0, pageAfterDeleting(0));
        assertEquals(1, pageAfterDeleting(1));
        assertEquals(1, pageAfterDeleting(2));
    }
}
