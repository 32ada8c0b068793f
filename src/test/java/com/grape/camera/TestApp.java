package com.grape.camera;

import android.app.Activity;
import android.content.Intent;

import com.example.admin.xiaohei.dinsafer.ui.ActionSheet;
import com.example.admin.xiaohei.dinsafer.util.KeyValueStore;
import com.hichip.content.HiChipDefines;
import com.hichip.control.HiCamera;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Shared steps of the tests: stored cameras, started activities, letting time pass. */
public final class TestApp {
    /**
     * Every controller is kept, so finish can destroy what each test started.
     */
    private static final List<ActivityController<?>> started = new ArrayList<>();

    private TestApp() {
    }

    /** Stores cameras in ipc_list as the app keeps them: pid is the camera's UID. */
    public static JSONArray storeCameras(String... namesAndPasswords) throws Exception {
        new KeyValueStore(RuntimeEnvironment.getApplication());
        JSONArray list = new JSONArray();
        // Values come in name then password pairs. An odd count throws on the missing password.
        // UIDs use the pair's first index: 0, 2, 4 and so on.
        for (int i = 0; i < namesAndPasswords.length; i += 2) {
            list.put(new JSONObject().put("id", "!CAM" + i).put("pid", "UID-" + i).put("user", "admin")
                    .put("password", namesAndPasswords[i + 1]).put("name", namesAndPasswords[i])
                    .put("listen", true).put("talk", true).put("shake", true).put("HDmode", true));
        }
        KeyValueStore.SPut("ipc_list", list.toString());
        return list;
    }

    /** Changes a camera's own password as the app does, with command 28934. */
    public static void setCameraPassword(String uid, String password) {
        // The command carries the new credentials first and the old admin/admin ones second.
        new HiCamera(uid, "admin", "admin").sendIOCtrl(28934, HiChipDefines.HI_P2P_SET_AUTH.parseContent(
                HiChipDefines.HI_P2P_S_AUTH.parseContent(0, "admin", password),
                HiChipDefines.HI_P2P_S_AUTH.parseContent(0, "admin", "admin")));
        settle(100);
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        settle(1500);
        return controller.get();
    }

    /**
     * Runs the main looper for the given time, in real time too, so that the camera's and the
     * network's threads answer in it as they would.
     */
    public static void settle(long millis) {
        // Runs in 50 ms steps, so 120 becomes 150 ms of looper time and real time.
        for (long passed = 0; passed < millis; passed += 50) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // Finally runs whatever is due at the moment the loop ends.
        ShadowLooper.idleMainLooper();
    }

    /** Destroys what the test started and forgets the stored data and the cameras. */
    public static void finish() {
        for (ActivityController<?> controller : started) {
            try {
                // Activities the app finished itself throw here and are passed over.
                controller.pause().stop().destroy();
            } catch (RuntimeException e) {
                // already finished by the app itself
            }
        }
        started.clear();
        KeyValueStore.clearDB(RuntimeEnvironment.getApplication());
        // A static flag, which would otherwise carry into the next test.
        ActionSheet.isDismissed = true;
        // ButterKnife turns its clicks back on with a message that it posts; a test that ends
        // before the message runs would leave its static flag off for the next one.
        try {
            Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            // Fails loudly if ButterKnife's field is not there, instead of leaving clicks off
            // unnoticed.
            throw new IllegalStateException(e);
        }
        // Drops the recordings and camera passwords set up through HiCamera.
        HiCamera.reset();
    }
}
