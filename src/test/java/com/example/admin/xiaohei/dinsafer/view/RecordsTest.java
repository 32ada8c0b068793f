/*
 * Drives the recordings list and the playback screen. Recordings are registered with
 * HiCamera.addRecording for camera UID-0, and the list is reached the way a user reaches it: the
 * list's settings button, then play_record_text. The list's row layout, the jump to a chosen age
 * group, and XiaoHeiRecordPlayActivity's progress, pause and resume, sound toggles, full screen
 * and stop are each checked. Playback advances by the wall clock, so tests wait real time through
 * playFor.
 */
package com.example.admin.xiaohei.dinsafer.view;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.admin.xiaohei.dinsafer.moudle.RecordData;
import com.example.admin.xiaohei.dinsafer.player.PlayerState;
import com.example.admin.xiaohei.dinsafer.ui.BaseFragment;
import com.example.admin.xiaohei.dinsafer.util.KeyValueStore;
import com.example.admin.xiaohei.dinsafer.util.Translator;
import com.grape.camera.R;
import com.grape.camera.TestApp;
import com.hichip.content.HiChipDefines;
import com.hichip.control.HiCamera;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The recordings issue's jobs: the list from settings, the jump to a range, playback and its controls. */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

    /**
     * One hour in milliseconds.
     */
    private static final long HOUR = 3600 * 1000L;
    /**
     * Rounded down to a whole second, for example 1700000000123 becomes 1700000000000, so start
     * times built from it have no millisecond part for the exact comparisons below.
     */
    private final long now = System.currentTimeMillis() / 1000 * 1000;

    @After
    public void tearDown() {
        TestApp.finish();
    }

    /** Camera UID-0 with the given recordings (start times, each 3 s long), its list opened from settings. */
    private RecordListFragment openRecords(long... starts) throws Exception {
        // The camera's password is set to match the stored one, so the list can connect.
        TestApp.storeCameras("Front door", "secret");
        TestApp.setCameraPassword("UID-0", "secret");
        for (long start : starts) {
            // Each recording lasts 3000 ms from its start.
            HiCamera.addRecording("UID-0", start, start + 3000);
        }
        MainActivity main = TestApp.start(MainActivity.class, new Intent());
        main.getFragmentList().get(0).getView().findViewById(R.id.ipc_list_setting).performClick();
        // The waits give the settings screen time to open, then give the camera's list time to
        // come back before the top fragment is read.
        TestApp.settle(300);
        top(main).getView().findViewById(R.id.play_record_text).performClick();
        TestApp.settle(1500);
        return (RecordListFragment) top(main);
    }

    private static BaseFragment top(MainActivity main) {
        // Fragments are added at the end of the list, so the last one is the one on screen.
        List<BaseFragment> stack = main.getFragmentList();
        return stack.get(stack.size() - 1);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Taps the row at a list position and starts the playback screen it asks for. */
    private XiaoHeiRecordPlayActivity play(RecordListFragment records, int position) {
        // Clicks with a null view and id 0; only the position matters here. The resulting Intent
        // is taken from the activity's record of started activities.
        records.recordListView.performItemClick(null, position, 0);
        Intent intent = shadowOf(records.getMainActivity()).getNextStartedActivity();
        return TestApp.start(XiaoHeiRecordPlayActivity.class, intent);
    }

    /** Lets the given real time pass: the camera plays back by the wall clock. */
    private static void playFor(long millis) {
        // settle both idles the looper and sleeps, so the loop can overrun by about one 50 ms
        // step.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            TestApp.settle(50);
        }
    }

    private static int icon(View view) {
        // Reads the resource id the ImageView's drawable was created from, which lets icons be
        // compared by resource.
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void recordingsLandInTheirAgeGroupsNewestFirst() throws Exception {
        // Recordings from 10 and 20 minutes ago go to group 0, newest first. The one from 2 hours
        // ago goes to group 1, group 2 gets a placeholder with no file, and the one from 2 days
        // ago goes to group 4.
        RecordListFragment records = openRecords(now - 2 * HOUR, now - 20 * 60000, now - 10 * 60000, now - 2 * 24 * HOUR);
        assertEquals(2, records.recordGroups.get(0).size());
        assertTrue(records.recordGroups.get(0).get(0).getTime() > records.recordGroups.get(0).get(1).getTime());
        assertEquals(now - 2 * HOUR, records.recordGroups.get(1).get(0).getTime());
        assertNull(records.recordGroups.get(2).get(0).getFile());
        assertEquals(now - 2 * 24 * HOUR, records.recordGroups.get(4).get(0).getTime());

        // rows: header, 2 items, header, item, header, empty, header, empty, header, item, header, empty
        assertEquals(13, records.recordListView.getCount());
        // Rows 0 to 2 are group 0's header and its two items, so row 3 is group 1's header.
        View header = records.recordAdapter.getView(3, null, records.recordListView);
        assertEquals(Translator.translate(records.getString(R.string.record_three_hour)), text(header, R.id.record_header));
        // Row 4 is group 1's item and row 5 group 2's header, so row 6 is the placeholder. Its
        // time view is hidden.
        View empty = records.recordAdapter.getView(6, null, records.recordListView);
        assertEquals(Translator.translate(records.getString(R.string.record_empty)), text(empty, R.id.record_item_text));
        assertEquals(View.GONE, empty.findViewById(R.id.record_time).getVisibility());
    }

    @Test
    public void choosingADayJumpsToThatGroupsHeader() throws Exception {
        long[] starts = new long[24];
        // Twelve recordings 30 to 41 minutes old, and twelve about four days old.
        for (int i = 0; i < 12; i++) {
            starts[i] = now - 30 * 60000 - i * 60000;
            starts[i + 12] = now - 4 * 24 * HOUR - i * 60000;
        }
        RecordListFragment records = openRecords(starts);
        // The left bar icon opens the chooser whose buttons carry the group names.
        records.getView().findViewById(R.id.common_bar_left_icon).performClick();
        TestApp.settle(300);
        String oneDay = Translator.translate(records.getString(R.string.record_one_day));
        findButton((ViewGroup) records.getActivity().findViewById(android.R.id.content), oneDay).performClick();
        TestApp.settle(300);
        // group 0 holds 12 recordings, groups 1 and 2 a placeholder each: a day's header is row 1 + 12 + 2 + 2
        assertEquals(17, records.recordListView.getFirstVisiblePosition());
        // Row 17 is group 3's header, so the chosen group's header sits at the top.
        assertTrue(records.recordAdapter.isSectionHeader(17));
    }

    private static Button findButton(ViewGroup group, String label) {
        // Depth first in child order: a nested group is searched fully before later siblings, the
        // first exact text match wins, and null means none matched.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof Button && label.equals(((Button) child).getText().toString())) {
                return (Button) child;
            } else if (child instanceof ViewGroup) {
                Button found = findButton((ViewGroup) child, label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void playingARecordingMovesTheBarsAndResetsAtTheEnd() throws Exception {
        long start = now - 2 * HOUR;
        RecordListFragment records = openRecords(start);
        // With one recording 2 hours old, the rows are group 0's header, its placeholder, group
        // 1's header, then the recording at row 3.
        XiaoHeiRecordPlayActivity player = play(records, 3);
        // The recording is 3 s long, which is the play time passed to the player.
        assertEquals(3000, player.getIntent().getLongExtra("pb_time", 0));
        RecordData seen = records.recordGroups.get(1).get(0);
        assertTrue(seen.isClick());
        // Opening a recording marks it clicked and stores its file name as a key.
        assertTrue(KeyValueStore.Exists(seen.getFile().getName()));

        // The player's playData begins with the recording's start time.
        assertEquals(start, new HiChipDefines.STimeDay(player.playData, 0).getTimeInMillis());
        assertEquals(3000, player.progressBar.getMax());
        // Waits up to 5 s for playback to first move the bar, instead of a fixed sleep.
        for (long end = System.currentTimeMillis() + 5000; player.progressBar.getProgress() == 0 && System.currentTimeMillis() < end; ) {
            TestApp.settle(50);
        }
        assertTrue(player.progressBar.getProgress() > 0);
        assertEquals(View.GONE, player.resumePauseView.getVisibility());
        // Four more seconds is past the 3 s recording, so the bar must be back at 0, the state 1
        // and the resume button visible again.
        playFor(4000);
        assertEquals(0, player.progressBar.getProgress());
        assertEquals(1, PlayerState.currentState);
        assertEquals(View.VISIBLE, player.resumePauseView.getVisibility());
    }

    @Test
    public void tappingTheVideoPausesAndThePlayButtonResumes() throws Exception {
        long start = now - 2 * HOUR;
        // Registered directly, 2 minutes long around a start 2 hours ago. It lands at row 3, like
        // the others, and cannot end within the waits below.
        HiCamera.addRecording("UID-0", start - 60000, start + 60000);
        XiaoHeiRecordPlayActivity player = play(openRecords(), 3);
        player.glMonitor.performClick();
        playFor(300);
        int paused = player.progressBar.getProgress();
        // Tapping the video must have sent command 8195 to the camera.
        assertNotNull(HiCamera.lastReceived("UID-0", 8195));
        assertEquals(3, PlayerState.currentState);
        assertEquals(View.VISIBLE, player.resumePauseView.getVisibility());
        playFor(1500);
        // While paused, 1.5 s of real time leaves the bar where it stopped.
        assertEquals(paused, player.progressBar.getProgress());

        player.resumePauseView.performClick();
        playFor(2100);
        assertEquals(0, PlayerState.currentState);
        assertTrue(player.progressBar.getProgress() > paused);
    }

    @Test
    public void eitherSoundButtonFlipsBothIconsAndTheCamerasSound() throws Exception {
        XiaoHeiRecordPlayActivity player = play(openRecords(now - 2 * HOUR), 3);
        // Sound starts off; either button toggles it, and both icons follow.
        assertFalse(player.camera.getSoundState());
        player.volumeView.performClick();
        assertTrue(player.camera.getSoundState());
        assertEquals(R.drawable.icon_ipc_video_sounds, icon(player.volumeView));
        assertEquals(R.drawable.icon_ipc_video_sounds, icon(player.volumeFullscreenView));
        player.volumeFullscreenView.performClick();
        assertFalse(player.camera.getSoundState());
        assertEquals(R.drawable.icon_ipc_video_mute, icon(player.volumeView));
    }

    @Test
    public void fullScreenSwapsTheBarsAndBackStopsPlayback() throws Exception {
        XiaoHeiRecordPlayActivity player = play(openRecords(now - 2 * HOUR), 3);
        // The first tap asks for landscape, hides the common bar and shows the full-screen
        // controls; the second tap returns to portrait.
        player.glviewFullscreenView.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
        assertEquals(View.GONE, player.commonBar.getVisibility());
        assertEquals(View.VISIBLE, player.fullscreenControl.getVisibility());
        assertEquals(View.VISIBLE, player.volumeFullscreenView.getVisibility());
        player.glviewFullscreenView.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.getRequestedOrientation());
        assertEquals(View.VISIBLE, player.controlView.getVisibility());

        // Kept before the screen goes, so the camera can be checked after the activity is
        // destroyed.
        HiCamera camera = player.camera;
        player.findViewById(R.id.common_bar_left).performClick();
        assertTrue(player.isFinishing());
        TestApp.finish();
        playFor(300);
        assertEquals(0, camera.getConnectState());
    }
}
