/*
 * Fragment screen that shows a camera's current WiFi name as read-only and lets the user enter and
 * confirm a password. It then sends the new WiFi parameters to the camera over its IO-control
 * session. The caller must set both the camera device and the WiFi record before the view is
 * created, because initData reads them immediately. The fragment registers as the camera's session
 * listener in initData and unregisters in onDestroyView. A zero-status reply for the WiFi command
 * is passed to the UI thread through WifiSettingFinishRunnable.
 */
package com.example.admin.xiaohei.dinsafer.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.admin.xiaohei.dinsafer.moudle.CameraDevice;
import com.example.admin.xiaohei.dinsafer.util.Translator;
import com.grape.camera.R;
import com.hichip.callback.ICameraIOSessionCallback;
import com.hichip.content.HiChipDefines;
import com.hichip.control.HiCamera;
import com.hichip.tools.Packet;

public class IPCXiaoHeiWifiSetting extends BaseFragment implements ICameraIOSessionCallback {

    @BindView(R.id.common_bar_back)
    ImageView commonBarBack;
    @BindView(R.id.common_bar_title)
    LocalTextView commonBarTitle;
    @BindView(R.id.common_bar_left)
    ImageView commonBarLeft;
    @BindView(R.id.common_title_bar)
    RelativeLayout commonTitleBar;
    @BindView(R.id.ipc_wifi_name)
    EditText ipcWifiName;
    @BindView(R.id.ipc_wifi_password)
    NumberEditText ipcWifiPassword;
    @BindView(R.id.ipc_wifi_re_password)
    NumberEditText ipcWifiRePassword;
    private Unbinder unbinder;

    /**
     * Set by the caller before onCreateView; initData dereferences it.
     */
    private CameraDevice data;
    /**
     * WiFi record from the camera; its SSID, mode and encryption type are sent back unchanged when
     * saving.
     */
    private HiChipDefines.SWifiAp wifi;

    public static IPCXiaoHeiWifiSetting newInstance() {
        return new IPCXiaoHeiWifiSetting();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.ipc_wifi_setting, container, false);
        // Views must be bound before initData fills them.
        unbinder = ButterKnife.bind(this, view);
        commonBarTitle.setText(Translator.translate("Wifi Setting"));
        initData();
        return view;
    }

    public CameraDevice getData() {
        return data;
    }

    public void setData(CameraDevice data) {
        this.data = data;
    }

    public HiChipDefines.SWifiAp getWifi() {
        return wifi;
    }

    public void setWifi(HiChipDefines.SWifiAp wifi) {
        this.wifi = wifi;
    }

    @Override
    public void initData() {
        data.getCamera().registerIOSessionListener(this);
        // The field shows the stored SSID and is disabled, so only the password can change.
        ipcWifiName.setText(Packet.getString(wifi.strSSID));
        ipcWifiName.setHint(Translator.translate(getMainActivity().getResources().getString(R.string.ipc_wifi_set_name)));
        ipcWifiName.setEnabled(false);
        ipcWifiPassword.setHint(Translator.translate(getMainActivity().getResources().getString(R.string.ap_step_wifi_pass_hint)));
        ipcWifiRePassword.setHint(Translator.translate(getMainActivity().getResources().getString(R.string.ap_step_wifi_pass_hint_confirm)));
    }

    @OnClick(R.id.common_bar_left)
    public void toSave() {
        // Checks run in order: empty name, then password mismatch, then empty password; each
        // failure shows a centred dialog and sends nothing.
        if ("".equals(ipcWifiName.getText().toString())) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getMainActivity());
            builder.setMessage(Translator.translate("empty ssid is forbidden"));
            builder.setNegativeButton(Translator.translate("OK"),null);
            AlertDialog dialog = builder.show();
            // The message view is looked up after show(), once the dialog's content exists.
            TextView messageView = (TextView)dialog.findViewById(android.R.id.message);
            messageView.setGravity(Gravity.CENTER);
        } else if (!ipcWifiPassword.getText().toString().equals(ipcWifiRePassword.getText().toString())) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getMainActivity());
            builder.setMessage(Translator.translate(getResources().getString(R.string.password_not_match)));
            builder.setNegativeButton(Translator.translate("OK"),null);
            AlertDialog dialog = builder.show();
            TextView messageView = (TextView)dialog.findViewById(android.R.id.message);
            messageView.setGravity(Gravity.CENTER);
        } else {
            /* 判断密码是否为空 */
            if ("".equals(ipcWifiPassword.getText().toString()) || "".equals(ipcWifiRePassword.getText().toString())) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getMainActivity());
                builder.setMessage(Translator.translate("empty ssid is forbidden"));
                builder.setNegativeButton(Translator.translate("OK"),null);
                AlertDialog dialog = builder.show();
                TextView messageView = (TextView)dialog.findViewById(android.R.id.message);
                messageView.setGravity(Gravity.CENTER);
                return;
            }
            if (ipcWifiName.getText().toString().length() > 0) {
                /* 切换WiFi */
                showTimeOutLoadinFramgmentWithErrorAlert();
                // The 16644 command code matches the one receiveIOCtrlData waits for. The password
                // is encoded with getBytes() in the platform default charset, while the SSID, mode
                // and encryption type come from wifi.
                data.getCamera().sendIOCtrl(16644, HiChipDefines.HI_P2P_S_WIFI_PARAM.parseContent(0, 0, wifi.Mode, wifi.EncType, wifi.strSSID, ipcWifiPassword.getText().toString().getBytes()));
            }
        }
    }

    @OnClick(R.id.common_bar_back)
    public void toClose() {
        removeSelf();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters before unbinding, so camera callbacks stop reaching a fragment whose view
        // fields are about to be cleared.
        data.getCamera().unregisterIOSessionListener(this);
        unbinder.unbind();
    }

    @Override
    public void receiveSessionState(HiCamera hiCamera, int state) {

    }

    @Override
    public void receiveIOCtrlData(HiCamera hiCamera, int type, byte[] bytes, int status) {
        // Ignores callbacks from any other camera; only a zero status for the WiFi command moves
        // on to the finish step.
        if (hiCamera == data.getCamera()){
            if (status == 0 && type == 16644) {
                // The finish work is posted with runOnUiThread instead of running on the
                // callback's thread.
                getActivity().runOnUiThread(new WifiSettingFinishRunnable(this));
            }
        }

    }

}
