/*
 * Drives a RecyclerView of camera cards and tracks one card at a time as the playing one.
 * onBindViewHolder fills each card from its CameraDevice and wires listener objects that call back
 * into this adapter's package methods. A tap on the play button reaches toClickPlayIPC, which
 * checks the connection and password, then builds a PlayerSetup, a PlayerSession and an IpcPlayer
 * around a new GL view placed in the card. currentPlayPosition and currentPlayer mark the live
 * card and its player; toDesory and toResetCurrentStatus release them. photoSaved steers
 * saveSnapshot, so the first frame after play starts becomes the card's stored preview and later
 * frames are saved as gallery photos.
 */
package com.example.admin.xiaohei.dinsafer.adapter;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.example.admin.xiaohei.dinsafer.config.StoragePaths;
import com.example.admin.xiaohei.dinsafer.moudle.CameraDevice;
import com.example.admin.xiaohei.dinsafer.moudle.PlugData;
import com.example.admin.xiaohei.dinsafer.player.IpcPlayer;
import com.example.admin.xiaohei.dinsafer.player.MyLiveViewGLMonitor;
import com.example.admin.xiaohei.dinsafer.player.PlayerSession;
import com.example.admin.xiaohei.dinsafer.player.PlayerSetup;
import com.example.admin.xiaohei.dinsafer.ui.DialogView;
import com.example.admin.xiaohei.dinsafer.ui.GalleryItemHelper;
import com.example.admin.xiaohei.dinsafer.util.JsonUtils;
import com.example.admin.xiaohei.dinsafer.util.KeyValueStore;
import com.example.admin.xiaohei.dinsafer.util.SystemUtils;
import com.example.admin.xiaohei.dinsafer.util.Translator;
import com.example.admin.xiaohei.dinsafer.view.MainActivity;
import com.grape.camera.R;
import com.hichip.content.HiChipDefines;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.WeakHashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter$ViewHolder> {

    Activity activity;

    private LayoutInflater inflater = null;
    /**
     * Cards map to this list by position. The list is held as passed in, not copied, so outside
     * changes reach the screen only after a notify call.
     */
    ArrayList<CameraDevice> data;
    /**
     * Player for the card at currentPlayPosition, or null after toDesory. pausePlayer and
     * resumePlayer check for null; toResumePlayIPC needs it set.
     */
    IpcPlayer currentPlayer;

    /**
     * -1 means no card is playing. saveSnapshot writes the preview path into data only when this
     * is above -1.
     */
    int currentPlayPosition = -1;

    WeakHashMap<String, ImageView> imageViews;
    /**
     * Holds just the last card that started play, under the fixed key "holder", so
     * toResetCurrentStatus can return it to page 0.
     */
    private WeakHashMap<String, GalleryAdapter$ViewHolder> holders;


    Animation rotationAnimation;
    LinearInterpolator interpolator;


    int widthPx;
    int heightPx;

    private JSONArray pendingJson = new JSONArray();

    private GalleryItemHelper holderHelper = new GalleryItemHelper();


    public GalleryAdapter(Activity activity, ArrayList<CameraDevice> data) {
        this.activity = activity;
        // Loaded once and shared by every card's loading icon.
        rotationAnimation = AnimationUtils.loadAnimation(this.activity, R.anim.rotation);
        interpolator = new LinearInterpolator();
        inflater = LayoutInflater.from(activity);
        imageViews = new WeakHashMap<>();
        holders = new WeakHashMap<>();
        this.data = data;
    }

    /**
     * Swaps only the list reference. The caller must notify the adapter, and currentPlayPosition
     * is not adjusted, so afterwards it may point at a different device.
     */
    public void setData(ArrayList<CameraDevice> data) {
        this.data = data;
    }

    public ArrayList<CameraDevice> getData() {
        return this.data;
    }

    @Override
    public GalleryAdapter$ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context and attachToRoot false, because RecyclerView attaches
        // the card itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ipc_list_gallery_layout, parent, false);
        holderHelper.onCreateViewHolder(parent, view);
        return new GalleryAdapter$ViewHolder(view);
    }


    boolean isLive;

    /**
     * Runs on every bind and recycle, so every view state set anywhere else has to be set again
     * here for each position.
     */
    @Override
    public void onBindViewHolder(GalleryAdapter$ViewHolder holder, int position) {
        holderHelper.onBindViewHolder(holder.itemView, position, getItemCount());

        holder.ipcName.setText(data.get(position).getName());
        holder.ipcControlMoveLayoutTitle.setText(Translator.translate(activity.getResources().getString(R.string.ipc_control_move)));
        holder.ipcControlTalkLayoutTitle.setText(Translator.translate(activity.getResources().getString(R.string.ipc_control_talk)));

        // Only cards other than the playing one are reset to their idle look. Resetting the
        // playing card would remove its GL view through removeAllViews and cut the live video.
        if (currentPlayPosition != position) {
            // An empty snapshot path and a missing file both clear the preview, so a recycled card
            // never keeps another device's image.
            if (!TextUtils.isEmpty(data.get(position).getSnapshot())) {
                File file = new File(data.get(position).getSnapshot());
                if (file.exists()) {
                    holder.ipcPreview.setImageURI(Uri.fromFile(file));
                } else {
                    holder.ipcPreview.setImageDrawable(null);
                }
            } else {
                holder.ipcPreview.setImageDrawable(null);
            }
            holder.ipcPreview.setVisibility(View.VISIBLE);
            holder.ipcLoading.setImageResource(R.drawable.icon_ipc_play);
            holder.ipcLoading.setVisibility(View.VISIBLE);
            holder.ipcLoading.clearAnimation();
            holder.ipcView.removeAllViews();
            // Returns to page 0 so a recycled card never opens on a move or talk page left over
            // from another card.
            if (holder.ipcControlFlipper.getDisplayedChild() != 0) {
                holder.ipcControlFlipper.setDisplayedChild(0);
            }
        }

        // State 4 shows the online text, and with the password "admin" also swaps in the warning
        // icon. State 3 always shows the warning icon, state 1 shows the connecting text, and any
        // other value shows the offline text. These branches also run for the playing card, so its
        // icon can change on a rebind.
        if (data.get(position).getCamera().getConnectState() == 4) {
            holder.ipcStatus.setLocalText(activity.getString(R.string.ipc_online));
            if (data.get(position).getCamera().getPassword().equals("admin")) {
                holder.ipcLoading.setImageResource(R.drawable.icon_ipc_warning);
            }

        } else if (data.get(position).getCamera().getConnectState() == 1) {
            holder.ipcStatus.setLocalText(activity.getString(R.string.ipc_connecting));

        } else if (data.get(position).getCamera().getConnectState() == 3) {
            holder.ipcStatus.setLocalText(activity.getString(R.string.ipc_off_wrong_password));
            holder.ipcLoading.setImageResource(R.drawable.icon_ipc_warning);
        } else {
            holder.ipcStatus.setLocalText(activity.getString(R.string.ipc_off_online));
        }


        // Listen, talk and move buttons appear only when the device reports the matching
        // capability. GONE keeps hidden buttons from taking space in the quick-action bar.
        if (data.get(position).isCanListen()) {
            holder.ipcControlQuickControlListen.setVisibility(View.VISIBLE);
        } else {
            holder.ipcControlQuickControlListen.setVisibility(View.GONE);
        }
        if (data.get(position).isCanTalk()) {
            holder.ipcControlQuickControlSpeak.setVisibility(View.VISIBLE);
        } else {
            holder.ipcControlQuickControlSpeak.setVisibility(View.GONE);
        }
        if (data.get(position).isCanMove()) {
            holder.ipcControlQuickControlMove.setVisibility(View.VISIBLE);
        } else {
            holder.ipcControlQuickControlMove.setVisibility(View.GONE);
        }
        holder.ipcControlQuickControlTitle.setText(Translator.translate(activity.getResources().getString(R.string.Quick_Actions)));

        // Each bind creates new listeners holding this bind's position and holder. If the data
        // changes, those positions stay stale until the card is bound again.
        holder.ipcListMore.setOnClickListener(new GalleryItemClickListener(this, position, holder));

        holder.ipcName.setOnClickListener(new OpenPlugSettingsListener(this, position, holder));

        holder.ipcControlQuickControlMove.setOnClickListener(new ShowMoveControlListener(this, holder));
        holder.ipcControlQuickControlBack.setOnClickListener(new QuickControlBackListener(this, holder));
        holder.ipcControlMoveLayoutBack.setOnClickListener(new LayoutBackListener(this, holder));
        holder.ipcControlTalkLayoutBack.setOnClickListener(new LayoutBackListener(this, holder));

        holder.ipcControlQuickControlSpeak.setOnClickListener(new ShowTalkControlListener(this, holder));

        // The direction buttons take touch listeners, not click listeners, so they see both the
        // press and the release.
        holder.ipcControlMoveLeft.setOnTouchListener(new MoveLeftTouchListener(this));
        holder.ipcControlMoveRight.setOnTouchListener(new MoveRightTouchListener(this));
        holder.ipcControlMoveUp.setOnTouchListener(new MoveUpTouchListener(this));
        holder.ipcControlMoveDown.setOnTouchListener(new MoveDownTouchListener(this));

        holder.ipcControlTalk.setOnTouchListener(new TalkTouchListener(this, holder));
        holder.ipcControlQuickControlListen.setOnClickListener(new ListenClickListener(this, holder));


        holder.ipcLoading.setOnClickListener(new PlayClickListener(this, position, holder));


        holder.ipcControlQuickControlSnapshot.setOnClickListener(new SnapshotClickListener(this, position));

        holder.ipcControlMoveZoomIn.setOnClickListener(new ZoomInClickListener(this, holder));
        holder.ipcControlMoveZoomOut.setOnClickListener(new PreviewClickListener(this, holder));

        // The full-screen button shows only on the playing card, and only while its device is
        // still connected.
        if (currentPlayPosition == position && data.get(position).isConnect()) {
            holder.ipcFullScreen.setVisibility(View.VISIBLE);
        } else {
            holder.ipcFullScreen.setVisibility(View.GONE);
        }

        holder.ipcFullScreen.setOnClickListener(new OpenIpcDetailListener(this, position));

        holder.ipcListSetting.setOnClickListener(new PasswordCheckListener(this, position));

        holder.ipcListMin.setOnClickListener(new OpenThumbnailListener(this));

    }


    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before any data arrives.
        return data == null
                ? 0
                : data.size();
    }


    /**
     * Posts to the UI thread, so these two methods can be called from threads other than the main
     * one.
     */
    final void attachSurfaceOnUi(GLSurfaceView surface) {
        activity.runOnUiThread(new EnlargeViewRunnable(this, surface));
    }

    final void detachSurfaceOnUi(GLSurfaceView surface) {
        activity.runOnUiThread(new RestoreViewSizeRunnable(this, surface));
    }


    /**
     * Needs currentPlayer to be set. resumePlayer is the form that tolerates null.
     */
    public void toResumePlayIPC(int position, GalleryAdapter$ViewHolder holder) {
        currentPlayer.resumePlay();
    }


    /**
     * The checks run in order: connecting, then wrong password, then not connected. Only a
     * connected device gets past them. Tapping the card that is already playing does nothing, and
     * a device whose password is "admin" gets a prompt instead of video.
     */
    public void toClickPlayIPC(int position, GalleryAdapter$ViewHolder holder) {


        if (data.get(position).isConnecting()) {
            showToast(activity.getString(R.string.ipc_off_online_toast));
        } else if (data.get(position).isWrongPassword()) {
            showWrongPasswordDialog(position);
        } else if (!data.get(position).isConnect()) {
            showToast(activity.getString(R.string.ipc_off_online_toast));
        } else {

            if (currentPlayPosition != position) {
                if (data.get(position).getCamera().getPassword().equals("admin")) {
                    ((MainActivity) activity).showToast(activity.getResources().getString(R.string.ipc_need_change_password), new NewPasswordPromptOkListener(this, position));
                } else {

                    // The flags are reset before play, so the first frame handed to saveSnapshot
                    // becomes this card's stored preview.
                    currentPlayPosition = position;
                    photoSaved = false;
                    needSnapshot = true;
                    holder.ipcPreview.setVisibility(View.GONE);
                    holder.ipcLoading.setImageResource(R.drawable.icon_ipc_connecting);
                    holder.ipcFullScreen.setVisibility(View.VISIBLE);
                    holder.ipcLoading.setVisibility(View.VISIBLE);
                    holder.ipcLoading.setImageResource(R.drawable.icon_ipc_connecting);
                    rotationAnimation.setInterpolator(interpolator);
                    holder.ipcLoading.startAnimation(rotationAnimation);

                    // Each play gets a new GL view that replaces whatever ipcView held.
                    // MATCH_PARENT makes it fill the preview frame.
                    MyLiveViewGLMonitor glMonitor = new MyLiveViewGLMonitor(activity);
                    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                    glMonitor.setLayoutParams(lp);
                    holder.ipcView.removeAllViews();
                    holder.ipcView.addView(glMonitor);

                    // Kept so a later reset can reach this card without knowing its position.
                    holders.put("holder", holder);


                    PlayerSetup setup = new PlayerSetup();

                    // The callback object receives this holder and position together with the
                    // setup.
                    setup.setActivity(activity)
                            .setData(data.get(position))
                            .setPlayerCallBack(new PlayerStateListener(this, holder, position))
                            .bindPlayView(glMonitor);

                    // The player is layered. The setup carries the activity, device, callback and
                    // view; the session is built from it and wrapped by IpcPlayer, whose startPlay
                    // begins the stream.
                    PlayerSession session = new PlayerSession(setup);
                    session.setCanZoomViewInFinger(false);
                    IpcPlayer ipcPlayer = new IpcPlayer();
                    ipcPlayer.setPlayer(session);
                    ipcPlayer.startPlay();
                    currentPlayer = ipcPlayer;

                }


            }

        }
    }


    /**
     * The device key must be JSON; a missing wave field reads as false. If parsing fails, the
     * JSONException is swallowed and no dialog appears. With wave true the second button sends a
     * wave; otherwise it resets the camera.
     */
    final void showWrongPasswordDialog(int position) {
        try {
            JSONObject json = new JSONObject(data.get(position).getKey());
            if (JsonUtils.getBoolean(json, "wave")) {
                DialogView.createBuilder(activity)
                        .setOk(activity.getResources().getString(R.string.ipc_input_password_hint))
                        .setOkV2(activity.getResources().getString(R.string.send_wave))
                        .setCancel("Cancel")
                        .setContent(activity.getResources().getString(R.string.ipc_wrong_password_wave))
                        .setOKListener(new InputPasswordListener(this, position))
                        .setOKV2Listener(new SendWaveListener(this, position))
                        .preBuilder()
                        .show();
            } else {

                DialogView.createBuilder(activity)
                        .setOk(activity.getResources().getString(R.string.ipc_input_password_hint))
                        .setOkV2(activity.getResources().getString(R.string.ipc_reset))
                        .setCancel("Cancel")
                        .setContent(activity.getResources().getString(R.string.ipc_wrong_password))
                        .setOKListener(new InputPasswordListener(this, position))
                        .setOKV2Listener(new ResetIpcListener(this, position))
                        .preBuilder()
                        .show();
            }


        } catch (JSONException e) {
        }
    }


    /**
     * Returns nothing. The new password is stored before connect is called, and the outcome
     * appears later in the camera's connection state.
     */
    public void toCheckNewIpcPassword(CameraDevice device, String password) {
        device.getCamera().setPassword(password);
        device.getCamera().connect();
    }


    /**
     * photoSaved picks the mode: false writes the card preview, true saves a timestamped gallery
     * photo. A null snapshot or device does nothing. OPTIONS_RECYCLE_INPUT lets extractThumbnail
     * recycle the passed bitmap, so callers must not use it afterwards.
     */
    final void saveSnapshot(Bitmap snapshot, CameraDevice device) {
        if (snapshot != null && device != null) {
            if (!photoSaved) {
                try {
                    // Scales the frame to cover 396 by 300, then center-crops. For example, a
                    // 1280x720 frame is scaled by the larger ratio, 300/720, to 533x300, and 68
                    // columns are trimmed from each side to give 396x300.
                    Bitmap bitmap = ThumbnailUtils.extractThumbnail(snapshot, 396, 300,
                            ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
                    String path = StoragePaths.imageCacheDir;

                    File file = new File(path);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    // The suffix is appended with no separator, so where this folder lands depends
                    // on whether imageCacheDir ends with a slash.
                    path += ".ipc";
                    file = new File(path);
                    if (!file.exists()) {
                        file.mkdirs();
                    }

                    // The preview file is named by device id alone, so each new preview overwrites
                    // the previous one for that device.
                    path += "/" + device.getId() + ".jpg";
                    file = new File(path);
                    if (file.exists()) {
                        file.delete();
                    }
                    file.createNewFile();

                    try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.flush();
                    }

                    JSONObject json;
                    // Merges into the stored JSON so other keys for the device survive; only
                    // snapshot and last_open_time are replaced. Stored text that is not valid JSON
                    // throws into the catch after the file is already written, and then no record
                    // is updated.
                    if (KeyValueStore.Exists(device.getId())) {
                        json = new JSONObject(KeyValueStore.Str(device.getId()));
                    } else {
                        json = new JSONObject();
                    }
                    json.put("snapshot", path);
                    json.put("last_open_time", System.currentTimeMillis());
                    KeyValueStore.Put(device.getId(), json.toString());


                    // Uses the playing position, not a lookup by device id, so the path lands on
                    // whichever item sits at currentPlayPosition.
                    if (currentPlayPosition > -1) {
                        data.get(currentPlayPosition).setSnapshot(path);
                    }

                    // Announces the device id on the default EventBus once the file and the stored
                    // record are both written.
                    EventBus.getDefault().post(new PlugData(device.getId()));


                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This is cleared even when writing failed; later calls save gallery photos.
                needSnapshot = false;
                photoSaved = true;
            } else {

                Bitmap bitmap = ThumbnailUtils.extractThumbnail(snapshot, 396, 300,
                        ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
                File file = new File(StoragePaths.imageCacheDir);
                if (!file.exists()) {
                    file.mkdirs();
                }
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd_HH.mm.ss");
                String picName = formatter.format(new Date());
                // The name is imageCacheDir, then id, "_", the yyyy.MM.dd_HH.mm.ss time and
                // ".jpg". Two saves within the same second share a name, and the second deletes
                // and replaces the first.
                String path = StoragePaths.imageCacheDir + device.getId() + "_" + picName + ".jpg";
                file = new File(path);
                if (file.exists()) {
                    file.delete();
                }
                try {
                    file.createNewFile();
                    try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.flush();
                    }

                    // Reached only after a successful write. Any failure shows the failure toast
                    // instead, and photoSaved still ends true.
                    SystemUtils.updatePhoto(activity, file);
                    showToast("Save the photo successfully");
                } catch (Exception e) {
                    showToast("Fail to save the photo");
                }
                photoSaved = true;
            }

        }
    }

    /**
     * Goes through runOnUiThread, so saveSnapshot and player callbacks can call this from any
     * thread.
     */
    final void showToast(String string) {

        activity.runOnUiThread(new ToastRunnable(this, string));
    }


    public void toStopCurrent() {
        toDesory();
    }

    /**
     * Releases the player, marks no card as playing and re-arms the preview snapshot for the next
     * play. The flipper reset reaches only the holder stored by the last play start.
     */
    public void toResetCurrentStatus() {
        toStopCurrent();
        currentPlayPosition = -1;
        needSnapshot = true;
        photoSaved = false;

        if (holders.get("holder") != null) {
            if (holders.get("holder").ipcControlFlipper.getDisplayedChild() != 0) {
                holders.get("holder").ipcControlFlipper.setDisplayedChild(0);
            }
        }

    }

    /**
     * Nulling after release makes a repeated call do nothing. currentPlayPosition is left
     * unchanged here; toResetCurrentStatus clears it.
     */
    public void toDesory() {
        if (currentPlayer != null) {
            currentPlayer.releasePlay();
            currentPlayer = null;
        }
    }


    /**
     * Maps the command codes to the second PTZ argument: 4 to 1, 6 to 2, 0 to 3, 2 to 4 and 10 to
     * 0, while 9 to 10 and 8 to 9 also set the third argument to 1. Any other code sends nothing,
     * as does a missing player or one that is not a PlayerSession.
     */
    final void sendPtzCommand(int command) {
        if (this.currentPlayer != null && this.currentPlayer.getPlayer() instanceof PlayerSession) {
            PlayerSession playerSession = this.currentPlayer.getPlayer();
            if (command == 4) {
                playerSession.sendIO(33025, HiChipDefines.HI_P2P_S_PTZ_CTRL.parseContent(0, 1, 0, (short) 1, (short) 1));
            }

            if (command == 6) {
                playerSession.sendIO(33025, HiChipDefines.HI_P2P_S_PTZ_CTRL.parseContent(0, 2, 0, (short) 1, (short) 1));
            }

            if (command == 0) {
                playerSession.sendIO(33025, HiChipDefines.HI_P2P_S_PTZ_CTRL.parseContent(0, 3, 0, (short) 1, (short) 1));
            }

            if (command == 2) {
                playerSession.sendIO(33025, HiChipDefines.HI_P2P_S_PTZ_CTRL.parseContent(0, 4, 0, (short) 1, (short) 1));
            }

            if (command == 9) {
                playerSession.sendIO(33025, HiChipDefines.HI_P2P_S_PTZ_CTRL.parseContent(0, 10, 1, (short) 1, (short) 1));
            }

            if (command == 8) {
                playerSession.sendIO(33025, HiChipDefines.HI_P2P_S_PTZ_CTRL.parseContent(0, 9, 1, (short) 1, (short) 1));
            }

            if (command == 10) {
                playerSession.sendIO(33025, HiChipDefines.HI_P2P_S_PTZ_CTRL.parseContent(0, 0, 0, (short) 1, (short) 1));
            }
        }
    }

    /**
     * Shows one of the card's control pages (0 main, 1 quick actions, 2 move, 3 talk) with the
     * slides the full-screen view uses: the left ones going forward, the right ones going back.
     */
    final void flipControl(GalleryAdapter$ViewHolder holder, int child, boolean forward) {
        holder.ipcControlFlipper.setInAnimation(AnimationUtils.loadAnimation(activity, forward ? R.anim.slide_in_left : R.anim.slide_in_right));
        holder.ipcControlFlipper.setOutAnimation(AnimationUtils.loadAnimation(activity, forward ? R.anim.slide_out_left : R.anim.slide_out_right));
        holder.ipcControlFlipper.setDisplayedChild(child);
    }

    /**
     * Sends a pan command while a button is held and the stop code (10) when it is let go.
     * Returning true keeps the gesture, so the release arrives too.
     */
    final boolean holdPtzCommand(View v, MotionEvent event, int command) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Half alpha while held gives press feedback; the release or cancel branch
                // restores it.
                v.setAlpha(0.5f);
                sendPtzCommand(command);
                break;
            case MotionEvent.ACTION_UP:
            // CANCEL is handled like UP, so a gesture taken over by a parent view still sends the
            // stop command.
            case MotionEvent.ACTION_CANCEL:
                v.setAlpha(1);
                sendPtzCommand(10);
                break;
        }
        return true;
    }

    // 请求存储和录音权限
    public void requestCameraPermission() {
        // Request code 1 identifies this request when the result returns to the activity.
        String[] pers = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};

        // Below API 23 permissions are granted at install time, and Activity.requestPermissions
        // does not exist there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.requestPermissions(pers, 1);
        }
    }


    public int getCurrentPlayPosition() {
        return currentPlayPosition;
    }


    /**
     * With photoSaved starting false, the very first saveSnapshot call writes the preview even if
     * no play has started yet.
     */
    boolean needSnapshot = true;
    boolean photoSaved = false;


    /**
     * Pause and resume keep both the player and currentPlayPosition. Only toDesory releases the
     * player.
     */
    public void pausePlayer() {
        if (currentPlayer != null) {
            currentPlayer.pausePlay();
        }
    }

    public void resumePlayer() {
        if (currentPlayer != null) {
            currentPlayer.resumePlay();
        }
    }

    /**
     * Both auth blocks are built before setPassword, so the second one carries the old password.
     * Moving setPassword above them would make the two identical. The local password is updated
     * before the command goes out, since the reply (on the camera's thread) stores it, and the cast
     * requires a MainActivity host.
     */
    public void toUpdataNewIpcPassword(CameraDevice device, String newPassword) {
        ((MainActivity) activity).showTimeOutLoadinFramgmentWithErrorAlert();
        byte[] auth = HiChipDefines.HI_P2P_S_AUTH.parseContent(0, device.getCamera().getUsername(), device.getCamera().getPassword());
        byte[] updatedAuth = HiChipDefines.HI_P2P_S_AUTH.parseContent(0, device.getCamera().getUsername(), newPassword);
        device.getCamera().setPassword(newPassword);
        device.getCamera().sendIOCtrl(0x7106, HiChipDefines.HI_P2P_SET_AUTH.parseContent(updatedAuth, auth));
    }


}
