/*
 * Screen that sends Wi-Fi credentials to a camera two ways at once, by smart connection and as
 * sound, while an animated wave plays. newInstance packs the device id, Wi-Fi name, password, a
 * JSON string and an add flag into the arguments. onCreateView binds the views and calls initData,
 * which sets the texts, loads the animation and creates the sound encoder. Sending first starts
 * from onFinishAnim, which reads the id and credentials that toSendWave needs, and a tap on the
 * play icon starts it again. Next, Back and view teardown each stop both channels; Next then
 * either opens the plug editor or returns to the IPC list.
 */
package com.example.admin.xiaohei.dinsafer.view;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.admin.xiaohei.dinsafer.moudle.Builder;
import com.example.admin.xiaohei.dinsafer.moudle.IdData;
import com.example.admin.xiaohei.dinsafer.ui.BaseFragment;
import com.example.admin.xiaohei.dinsafer.ui.LocalCustomButton;
import com.example.admin.xiaohei.dinsafer.ui.LocalTextView;
import com.github.sahasbhop.apngview.ApngDrawable;
import com.github.sahasbhop.apngview.ApngImageLoader;
import com.grape.camera.R;
import com.hichip.tools.HiSinVoiceData;
import com.hichip.tools.HiSmartWifiSet;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class WaveFragment extends BaseFragment {
    @BindView(R.id.common_bar_back)
    ImageView commonBarBack;

    @BindView(R.id.common_bar_left_icon)
    ImageView commonBarLeftIcon;

    @BindView(R.id.common_bar_title)
    LocalTextView commonBarTitle;

    @BindView(R.id.wave_icon)
    ImageView waveIcon;

    @BindView(R.id.wave_hint)
    LocalTextView waveHint;

    @BindView(R.id.modify_plugs_send_wave_back)
    LocalCustomButton modifyPlugsSendWaveBack;

    @BindView(R.id.modify_plugs_send_wave_next)
    LocalCustomButton modifyPlugsSendWaveNext;

    @BindView(R.id.wave_play)
    ImageView wavePlay;


    private Unbinder unbinder;
    private HiSinVoiceData sinVoiceData;
    private String deviceId;
    private String wifiName;
    private String wifiPassword;

    /**
     * data is read as JSON only when isAdd is true; when isAdd is false it may be null.
     */
    public static WaveFragment newInstance(String id, String wifiName, String wifiPassword, boolean isadd, String data) {
        WaveFragment addIpcFragment = new WaveFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("wifiname", wifiName);
        bundle.putString("wifipass", wifiPassword);
        bundle.putString("data",data);
        bundle.putBoolean("isAdd", isadd);
        addIpcFragment.setArguments(bundle);
        return addIpcFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.wave_layout, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        initData();

        return rootView;
    }


    /**
     * toNext, toBack, toSendWave and onDestroyView all use sinVoiceData, which is created only
     * here, so this must run first; onCreateView calls it right after binding because the texts go
     * into bound views.
     */
    @Override
    public void initData() {
        super.initData();

        commonBarTitle.setLocalText(getResources().getString(R.string.modify_plugs_network_sonic));
        waveHint.setLocalText(getResources().getString(R.string.wave_hint));
        modifyPlugsSendWaveBack.setLocalText(getResources().getString(R.string.Back));
        modifyPlugsSendWaveNext.setLocalText(getResources().getString(R.string.Next));

        ApngImageLoader.getInstance().displayApng("assets://apng/animation_ipc_sonic_wave.png", waveIcon, new ApngImageLoader.ApngConfig(Integer.MAX_VALUE - 1, false));

        sinVoiceData = new HiSinVoiceData(getMainActivity());
    }

    @Override
    public void onFinishAnim() {
        super.onFinishAnim();


        //fragment实例化时传入相应的参数
        deviceId = getArguments().getString("id");
        // toSendWave reads these fields, so it may only run after this method has filled them.
        wifiName = getArguments().getString("wifiname");
        wifiPassword = getArguments().getString("wifipass");

        toSendWave();
    }

    /**
     * Returns early once the view is unbound, because unbind nulls waveIcon. Otherwise it hides
     * the play icon, which cannot then be tapped again during the send. It starts the APNG only if
     * one is attached to the view and not already running, so a repeated send does not restart it.
     */
    private void startWaveAnimation() {
        if (waveIcon == null) {
            return;
        }

        wavePlay.setVisibility(View.GONE);

        waveIcon.setAlpha(1.0f);
        ApngDrawable anim = ApngDrawable.getFromView(waveIcon);
        if (anim != null && !anim.isRunning()) {
            anim.start();

        }
    }

    @OnClick(R.id.modify_plugs_send_wave_next)
    public void toNext() {

        // Stop the sound and the broadcast before navigating so they do not keep running behind
        // the next screen.
        sinVoiceData.stopSinVoice();
        HiSmartWifiSet.HiStopSmartConnection();

        // With isAdd, the data argument must hold a JSON object. If parsing throws, the trace is
        // printed and the screen stays, with the sound and the broadcast already stopped.
        if (getArguments().getBoolean("isAdd")) {

            try {
                JSONObject data = new JSONObject(getArguments().getString("data"));
                Builder builder = new Builder();
                builder.setId(deviceId).setAdd(true).setOffical(true).setShowDelete(false).setShowwave(false).setData(data);
                getMainActivity().addCommonFragment(ModifyASKPlugsFragment.newInstance(builder));

            }catch (Exception e){
                e.printStackTrace();
            }
        } else {
            // Without isAdd, fragments are removed back to the IPC list, and only then is the
            // device id posted on the EventBus for its subscribers.
            getMainActivity().removeToFragment(IPCListCombinationFragment.class.getName());

            EventBus.getDefault().post(new IdData(deviceId));

        }
    }

    @OnClick(R.id.modify_plugs_send_wave_back)
    public void toBack() {
        sinVoiceData.stopSinVoice();
        HiSmartWifiSet.HiStopSmartConnection();
        removeSelf();
    }

    @OnClick(R.id.common_bar_back)
    public void toClose() {
        // Unlike toBack, this does not stop the sound and the broadcast itself. onDestroyView does
        // that once the view is torn down.
        removeSelf();
    }

    @OnClick(R.id.wave_play)
    public void toSendWave() {

        // The volume is set before each send, so the tones play at a fixed level whatever the
        // current stream volume is.
        autoSetAudioVolumn();

        // Two channels run together: smart connection and the sound encoding of the same
        // credentials. A broadcast from an earlier tap is stopped first.
        HiSmartWifiSet.HiStopSmartConnection();
        HiSmartWifiSet.HiStartSmartConnection(wifiName, wifiPassword, (byte) 4);
        sinVoiceData.setValue(wifiName, wifiPassword);
        sinVoiceData.startSinVoice();
        startWaveAnimation();
    }

    /**
     * 调整audio的音量为最大音量的60%
     */
    public void autoSetAudioVolumn() {
        AudioManager audioManager = (AudioManager) getMainActivity().getSystemService(Context.AUDIO_SERVICE);
        // The cast truncates the product: a maximum of 15 gives 9, and a maximum of 7 gives 4
        // (from 4.2). Flags 0 means no volume panel is shown.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) (audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 0.6),
                0);
    }

    /**
     * unbind nulls the bound views, which is the state startWaveAnimation checks waveIcon for.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        sinVoiceData.stopSinVoice();
        HiSmartWifiSet.HiStopSmartConnection();
    }

}
