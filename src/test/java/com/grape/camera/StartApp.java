package com.grape.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.admin.xiaohei.dinsafer.util.KeyValueStore;
import com.example.admin.xiaohei.dinsafer.view.AddCameraTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): Robolectric stands in for Android. Launches the manifest's
 * launcher activity, follows the splash to the next screen, prints the texts on screen and writes
 * a PNG of it to target/start.png. -Dstart.cameras='[...]' stores that JSON array as the camera
 * list (ipc_list) first. It starts the cloud replacement (stubs/cloud) where none runs, and stops
 * it again once the screen is printed. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // Let the window draw its frames, as a device does, so view animations (and the views they
        // keep until they end) run through drawing rather than Robolectric's own animation runner.
        ShadowView.setUseRealDrawTraversals(true);
        Context context = RuntimeEnvironment.getApplication();
        // True only when this call started the cloud replacement, so stopCloud leaves one that was
        // already running.
        boolean cloudStarted = AddCameraTest.startCloud();
        try {
            show(context);
        } finally {
            AddCameraTest.stopCloud(cloudStarted);
        }
    }

    private static void show(Context context) throws Exception {
        // An empty value keeps whatever camera list is stored.
        String cameras = System.getProperty("start.cameras", "");
        if (!cameras.isEmpty()) {
            // KeyValueStore must be constructed before its static put.
            new KeyValueStore(context);
            KeyValueStore.SPut("ipc_list", cameras);
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = launch(launch);
        // Gives the splash time to start its next screen.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Null when the launcher activity starts nothing, and then that activity is what gets
        // shown.
        if (next != null) {
            activity = launch(next);
        }
        // About 2 s of looper time and 1 s of real time, so network and camera threads can answer
        // before the picture.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        printTexts(root);
        // The window size comes from @Config: 360dp at xhdpi (2x) is 720 px wide.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Relative to the working directory, which must already have target.
        File out = new File("target/start.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Picture of the screen: " + out.getAbsolutePath());
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // The class is read from the intent's component, so only explicit intents can be launched.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void printTexts(View view) {
        // A hidden view's whole subtree is skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
