/*
 * Builds a settings screen for one camera: onCreateView binds the views, fills them from the
 * CameraDevice given through setData, and wires switch and click listeners, so setData must be
 * called before the view is created. When the camera is connected, the fragment registers as the
 * camera's IO session listener, shows a loading overlay and sends queries. Their replies arrive in
 * receiveIOCtrlData, which stores the alarm and motion-detection parameters and hands UI work to
 * the main thread. Mirror and flip choices live in two boolean fields, and updateDisplayParam
 * copies them into the device's display parameter object and sends it. onDestroyView unregisters
 * the listener and unbinds the views.
 */
package com.example.admin.xiaohei.dinsafer.ui;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.admin.xiaohei.dinsafer.moudle.CameraDevice;
import com.example.admin.xiaohei.dinsafer.player.MyCamera;
import com.example.admin.xiaohei.dinsafer.util.DateUtils;
import com.example.admin.xiaohei.dinsafer.util.JsonUtils;
import com.example.admin.xiaohei.dinsafer.util.Translator;
import com.grape.camera.R;
import com.hichip.callback.ICameraIOSessionCallback;
import com.hichip.content.HiChipDefines;
import com.hichip.control.HiCamera;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ICameraIOSessionCallback so the camera can deliver command replies; only replies from
 * the camera of ipcData are acted on.
 */
public class IPCXiaoheiSettingFragment extends BaseFragment implements ICameraIOSessionCallback {
    @BindView(R.id.common_bar_title)
    LocalTextView commonBarTitle;
    @BindView(R.id.common_bar_left)
    ImageView commonBarBack;
    private Unbinder unbinder;
    @BindView(R.id.ipc_setting_motion_layout)
    LinearLayout ipcSettingMotionLayout;
    @BindView(R.id.ipc_setting_fun_layout)
    LinearLayout ipcSettingFunLayout;
    /**
     * Device whose camera, key JSON and display parameters feed the whole screen; assigned by
     * setData and read from initData onwards, so a null value fails at the first use.
     */
    CameraDevice ipcData;

    @BindView(R.id.ipc_setting_ipc_status)
    LocalTextView ipcSettingIpcStatus;
    @BindView(R.id.ipc_setting_ipc_password)
    LocalTextView ipcSettingIpcPassword;
    @BindView(R.id.ipc_setting_ipc_pid)
    LocalTextView ipcSettingIpcPid;
    @BindView(R.id.ipc_setting_ipc_ip)
    LocalTextView ipcSettingIpcIp;
    @BindView(R.id.ipc_setting_advancesetting)
    LocalTextView ipcSettingAdvancesetting;
    @BindView(R.id.ipc_setting_detail)
    LocalTextView ipcSettingDetail;
    @BindView(R.id.ipc_setting_ipc_pid_text)
    TextView ipcSettingIpcPidText;
    @BindView(R.id.ipc_password_text)
    TextView ipcPasswordText;
    @BindView(R.id.ipc_password_nor)
    ImageView ipcPasswordNor;
    @BindView(R.id.ipc_setting_ipc_ip_line)
    View ipcSettingIpcIpLine;
    @BindView(R.id.ipc_setting_ipc_ip_text)
    TextView ipcSettingIpcIpText;
    @BindView(R.id.ipc_setting_ipc_status_text)
    LocalTextView ipcSettingIpcStatusText;

