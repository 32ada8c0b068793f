/*
 * Shows live video from one IP camera whose id, name, key, description and abilities arrive as
 * intent extras, with controls for pan, tilt, zoom, listening, push-to-talk and snapshots.
 * onCreate binds the views, fills a CameraDevice, sets which controls are visible, then starts an
 * IpcPlayer while a progress dialog is shown. Each hold-to-repeat button creates a Timer on press
 * that runs its task right away and then every 200 ms, and cancels it on release; they all share
 * the one timer field, which onDestroy also cancels. saveSnapshot writes either a per-device
 * cached thumbnail recorded in KeyValueStore or a timestamped photo, chosen by photoSaveMode.
 */
package com.example.admin.xiaohei.dinsafer.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;
import butterknife.Unbinder;

import com.example.admin.xiaohei.dinsafer.config.StoragePaths;
import com.example.admin.xiaohei.dinsafer.moudle.CameraDevice;
import com.example.admin.xiaohei.dinsafer.moudle.PlugData;
import com.example.admin.xiaohei.dinsafer.player.IpcPlayer;
import com.example.admin.xiaohei.dinsafer.player.MyLiveViewGLMonitor;
import com.example.admin.xiaohei.dinsafer.player.PlayerSession;
import com.example.admin.xiaohei.dinsafer.player.PlayerSetup;
import com.example.admin.xiaohei.dinsafer.ui.MyViewFlipper;
import com.example.admin.xiaohei.dinsafer.util.KeyValueStore;
import com.example.admin.xiaohei.dinsafer.util.Logger;
import com.example.admin.xiaohei.dinsafer.util.SystemUtils;
import com.example.admin.xiaohei.dinsafer.util.Translator;
import com.grape.camera.R;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class NewIPCFragment extends Activity {
    @BindView(R.id.common_bar_title)
    TextView commonBarTitle;
    @BindView(R.id.ipc_glview)
    MyLiveViewGLMonitor glView;
    @BindView(R.id.ipc_control_main)
    LinearLayout ipcControlMain;
    @BindView(R.id.ipc_control_flipper)
    MyViewFlipper ipcControlFlipper;
    @BindView(R.id.ipc_control_speak_btn)
    ImageView ipcControlSpeakBtn;
    @BindView(R.id.ipc_control_move)
    Button ipcControlMove;
    @BindView(R.id.ipc_control_listener)
    Button ipcControlListener;
    @BindView(R.id.ipc_control_speak)
    Button ipcControlSpeak;
    @BindView(R.id.ipc_control_snapshot)
    Button ipcControlSnapshot;
    RelativeLayout commonBar;
    private Unbinder unbinder;

    boolean showPreview = true;
    ProgressDialog progressDialog;

    /**
     * Null until connectIPC runs and set back to null in onDestroy; toListener and toTalk check it
     * before use.
     */
    IpcPlayer player;
    CameraDevice device;

    /**
     * Whether listening is on; toListener flips it only when the player exists and is connected.
     */
    private boolean listening;
    /**
     * Shared by all hold-to-repeat buttons: each ACTION_DOWN replaces it with a new Timer, each
     * ACTION_UP cancels it and sets it to null.
     */
    private Timer timer = new Timer();
    /**
     * True only between toSnapshot and the end of the next saveSnapshot call; it selects the
     * timestamped-photo branch instead of the thumbnail cache.
     */
    private boolean photoSaveMode = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_ipc_layout);
        commonBar = (RelativeLayout) findViewById(R.id.common_bar);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout.
        unbinder = ButterKnife.bind(this);

        device = new CameraDevice();
        device.setId(getIntent().getStringExtra("id"));
        device.setName(getIntent().getStringExtra("name"));
        device.setKey(getIntent().getStringExtra("key"));
        device.setDescription(getIntent().getStringExtra("description"));
        // Missing boolean extras default to false, so updateControls hides the matching move,
        // listen or talk button.
        device.setCanMove(getIntent().getBooleanExtra("move", false));
        device.setCanListen(getIntent().getBooleanExtra("listen", false));
        device.setCanTalk(getIntent().getBooleanExtra("talk", false));

        // Must run after binding and after device is filled, because updateControls reads both.
        initData();
        hideFlipper();

        com.githang.statusbar.StatusBarCompat.setStatusBarColor(this, Color.BLACK, false);
    }

    private void hideFlipper() {
        ipcControlFlipper.setVisibility(View.GONE);
    }

    /**
     * The flag is set before the call so saveSnapshot saves a user photo rather than refreshing
     * the cached thumbnail.
     */
    @OnClick(R.id.ipc_control_snapshot)
    public void toSnapshot() {
        photoSaveMode = true;
        saveSnapshot(player.getSnapshot(), device);
    }


    /**
     * updateControls sets the title again, to the device name, so the translated label shown here
     * is overwritten right away.
     */
    public void initData() {
        commonBarTitle.setText(Translator.translate(getResources().getString(R.string.device_managent_ip_camera)));

        updateControls();
        connectIPC();
    }



    private void updateControls() {
        commonBarTitle.setText(device.getName());

        if (!device.isCanMove()) ipcControlMove.setVisibility(View.GONE);
        else ipcControlMove.setVisibility(View.VISIBLE);

        if (!device.isCanListen()) ipcControlListener.setVisibility(View.GONE);
        else ipcControlListener.setVisibility(View.VISIBLE);

        if (!device.isCanTalk()) ipcControlSpeak.setVisibility(View.GONE);
        else ipcControlSpeak.setVisibility(View.VISIBLE);
    }


    /**
     * Both resize methods post a runnable to the UI thread, so code running on other threads, such
     * as player callbacks, can call them.
     */
    final void shrinkVideo() {
        runOnUiThread(new NewIPCShrinkRunnable(this));
    }

    final void enlargeVideo() {
        runOnUiThread(new NewIPCEnlargeRunnable(this));
    }

    // commands 8 and 9 are zoom commands, all others move the camera
    final void sendPtzCommand(int cmd) {
        // For example, releasing the left button sends 5, which goes to toMove, while 8 or 9 go to
        // toZoom.
        if (cmd == 9 || cmd == 8) {
            player.toZoom(cmd);
        } else player.toMove(cmd);
    }


    public void connectIPC() {
        // The dialog is indeterminate and cancelable, and NewIPCCancelListener is called when it
        // is cancelled.
        progressDialog = ProgressDialog.show(this, "", Translator.translate(getResources().getString(R.string.loading)), true, true, new NewIPCCancelListener(this));

        PlayerSetup setup = new PlayerSetup();
        // The setup gathers this activity, the device, the callback and the GL view before the
        // session is built from it, so it must be complete before startPlay.
        setup.setActivity(this).setData(device).setPlayerCallBack(new NewIPCPlayerCallback(this)).bindPlayView(glView);

        PlayerSession session = new PlayerSession(setup);
        player = new IpcPlayer();
        player.setPlayer(session);
        player.startPlay();
    }

    @OnClick({R.id.ipc_full_screen, R.id.common_bar_back})
    public void toClose() {
        finish();
    }

    /**
     * Cleanup order: dismissing a dialog that is still showing keeps the window from outliving the
     * activity, releasing the player stops playback, unbinding clears the view fields, and
     * cancelling the timer stops a repeat task left running when no ACTION_UP arrived.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
        if (player != null) {
            player.releasePlay();
            player = null;
        }
        unbinder.unbind();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Returns at once when either argument is null; otherwise the branch comes from photoSaveMode.
     */
    final void saveSnapshot(Bitmap snapshot, CameraDevice cameraDevice) {
        if (snapshot == null || cameraDevice == null) return;
        if (photoSaveMode == false) {
            try {
                // OPTIONS_RECYCLE_INPUT recycles the source bitmap, so snapshot must not be used
                // after this line; the thumbnail is scaled and cropped to 396 by 300.
                Bitmap bmp = ThumbnailUtils.extractThumbnail(snapshot, 396, 300, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
                File file = new File(StoragePaths.imageCacheDir);
                if (!file.exists()) file.mkdirs();

                // The suffix ".ipc" is appended straight to imageCacheDir, so for device id cam1
                // the thumbnail is imageCacheDir + ".ipc/cam1.jpg".
                file = new File(StoragePaths.imageCacheDir + ".ipc");
                if (!file.exists()) file.mkdir();

                String path = StoragePaths.imageCacheDir + ".ipc" + "/" + cameraDevice.getId() + ".jpg";
                File f = new File(path);
                // Deleting first keeps exactly one cached thumbnail per device, replaced on each
                // save.
                if (f.exists()) f.delete();

                f.createNewFile();
                try (FileOutputStream outputStream = new FileOutputStream(f)) {
                    bmp.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    outputStream.flush();
                }

                JSONObject jsonObject;

                // Merges into any JSON already stored under the device id, so other keys are kept
                // and only snapshot and last_open_time are replaced.
                if (KeyValueStore.Exists(cameraDevice.getId())) {
                    jsonObject = new JSONObject(KeyValueStore.Str(cameraDevice.getId()));
                } else {
                    jsonObject = new JSONObject();
                }
                jsonObject.put("snapshot", path);
                jsonObject.put("last_open_time", System.currentTimeMillis());
                KeyValueStore.Put(cameraDevice.getId(), jsonObject.toString());

                cameraDevice.setSnapshot(path);
                // Posts the device id on the default EventBus so subscribers can pick up the new
                // snapshot path.
                EventBus.getDefault().post(new PlugData(cameraDevice.getId()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            showPreview = false;
        } else if (photoSaveMode == true) {
            Bitmap bmp = ThumbnailUtils.extractThumbnail(snapshot, 396, 300, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
            File file = new File(StoragePaths.imageCacheDir);
            if (!file.exists()) file.mkdirs();
            SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyy.MM.dd_HH.mm.ss");
            String timeStamp = timeStampFormat.format(new Date());
            String path = StoragePaths.imageCacheDir + cameraDevice.getId() + "_" + timeStamp + ".jpg";
            File f = new File(path);
            if (f.exists()) f.delete();

            try {
                f.createNewFile();
                try (FileOutputStream outputStream = new FileOutputStream(f)) {
                    bmp.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    outputStream.flush();
                }
                SystemUtils.updatePhoto(this, f);
                // showToast posts to the UI thread, so the message appears even when this runs on
                // another thread.
                showToast("Save the photo successfully");
            } catch (Exception e) {
                showToast("Fail to save the photo");
            }
            // Cleared so that the next save without a snapshot tap updates the thumbnail again.
            photoSaveMode = false;
        }
    }

    private void showToast(String str) {
        runOnUiThread(new NewIPCShowDialogRunnable(this, str));
    }

    public final void i(String message) {
        Logger.i(getClass().getName(), message);
    }

    /**
     * Does nothing unless the player exists and is connected; the icon and text colour are
     * switched to match the new state before the flag is flipped.
     */
    @OnClick(R.id.ipc_control_listener)
    public void toListener() {
        if (player != null && player.isConnect()) {
            if (listening) {
                player.stopListen();
                ipcControlListener.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_ipc_monitor_inactive_fullscreen), null, null);
                ipcControlListener.setTextColor(getResources().getColor(R.color.colorIPCControlIconText));
            } else {
                player.startListen();
                ipcControlListener.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_ipc_monitor_active_fullscreen), null, null);
                ipcControlListener.setTextColor(getResources().getColor(R.color.colorIPCControlIconTextsel));
            }
            listening = !listening;
        }
    }

    /**
     * Push-to-talk: talking starts on press and stops on release; returning true consumes the
     * gesture so the view keeps receiving events up to ACTION_UP.
     */
    @OnTouch(R.id.ipc_control_speak_btn)
    public boolean toTalk(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (player != null && player.isConnect()) {
                    player.startTalk();
                    ipcControlSpeakBtn.setImageResource(R.drawable.icon_ipc_talk_active);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (player != null && player.isConnect()) {
                    player.stopTalk();
                    ipcControlSpeakBtn.setImageResource(R.drawable.icon_ipc_talk_inactive);
                }
                break;
        }
        return true;
    }


    /**
     * Shows flipper child 1 sliding in from the left; toMainControl returns to child 0 and
     * toSpeakLayout opens child 2.
     */
    @OnClick(R.id.ipc_control_move)
    public void toMove() {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.slide_out_left);
        anim.setFillAfter(true);
        ipcControlFlipper.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_in_left));
        ipcControlFlipper.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_out_left));
        ipcControlFlipper.setDisplayedChild(1);
    }

    @OnClick({R.id.ipc_control_move_back, R.id.ipc_control_speak_back})
    public void toMainControl() {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.slide_out_left);
        anim.setFillAfter(true);
        ipcControlFlipper.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_in_right));
        ipcControlFlipper.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_out_right));
        ipcControlFlipper.setDisplayedChild(0);
    }

    /**
     * While held, NewIPCMoveLeftTask runs at once and then every 200 ms on the timer thread, so a
     * one-second hold runs it about six times; release cancels it and sends command 5 once.
     */
    @OnTouch(R.id.ipc_control_move_left)
    public boolean toMoveLeft(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.setAlpha(0.5f);
                timer = new Timer();
                timer.schedule(new NewIPCMoveLeftTask(this), 0, 200);
                break;
            case MotionEvent.ACTION_UP:
                v.setAlpha(1);
                timer.cancel();
                timer = null;
                sendPtzCommand(5);
                break;
        }
        return true;
    }

    /**
     * Same pattern as toMoveLeft, with its own task and command 7 sent on release.
     */
    @OnTouch(R.id.ipc_control_move_right)
    public boolean toMoveRight(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.setAlpha(0.5f);
                timer = new Timer();
                timer.schedule(new NewIPCMoveRightTask(this), 0, 200);

                break;
            case MotionEvent.ACTION_UP:
                v.setAlpha(1);
                timer.cancel();
                timer = null;
                sendPtzCommand(7);
                break;
        }
        return true;
    }

    /**
     * Same pattern as toMoveLeft, with command 1 sent on release.
     */
    @OnTouch(R.id.ipc_control_move_up)
    public boolean toMoveUp(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.setAlpha(0.5f);
                timer = new Timer();
                timer.schedule(new NewIPCMoveUpTask(this), 0, 200);
                break;
            case MotionEvent.ACTION_UP:
                v.setAlpha(1);
                timer.cancel();
                timer = null;
                sendPtzCommand(1);
                break;
        }
        return true;
    }

    /**
     * Same pattern as toMoveLeft, with command 3 sent on release.
     */
    @OnTouch(R.id.ipc_control_move_down)
    public boolean toMoveDown(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.setAlpha(0.5f);
                timer = new Timer();
                timer.schedule(new NewIPCMoveDownTask(this), 0, 200);
                break;
            case MotionEvent.ACTION_UP:
                v.setAlpha(1);
                timer.cancel();
                timer = null;
                sendPtzCommand(3);
                break;
        }
        return true;
    }

    /**
     * Unlike the direction buttons, release only stops the repeating task and sends no command.
     */
    @OnTouch(R.id.ipc_control_move_zoom_in)
    public boolean toZoomIn(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.setAlpha(0.5f);
                timer = new Timer();
                timer.schedule(new NewIPCZoomInTask(this), 0, 200);
                break;
            case MotionEvent.ACTION_UP:
                v.setAlpha(1);
                timer.cancel();
                timer = null;

                break;
        }
        return true;
    }

    /**
     * Like toZoomIn, release cancels the timer without sending a command.
     */
    @OnTouch(R.id.ipc_control_move_zoom_out)
    public boolean toZoomOut(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.setAlpha(0.5f);
                timer = new Timer();
                timer.schedule(new NewIPCZoomOutTask(this), 0, 200);

                break;
            case MotionEvent.ACTION_UP:
                v.setAlpha(1);
                timer.cancel();
                timer = null;

                break;
        }
        return true;
    }

    @OnClick(R.id.ipc_control_speak)
    public void toSpeakLayout() {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.slide_out_left);
        anim.setFillAfter(true);
        ipcControlFlipper.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_in_left));
        ipcControlFlipper.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_out_left));
        ipcControlFlipper.setDisplayedChild(2);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // The new orientation is handed to a runnable posted to the UI thread, which updates the
        // layout.
        runOnUiThread(new NewIPCLayoutRunnable(this, newConfig.orientation));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The dialog is dismissed and dropped here so it does not stay on screen while the
        // activity closes.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }

        toClose();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is routed through onBackPressed and consumed; other keys keep their default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    int originalWidth = 0;
    int originalHeight = 0;



}
