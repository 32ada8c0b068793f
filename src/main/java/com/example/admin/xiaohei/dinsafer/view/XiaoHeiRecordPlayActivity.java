/*
 * Full-screen player for one recorded clip from a camera. onCreate reads the camera id and
 * credentials, an 8-byte start record and the clip's start and end times from the intent. It then
 * builds the camera, registers for session, reply and play-state callbacks, and connects. When the
 * session reports state 4, the activity sends request 28951; the reply sets the camera's
 * summer-time flag, picks the bytes to play from, and starts playback on the UI thread. Play-time
 * callbacks then move both progress bars, an end-of-clip state resets them, and onDestroy stops
 * and releases the camera.
 */
package com.example.admin.xiaohei.dinsafer.view;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.example.admin.xiaohei.dinsafer.player.MyCamera;
import com.example.admin.xiaohei.dinsafer.player.PlayerState;
import com.example.admin.xiaohei.dinsafer.util.Translator;
import com.grape.camera.R;
import com.hichip.callback.ICameraIOSessionCallback;
import com.hichip.callback.ICameraPlayStateCallback;
import com.hichip.content.HiChipDefines;
import com.hichip.control.HiCamera;
import com.hichip.control.HiGLMonitor;

public class XiaoHeiRecordPlayActivity extends Activity implements ICameraIOSessionCallback, ICameraPlayStateCallback {

    HiGLMonitor glMonitor;
    ImageView volumeFullscreenView;
    ImageView glviewFullscreenView;
    ImageView resumePauseView;
    NumberProgressBar progressBar;
    NumberProgressBar fullscreenProgressBar;
    LinearLayout controlView;
    LinearLayout fullscreenControl;
    RelativeLayout commonBar;
    ImageView volumeView;
    MyCamera camera;
    private TextView titleText;

    int fileSize;
    /**
     * A copy of the first 8 bytes of the intent's st array; the intent must supply at least 8
     * bytes, or the copy throws.
     */
    private byte[] stData;
    private long startTime;
    long endTime;
    private long pbTime;

    /**
     * The play time of the first callback, from which progress is measured; 0 means no callback
     * has arrived yet.
     */
    long firstUtc;
    int progress = 0;
    /**
     * The clip length as end time minus start time, truncated to int, used as the maximum of both
     * bars.
     */
    private int totalTime;
    byte[] playData;

    boolean dataReady;
    boolean isPlaying;
    boolean showControls = false;
    boolean controlsEnabled = true;
    boolean isFullscreen = false;
    boolean muted = true;
    boolean startPending;

    private final int stateIdle = 0x00;
    private final int stateLive = 0x01;
    private final int statePlayback = 0x02;
    private int playMode = stateIdle;