    @BindView(R.id.ipc_format_layout)
    LinearLayout ipcFormatLayout;
    @BindView(R.id.ipc_offline_layout)
    LinearLayout ipcOfflineLayout;
    @BindView(R.id.ipc_offline_text)
    LocalTextView ipcOfflineText;
    @BindView(R.id.ipc_offline_icon)
    ImageView ipcOfflineIcon;
    @BindView(R.id.sync_timezone_text)
    LocalTextView syncTimezoneText;
    @BindView(R.id.horizontal_flip_text)
    LocalTextView horizontalFlipText;
    @BindView(R.id.horizontal_flip_btn)
    IOSSwitch horizontalFlipBtn;
    @BindView(R.id.vertical_flipt_text)
    LocalTextView verticalFliptText;
    @BindView(R.id.vertical_flip_btn)
    IOSSwitch verticalFlipBtn;
    @BindView(R.id.ipc_wifi_setting)
    LocalTextView ipcWifiSetting;
    @BindView(R.id.format_text)
    LocalTextView formatText;
    @BindView(R.id.motion_detect_text)
    LocalTextView motionDetectText;
    @BindView(R.id.motion_detect_btn)
    IOSSwitch motionDetectBtn;
    @BindView(R.id.play_record_text)
    LocalTextView playRecordText;
    @BindView(R.id.read_current_text)
    LocalTextView readCurrentText;
    @BindView(R.id.generate_new_text)
    LocalTextView generateNewText;
    @BindView(R.id.ipc_wave_layout)
    LinearLayout ipcWaveLayout;
    @BindView(R.id.ipc_wave)
    LocalTextView ipcWave;
    @BindView(R.id.video_quality_text)
    LocalTextView videoQualityText;
    @BindView(R.id.video_quality_btn)
    IOSSwitch videoQualityBtn;

    /**
     * Current mirror and flip choices; initData loads them from u32Mirror and u32Flip (1 means
     * on), and updateDisplayParam writes them back as 1 or 0.
     */
    boolean mirrorEnabled;
    boolean flipEnabled;

    private EditText  ssidEdit;

    private EditText  pwdEdit;

    private EditText  pwdAgainEdit;

    /**
     * Filled from the camera's replies in receiveIOCtrlData; both stay null until a reply arrives,
     * and only an area-1 motion reply replaces motionParam.
     */
    HiChipDefines.HI_P2P_S_MD_PARAM motionParam;
    HiChipDefines.HI_P2P_S_ALARM_PARAM alarmParam;
    private String ssid;
    /**
     * Wi-Fi form inflated once by initWifiDialogView; the three EditText fields above point into
     * it.
     */
    private View wifiDialogView;

    public static IPCXiaoheiSettingFragment newInstance() {
        return new IPCXiaoheiSettingFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.ipc_settting_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        commonBarTitle.setText(Translator.translate(getResources().getString(R.string.ipc_setting_title)));
        ipcOfflineText.setLocalText(getResources().getString(R.string.ipc_setting_offline));
        // initData runs after binding because it writes to the bound views, and initWifiDialogView
        // follows it, so the Wi-Fi form is built whether or not the camera is connected.
        initData();
        initWifiDialogView();
        return view;
    }


