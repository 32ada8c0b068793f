/*
 * Checks the helpers the start screens rest on. KeyValueStore encodes the values written with SPut
 * and has defaults for absent keys. MainActivity keeps a fragment stack, kept as class-name tags
 * in fragmentTags, that is changed by add, remove-by-tag, unwind-to-tag and back. Recreating the
 * activity leaves only the root. JsonUtils falls back on absent keys, and DateUtils formats
 * relative times.
 */
package com.example.admin.xiaohei.dinsafer.view;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.example.admin.xiaohei.dinsafer.ui.LoadingFragment;
import com.example.admin.xiaohei.dinsafer.util.DateUtils;
import com.example.admin.xiaohei.dinsafer.util.JsonUtils;
import com.example.admin.xiaohei.dinsafer.util.KeyValueStore;
import com.grape.camera.TestApp;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

/** The rules the start issue's jobs rest on: the store, the fragment stack, JSON reads, times. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    /**
     * fragmentTags holds class names, so these are the expected tags.
     */
    private static final String LIST = IPCListCombinationFragment.class.getName();
    private static final String GRID = IPCThumbnailFragment.class.getName();
    private static final String LOADING = LoadingFragment.class.getName();

    @After
    public void tearDown() {
        TestApp.finish();
    }

    @Test
    public void keyValueStoreKeepsSecretValuesEncoded() {
        // The store is constructed with the application before its static methods are used.
        new KeyValueStore(RuntimeEnvironment.getApplication());
        String cameras = "[{\"name\":\"Front door\"}]";
        KeyValueStore.SPut("ipc_list", cameras);
        assertEquals(cameras, KeyValueStore.SGet("ipc_list"));
        // SGet returns the value SPut wrote, while Str reads back a different, encoded string.
        assertNotEquals(cameras, KeyValueStore.Str("ipc_list"));
        KeyValueStore.Put("language_time", 1234L);
        assertEquals(1234L, KeyValueStore.Lum("language_time"));
        assertNull(KeyValueStore.SGet("missing"));
        // Absent keys read as null from SGet and as 0 from Lum.
        assertEquals(0L, KeyValueStore.Lum("missing"));
    }

    @Test
    public void fragmentStackAddsRemovesByTagUnwindsAndGoesBack() {
        MainActivity main = TestApp.start(MainActivity.class, new Intent());
        main.addCommonFragment(IPCThumbnailFragment.newInstance());
        // Adding the same fragment class twice in a row leaves one GRID tag, not two.
        main.addCommonFragment(IPCThumbnailFragment.newInstance());
        main.addCommonFragment(LoadingFragment.newInstance(0, "", true));
        TestApp.settle(500);
        assertEquals(Arrays.asList(LIST, GRID, LOADING), main.fragmentTags);

        main.removeCommonFragment(GRID);
        assertEquals(Arrays.asList(LIST, LOADING), main.fragmentTags);

        main.addCommonFragment(IPCThumbnailFragment.newInstance());
        TestApp.settle(500);
        // Unwinding to LIST removes every fragment above it.
        main.removeToFragment(LIST);
        assertEquals(Collections.singletonList(LIST), main.fragmentTags);

        main.addCommonFragment(LoadingFragment.newInstance(0, "", false));
        TestApp.settle(500);
        // Back with this LoadingFragment on top leaves it in place, while back with a thumbnail on
        // top removes it.
        main.onBackPressed();
        assertEquals(Arrays.asList(LIST, LOADING), main.fragmentTags);
        main.removeCommonFragment(LOADING);
        main.addCommonFragment(IPCThumbnailFragment.newInstance());
        TestApp.settle(500);
        main.onBackPressed();
        assertEquals(Collections.singletonList(LIST), main.fragmentTags);
    }

    @Test
    public void recreatingTheActivityShowsOnlyTheNewRoot() {
        // setup runs the activity through create, start and resume.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        TestApp.settle(1500);
        controller.recreate();
        TestApp.settle(1500);
        MainActivity main = controller.get();
        int shown = 0;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // Entries from getFragments are checked for null and for being added before they count
            // as shown.
            if (fragment != null && fragment.isAdded()) shown++;
        }
        assertEquals(Collections.singletonList(LIST), main.fragmentTags);
        // After recreation, the fragments restored with the state are not shown beside the new
        // root.
        assertEquals(1, shown);
        controller.pause().stop().destroy();
    }

    @Test
    public void jsonUtilsReadAbsentKeysWithoutThrowing() throws Exception {
        JSONObject json = new JSONObject().put("id", "!A1").put("wave", true);
        assertEquals("!A1", JsonUtils.getString(json, "id"));
        // Absent keys read as "" and false rather than throwing.
        assertEquals("", JsonUtils.getString(json, "name"));
        assertFalse(JsonUtils.getBoolean(json, "listen"));
        assertFalse(JsonUtils.has(json, "HDmode"));
    }

    @Test
    public void relativeTimesCountWeeksAndKeepOldDates() {
        long hour = 3600 * 1000L;
        long now = System.currentTimeMillis();
        // 75 hours is 3 whole days, and 8 days is past a week, which gets its own text.
        assertEquals("3 天前", DateUtils.getDataString(now - 75 * hour));
        assertEquals("大于一周", DateUtils.getDataString(now - 8 * 24 * hour));
        // 90 minutes counts as 1 whole hour. At 48 hours the full date and time are shown in the
        // default time zone.
        assertEquals("1 hours ago", DateUtils.getLocalTimeText(now - 90 * 60 * 1000L));
        long twoDaysAgo = now - 48 * hour;
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(twoDaysAgo), DateUtils.getLocalTimeText(twoDaysAgo));
    }
}
