/*
 * Robolectric tests of loading, choosing and refreshing the app's text tables through
 * LanguageManager, against the cloud that AddCameraTest.startCloud starts once for the class. Each
 * test begins with LanguageManager's static tables cleared, as after a fresh install, and clears
 * them again after finishing. Tests wait on conditions with AddCameraTest.waitFor and read and set
 * LanguageManager's fields directly.
 */
package com.example.admin.xiaohei.dinsafer.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.example.admin.xiaohei.dinsafer.util.KeyValueStore;
import com.example.admin.xiaohei.dinsafer.util.LanguageManager;
import com.example.admin.xiaohei.dinsafer.util.Translator;
import com.example.admin.xiaohei.dinsafer.view.AddCameraTest;
import com.example.admin.xiaohei.dinsafer.view.MainActivity;
import com.example.admin.xiaohei.dinsafer.view.SpashActivity;
import com.grape.camera.R;
import com.grape.camera.TestApp;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The languages issue's jobs against the cloud replacement, which serves English and German. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
    /**
     * What startCloud returned, handed back to stopCloud after the last test.
     */
    private static boolean cloudStarted;

    @BeforeClass
    public static void setUpClass() throws Exception {
        cloudStarted = AddCameraTest.startCloud();
    }

    @AfterClass
    public static void tearDownClass() throws Exception {
        AddCameraTest.stopCloud(cloudStarted);
    }

    /** Nothing loaded yet, as after a fresh install. */
    @Before
    public void setUp() {
        // Constructed with the application before any test body reads or writes KeyValueStore.
        new KeyValueStore(RuntimeEnvironment.getApplication());
        forgetTables();
    }

    @After
    public void tearDown() {
        TestApp.finish();
        forgetTables();
    }

    private static void forgetTables() {
        // The tables are static, so without this they would carry over from one test to the next.
        LanguageManager.currentLangs = LanguageManager.defaultLangs = LanguageManager.androidLangs = null;
        LanguageManager.localConfig = LanguageManager.responseResultMap = null;
    }

    private static String title(MainActivity main) {
        // The title text of the first fragment in the activity's list.
        return ((TextView) main.getFragmentList().get(0).getView().findViewById(R.id.common_bar_title)).getText().toString();
    }

    @Test
    public void withoutCacheTheBundledEnglishIsUsed() {
        MainActivity main = TestApp.start(MainActivity.class, new Intent());
        // The device language resolves to "en" and the bundled English table is loaded.
        assertEquals("en", LanguageManager.androidLangKey);
        // the bundled tables are keyed by the English texts of values/strings.xml
        assertEquals("IP Cameras", LanguageManager.currentLangs.get(main.getString(R.string.device_managent_ip_camera)));
        assertEquals("IP Cameras", title(main));
        // a text that no table holds falls back to its key; without arguments a % stays as it is
        assertEquals("No such text", Translator.translate("No such text"));
        assertEquals("100% sure", Translator.s("100% sure"));
    }

    @Test
    public void splashRefreshesTheListWhenTheLastTryIsOverAWeekOld() {
        // 8 days back is 691,200,000 ms, more than a week, so the splash must load the list again
        // and store a new time.
        KeyValueStore.Put("language_time", System.currentTimeMillis() - 8L * 24 * 3600 * 1000);
        TestApp.start(SpashActivity.class, new Intent());
        // The list must contain "Deutsch" and the default table must load, the new time be within
        // the last minute and no alert shown.
        AddCameraTest.waitFor(() -> LanguageManager.localConfig != null
                && ((Map) LanguageManager.localConfig.get("Data")).containsKey("Deutsch"));
        AddCameraTest.waitFor(() -> LanguageManager.defaultLangs != null);
        assertTrue(KeyValueStore.Lum("language_time") > System.currentTimeMillis() - 60000);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void choosingGermanStoresItAndChangesTheListTexts() {
        MainActivity main = TestApp.start(MainActivity.class, new Intent());
        main.getFragmentList().get(0).getView().findViewById(R.id.common_bar_left).performClick();
        AddCameraTest.waitFor(() -> main.getFragmentList().get(main.getFragmentList().size() - 1) instanceof LanguageFragment);
        LanguageFragment languages = (LanguageFragment) main.getFragmentList().get(main.getFragmentList().size() - 1);
        AddCameraTest.waitFor(() -> languages.languageListview.getAdapter() != null);
        // Before any choice the picker marks the automatic entry.
        assertEquals("Auto detect", languages.adapter.index);
        // The row for German is found by its code rather than a fixed position.
        int german = Arrays.asList(languages.languageValues).indexOf("de");
        languages.languageListview.performItemClick(null, german, german);
        TestApp.settle(500);

        // German must be stored, the title translated and the picker closed, leaving one fragment.
        assertEquals("de", KeyValueStore.Str(LanguageManager.currentLangKeyName));
        assertEquals("IP-Kameras", title(main));
        assertEquals(1, main.getFragmentList().size());
    }

    @Test
    public void aShownLoadWithoutReloadStillOpensThePicker() {
        MainActivity main = TestApp.start(MainActivity.class, new Intent());
        LanguageManager.Share(main, "OsACyARcunguandurEsTRaNDslenoIrA").downloadList(true, false);
        AddCameraTest.waitFor(() -> main.getFragmentList().get(main.getFragmentList().size() - 1) instanceof LanguageFragment);
    }

    @Test
    public void anErrorAnswerShowsTheRetryDialog() {
        MainActivity main = TestApp.start(MainActivity.class, new Intent());
        LanguageManager manager = LanguageManager.Share(main, "no/such/list");
        // A list path that does not exist must end in an alert; the pack download is then started
        // by hand with a bad path and must show a second alert and clear downloading.
        manager.downloadList(true, true);
        AddCameraTest.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog listAlert = ShadowAlertDialog.getLatestAlertDialog();
        manager.cdnPath = "http://local.alarmhub.example/no/such/pack";
        manager.downloading = true;
        manager.downloadLangs(true);
        AddCameraTest.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != listAlert);
        assertFalse(manager.downloading);
    }

    @Test
    public void pickerLeftBeforeItsListArrivesDoesNotFill() {
        MainActivity main = TestApp.start(MainActivity.class, new Intent());
        // The picker is added and removed before its list can arrive, so its adapter must stay
        // null.
        LanguageFragment languages = LanguageFragment.newInstance();
        main.addCommonFragment(languages);
        main.getSupportFragmentManager().executePendingTransactions();
        main.removeCommonFragmentAndData(languages, false);
        main.getSupportFragmentManager().executePendingTransactions();
        TestApp.settle(500);
        assertNull(languages.adapter);
    }

    @Test
    public void unreachableCloudShowsTheRetryDialog() throws Exception {
        MainActivity main = TestApp.start(MainActivity.class, new Intent());
        // The cloud is stopped before the click and restarted in finally, so later tests have it
        // even if the wait fails.
        AddCameraTest.stopCloud(true);
        try {
            main.getFragmentList().get(0).getView().findViewById(R.id.common_bar_left).performClick();
            AddCameraTest.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        } finally {
            AddCameraTest.startCloud();
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The retry button must read "Load again", and pressing it must open the picker once the
        // cloud is back.
        assertEquals("Load again", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AddCameraTest.waitFor(() -> main.getFragmentList().get(main.getFragmentList().size() - 1) instanceof LanguageFragment);
    }
}