    @Override
    public void initData() {
        super.initData();
        ipcSettingIpcStatus.setLocalText(getResources().getString(R.string.ipc_status));
        ipcSettingIpcPassword.setLocalText(getResources().getString(R.string.ipc_password));
        ipcSettingIpcPid.setLocalText(getResources().getString(R.string.ipc_setting_ipc_pid));
        ipcSettingIpcIp.setLocalText(getResources().getString(R.string.ipc_setting_ipc_ip));
        ipcWave.setLocalText(getResources().getString(R.string.send_wave));
        videoQualityText.setLocalText(getResources().getString(R.string.HD));
        try {
            // The device key is a JSON object. pid and password are shown first; if "wave" is
            // missing or not a boolean, getBoolean throws, the empty catch swallows it and the
            // wave row keeps its layout visibility. Invalid JSON skips all three.
            JSONObject jsonObject = new JSONObject(ipcData.getKey());
            ipcSettingIpcPidText.setText(JsonUtils.getString(jsonObject, "pid"));
            ipcPasswordText.setText(JsonUtils.getString(jsonObject, "password"));
            if (jsonObject.getBoolean("wave")) {
                ipcWaveLayout.setVisibility(View.VISIBLE);
            } else {
                ipcWaveLayout.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
        }
        if (ipcData.isConnect()) {
            // Registering before the queries go out means their replies reach receiveIOCtrlData;
            // the overlay shown next is closed by the alarm reply.
            ipcData.getCamera().registerIOSessionListener(this);
            showTimeOutLoadinFramgmentWithErrorAlert();
            // request the alarm parameters
            ipcData.getCamera().sendIOCtrl(20743, null);
            // Area number 1 in this query matches the check in receiveIOCtrlData, which keeps only
            // area-1 replies.
            HiChipDefines.HI_P2P_S_MD_PARAM query = new HiChipDefines.HI_P2P_S_MD_PARAM(0, new HiChipDefines.HI_P2P_S_MD_AREA(1,0,0,0,0,0,0));
            // request the motion detection parameters of area 1
            ipcData.getCamera().sendIOCtrl(20737,query.parseContent());
            // A stored value of 1 turns the switch on; any other value, such as 0 or 2, leaves it
            // off.
            mirrorEnabled =(ipcData.getDisplayParma().u32Mirror==1);
            flipEnabled=(ipcData.getDisplayParma().u32Flip==1);
            horizontalFlipBtn.setOn(mirrorEnabled);
            verticalFlipBtn.setOn(flipEnabled);
            ipcSettingIpcIpText.setText(ipcData.getCamera().getAddr(0));
            ipcPasswordText.setAlpha(1);
            ipcPasswordNor.setAlpha(1.0f);
            ipcSettingMotionLayout.setVisibility(View.VISIBLE);
            ipcSettingFunLayout.setVisibility(View.VISIBLE);
            ipcFormatLayout.setVisibility(View.VISIBLE);
            ipcOfflineLayout.setVisibility(View.GONE);
            ipcSettingIpcStatusText.setLocalText(getResources().getString(R.string.ipc_online));
        } else {
            // Offline: the address row and the settings groups are hidden, the password is dimmed
            // to half opacity, and the offline notice is shown.
            ipcSettingIpcIpLine.setVisibility(View.GONE);
            ipcSettingIpcIp.setVisibility(View.GONE);
            ipcSettingIpcIpText.setVisibility(View.GONE);
            ipcPasswordText.setAlpha(0.5f);
            ipcPasswordNor.setAlpha(0.5f);
            ipcSettingMotionLayout.setVisibility(View.GONE);
            ipcSettingFunLayout.setVisibility(View.GONE);
            ipcFormatLayout.setVisibility(View.GONE);
            ipcOfflineLayout.setVisibility(View.VISIBLE);
            // Connect state 1 is shown as connecting; every other state is shown as offline.
            if (ipcData.getCamera().getConnectState() == 1) {
                ipcSettingIpcStatusText.setLocalText(getResources().getString(R.string.ipc_connecting));
            } else {
                ipcSettingIpcStatusText.setLocalText(getResources().getString(R.string.ipc_off_online));
            }
        }


        syncTimezoneText.setLocalText("SYNC with phone's timezone");

        horizontalFlipText.setLocalText(Translator.translate("Horizontal Flip"));
        horizontalFlipBtn.setOnSwitchStateChangeListener(new HorizontalFlipSwitchListener(this));

        verticalFliptText.setLocalText(Translator.translate("Vertical Flip"));
        verticalFlipBtn.setOnSwitchStateChangeListener(new VerticalFlipSwitchListener(this));

        ipcWifiSetting.setOnClickListener(new WifiListClickListener(this));
        ipcWifiSetting.setLocalText("Wifi Setting");

        formatText.setLocalText(Translator.translate("Format SD Card"));

        formatText.setOnClickListener(new FormatSdClickListener(this));

        motionDetectText.setLocalText(Translator.translate("Motion Detect"));

        motionDetectBtn.setOnSwitchStateChangeListener(new MotionDetectSwitchListener(this));

        playRecordText.setLocalText(Translator.translate("Play Record"));
        playRecordText.setOnClickListener(new RecordListClickListener(this));

        readCurrentText.setLocalText("Show QR Code");
        // Switch and click handlers are separate classes built with this fragment; both QR code
        // rows use the same handler type.
        readCurrentText.setOnClickListener(new EmptyClickListener(this));
        generateNewText.setLocalText(Translator.translate("New QR Code"));
        generateNewText.setOnClickListener(new EmptyClickListener(this));

        // The HD switch is on only when the camera's video quality is 0; the cast requires the
        // device's camera to be a MyCamera.
        videoQualityBtn.setOn(((MyCamera) ipcData.getCamera()).getVideoQuality() == 0);
        videoQualityBtn.setOnSwitchStateChangeListener(new HdModeSwitchListener(this));

    }

    @OnClick({R.id.ipc_setting_ipc_pid, R.id.ipc_setting_ipc_password, R.id.ipc_password_text})
    public void toChangePassword() {
        // An offline camera gets a toast instead of the password dialog.
        if (!ipcData.isConnect()) {
            showToast(getResources().getString(R.string.ipc_off_online_toast));
            return;
        }
        // The dialog starts filled with the camera's current password, and its OK listener is
        // built with this fragment.
        InputDialog.createBuilder(getMainActivity())
                .setOk(getResources().getString(R.string.Confirm))
                .setCancel(getResources().getString(R.string.Cancel))
                .setDefaultName(ipcData.getCamera().getPassword())
                .setContent(getResources().getString(R.string.ipc_input_password))
                .setAutoDismiss(false)
                .setOKListener(new PasswordOkListener(this))
                .preBuilder().show();
    }

    public void toUpdataNewIpcPassword(String password) {
        showTimeOutLoadinFramgmentWithErrorAlert();
        // oldAuth is built from the password before setPassword below overwrites it; swapping
        // these steps would send the new password as both the old and the new credentials.
        byte[] oldAuth = HiChipDefines.HI_P2P_S_AUTH.parseContent(0, ipcData.getCamera().getUsername(), ipcData.getCamera().getPassword());
        byte[] newAuth = HiChipDefines.HI_P2P_S_AUTH.parseContent(0, ipcData.getCamera().getUsername(), password);
        // The password and its label are updated before the request goes out: the list stores the
        // camera's password when the camera's answer comes (on the camera's thread).
        ipcData.getCamera().setPassword(password);
        ipcPasswordText.setText(password);
        // change the camera password
        ipcData.getCamera().sendIOCtrl(28934, HiChipDefines.HI_P2P_SET_AUTH.parseContent(newAuth, oldAuth));
    }

    @OnClick(R.id.common_bar_left)
    public void toClose() {
        removeSelf();
    }

    public CameraDevice getData() {
        return ipcData;
    }

    public void setData(CameraDevice ipcData) {
        this.ipcData = ipcData;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Only the connected branch of initData registers the listener, but this unregister runs
        // in either case.
        ipcData.getCamera().unregisterIOSessionListener(this);
        unbinder.unbind();
    }


    @Override
    public void receiveSessionState(HiCamera hiCamera, int state) {

    }

    @Override
    public void receiveIOCtrlData(HiCamera hiCamera, int type, byte[] data, int status) {
        // Callbacks for another camera and replies with a non-zero status are dropped before the
        // type is looked at.
        if (hiCamera != ipcData.getCamera())return;
        if (status != 0)return;
        // These two reply types return here without touching the overlay or any field.
        if (type==12549||type==12807){
            return;
        }
        // Reply to the time-zone command sent by syncTimezone: the overlay is closed on the UI
        // thread, command 37121 is sent with an empty payload and the sync toast is shown whatever
        // getCommandFunction(16729) returns, then the screen removes itself.
        if (type==28950){
            getActivity().runOnUiThread(new TimeoutCloseRunnable(this));
            if (!ipcData.getCamera().getCommandFunction(16729)){
                ipcData.getCamera().sendIOCtrl(37121,new byte[0]);
                getMainActivity().showToast(getResources().getString(R.string.syn_time_zone));
            }else {
                ipcData.getCamera().sendIOCtrl(37121,new byte[0]);
                getMainActivity().showToast(getResources().getString(R.string.syn_time_zone));
            }
            removeSelf();
        }else if(type==20743){
            closeTimeOutLoadinFramgmentWithErrorAlert();
            alarmParam = new HiChipDefines.HI_P2P_S_ALARM_PARAM(data);

        }else if (type==20737){
            // Motion replies for any area other than 1 are ignored, so motionParam only ever holds
            // area 1; the switch update goes through runOnUiThread because this callback runs on
            // the camera's thread.
            HiChipDefines.HI_P2P_S_MD_PARAM p = new HiChipDefines.HI_P2P_S_MD_PARAM(data);
            if(p.struArea.u32Area == 1){
                motionParam=p;
                getActivity().runOnUiThread(new MotionDetectStateRunnable(this));
            }
        }
    }

    @OnClick(R.id.sync_timezone_text)
    public void syncTimezone() {
        // The overlay opened here is closed when the 28950 reply reaches receiveIOCtrlData.
        showTimeOutLoadinFramgmentWithErrorAlert();
        int zone = DateUtils.getCurrentTimeZone();
        // The phone's zone from DateUtils goes into the time-zone struct with 0 in its first and
        // third arguments.
        byte[] content = HiChipDefines.HI_P2P_S_TIME_ZONE.parseContent(0, zone, 0);
        ipcData.getCamera().sendIOCtrl(28950, content);

    }

    /**
     * Package-private, so classes in this package can call it. Each boolean becomes 1 or 0 in the
     * shared display parameter object, e.g. mirror on and flip off gives u32Mirror 1 and u32Flip
     * 0; the whole struct is then sent, so both values go out even when only one changed.
     */
    final void updateDisplayParam(){
        if (mirrorEnabled){
            ipcData.getDisplayParma().u32Mirror=1;
        }else {
            ipcData.getDisplayParma().u32Mirror=0;
        }

        if (flipEnabled){
            ipcData.getDisplayParma().u32Flip=1;
        }else {
            ipcData.getDisplayParma().u32Flip=0;
        }
        // send the mirror/flip display parameters
        ipcData.getCamera().sendIOCtrl(12550, ipcData.getDisplayParma().parseContent());
    }

    private void initWifiDialogView() {
        // The Wi-Fi service is taken from the application context rather than from the activity.
        Context con = getMainActivity().getApplicationContext();
        WifiManager wifiManager = (WifiManager) con.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // getSSID returns a readable name wrapped in double quotes, so "MyWifi" with quotes
        // becomes MyWifi; any exception, such as a null WifiInfo, leaves ssid null and the SSID
        // field empty.
        try {
            ssid = wifiInfo.getSSID();
            ssid = ssid.replaceAll("\"", "");
        } catch (Exception e) {
            ssid = null;
        }
        // Inflated with no parent and kept in wifiDialogView, so the same form is reused each time
        // it is shown.
        wifiDialogView = LayoutInflater.from(getMainActivity()).inflate(R.layout.set_wifi, null);
        LocalTextView ssidLabel = (LocalTextView)wifiDialogView.findViewById(R.id.ssid_label);
        ssidLabel.setLocalText("SSID");

        LocalTextView pwdLabel = (LocalTextView)wifiDialogView.findViewById(R.id.pwd_label);
        pwdLabel.setLocalText("Password");

        LocalTextView pwdAgainLabel = (LocalTextView)wifiDialogView.findViewById(R.id.pwd_again_label);
        pwdAgainLabel.setLocalText("Password Again");


        ssidEdit = (EditText)wifiDialogView.findViewById(R.id.ssid_value);
        if(ssid != null) ssidEdit.setText(ssid);
        pwdEdit = (EditText)wifiDialogView.findViewById(R.id.pwd_value);

        // Both password fields mask their input, and focus starts in the first one.
        pwdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        pwdEdit.requestFocus();
        pwdAgainEdit = (EditText)wifiDialogView.findViewById(R.id.pwd_again_value);
        pwdAgainEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }
    @OnClick(R.id.ipc_wave)
    public void toWave() {
        // Shows the wave hint with a listener built from this fragment; the wave row that triggers
        // this is visible only when the key's "wave" flag is true.
        getMainActivity().showToast(getResources().getString(R.string.wave_hint_2), new ModifyNetworkOkListener(this));
    }

}