    /**
     * Stops, disconnects and unregisters, in that order, then nulls the field. The reply handler
     * and the playback runnable both check this field, so late callbacks do not start playback.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (camera != null) {
            this.camera.stopPlayback();
            this.camera.disconnect();
            this.camera.unregisterIOSessionListener();
            this.camera.unregisterPlayStateListener(this);
            camera = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_xiaohei_record_play);

        commonBar = (RelativeLayout) findViewById(R.id.common_bar);
        controlView = (LinearLayout) findViewById(R.id.control_view);
        fullscreenControl = (LinearLayout) findViewById(R.id.fullscreen_control);
        titleText = (TextView) findViewById(R.id.common_bar_title);
        titleText.setText(Translator.translate("Play Record"));

        this.glMonitor = (HiGLMonitor) findViewById(R.id.glview);

        Bundle bundle = this.getIntent().getExtras();
        fileSize = bundle.getInt("fileSize");

        String uid = bundle.getString("pid");
        String user = bundle.getString("user");
        String pwd = bundle.getString("password");

        this.camera = new MyCamera(uid, user, pwd);
        this.camera.setLiveShowMonitor(this.glMonitor);
        byte[] st = bundle.getByteArray("st");
        this.stData = new byte[8];
        System.arraycopy(st, 0, stData, 0, 8);
        this.pbTime = bundle.getLong("pb_time");
        this.startTime = bundle.getLong("start_time");
        this.endTime = bundle.getLong("end_time");

        // Both listeners are registered before connect, so the first session state is not missed.
        this.camera.registerIOSessionListener(this);
        this.camera.registerPlayStateListener(this);

        this.camera.connect();


        ImageView backView = (ImageView) findViewById(R.id.common_bar_left);
        backView.setOnClickListener(new RecordPlayBackClickListener(this));

        resumePauseView = (ImageView) findViewById(R.id.resume_pause);
        volumeFullscreenView = (ImageView) findViewById(R.id.volume_fullscreen);
        // One listener serves both sound buttons, so they always show the same icon.
        RecordPlayMuteClickListener muteClickListener = new RecordPlayMuteClickListener(this);
        volumeFullscreenView.setOnClickListener(muteClickListener);

        resumePauseView.setOnClickListener(new RecordPlayStartClickListener(this));

        glviewFullscreenView = (ImageView) findViewById(R.id.glview_fullscreen);
        glviewFullscreenView.setOnClickListener(new RecordPlayFullScreenClickListener(this));

        glMonitor.setOnClickListener(new RecordPlayPauseClickListener(this));

        volumeView = (ImageView) findViewById(R.id.resume_pause_btn);
        volumeView.setOnClickListener(muteClickListener);

        // Both sound icons start as muted, matching muted = true.
        volumeView.setImageResource(R.drawable.icon_ipc_video_mute);//暂停操作按钮
        volumeFullscreenView.setImageResource(R.drawable.icon_ipc_video_mute);//全屏操作按钮


        // For example, a start of 1000 and an end of 1060 give 60 for both bars.
        totalTime = (int) (endTime - startTime);

        progressBar = (NumberProgressBar) findViewById(R.id.seekBar);
        fullscreenProgressBar = (NumberProgressBar) findViewById(R.id.seekBar_fullscreen);

        progressBar.setMax(totalTime);
        progressBar.setReachedBarColor(getResources().getColor(R.color.text_blue_1));

        fullscreenProgressBar.setMax(totalTime);
        progressBar.setProgressTextVisibility(NumberProgressBar.ProgressTextVisibility.Invisible);
        fullscreenProgressBar.setProgressTextVisibility(NumberProgressBar.ProgressTextVisibility.Invisible);
        fullscreenProgressBar.setReachedBarColor(getResources().getColor(R.color.text_blue_1));

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        glMonitor = null;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_record_play, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void callbackState(HiCamera camera, int videoState, int errorID, int errorCode) {
        // videoState 1 is the end of the clip: both bars go back to 0 and the next start tap plays
        // the clip again from its start.
        if (videoState == 1) {
            PlayerState.currentState = 1;
            this.runOnUiThread(new RecordPlayResetRunnable(this));
        }
    }

    @Override
    public void callbackPlayUTC(HiCamera camera, int time) {
        // Only this activity's camera counts; after onDestroy the field no longer matches a live
        // camera.
        if (camera == this.camera) {
            // While PlayerState.currentState is 3, the bars are left as they are.
            if (PlayerState.currentState != 3) {
                // The first time seen becomes the zero point: a first time of 5000 and a later one
                // of 5030 show progress 30.
                if (firstUtc == 0) {
                    firstUtc = time;
                }
                final long progress = time - firstUtc;

                // Values past totalTime are dropped rather than clamped, so the bar does not go
                // beyond its maximum.
                if (progress <= totalTime) {
                    this.runOnUiThread(new RecordPlayProgressRunnable(this, progress));
                }
            }

        }
    }

    @Override
    public void receiveSessionState(HiCamera camera, int resultCode) {
        // The reply to this request arrives in receiveIOCtrlData, which is the only place that
        // starts playback.
        if (resultCode == 4) {
            // ask the camera for its time zone
            this.camera.sendIOCtrl(28951, null);
        }
    }

    @Override
    public void receiveIOCtrlData(HiCamera hiCamera, int avIOCtrlMsgType, byte[] data, int status) {
        // Only the 28951 reply from this activity's own camera, with status 0, starts playback.
        if (hiCamera == camera && status == 0
                && avIOCtrlMsgType == 28951) {
            // hiCamera, not the field: onDestroy may clear the field while this runs.
            HiChipDefines.HI_P2P_S_TIME_ZONE tz = new HiChipDefines.HI_P2P_S_TIME_ZONE(data);
            // The camera's summer-time flag follows the reply's DST mode: 1 sets it, and any other
            // value clears it.
            if (tz.u32DstMode == 1) {
                hiCamera.setSummerTimer(true);
            } else {
                hiCamera.setSummerTimer(false);
            }

            // If the camera reports support for command 16729, the stored bytes are used as they
            // are. Otherwise, and only when summer time is on, they are parsed as a time-of-day
            // record, adjusted by resetData(-1) and encoded again.
            if (hiCamera.getCommandFunction(16729)) {
                this.playData = stData;
            } else {
                if (hiCamera.getSummerTimer()) {
                    HiChipDefines.STimeDay d = new HiChipDefines.STimeDay(stData, 0);
                    d.resetData(-1);
                    this.playData = d.parseContent();
                } else {
                    this.playData = stData;
                }
            }
            // Set off the UI thread, before the start is posted, to mark playData as filled.
            dataReady = true;
            // start playback
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A reply that lands after onDestroy finds camera null and starts nothing.
                    if (camera != null) {
                        // As a start tap does: playing, with the play button hidden.
                        isPlaying = true;
                        resumePauseView.setVisibility(View.GONE);
                        PlayerState.currentState = 0;
                        camera.playPlayBack(true, playData, 0, endTime, 0);
                    }
                }
            });

        }
    }
}
