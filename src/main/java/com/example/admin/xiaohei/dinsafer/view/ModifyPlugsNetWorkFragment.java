/*
 * Collects a Wi-Fi network name and password and hands them to a WaveFragment. onCreateView
 * inflates the layout, binds the views through ButterKnife and then calls initData. initData fills
 * in titles and hints, prefills the SSID field from SystemUtils.getWIFISSID, and feeds both
 * password fields' text changes into a combined stream. toNext validates the three inputs and
 * pushes a WaveFragment built from them plus the id, isAdd and data arguments stored by
 * newInstance. onDestroyView releases the bindings.
 */
package com.example.admin.xiaohei.dinsafer.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.admin.xiaohei.dinsafer.ui.BaseFragment;
import com.example.admin.xiaohei.dinsafer.ui.LocalCustomButton;
import com.example.admin.xiaohei.dinsafer.ui.LocalTextView;
import com.example.admin.xiaohei.dinsafer.util.SystemUtils;
import com.example.admin.xiaohei.dinsafer.util.Translator;
import com.grape.camera.R;

public class ModifyPlugsNetWorkFragment extends BaseFragment {

    /**
     * Returned by ButterKnife.bind in onCreateView; it must be unbound exactly once, in
     * onDestroyView.
     */
    private Unbinder unbinder;
    @BindView(R.id.common_bar_back)
    ImageView commonBarBack;
    @BindView(R.id.common_bar_title)
    LocalTextView commonBarTitle;
    @BindView(R.id.common_bar_left_icon)
    ImageView commonBarLeftIcon;
    @BindView(R.id.modify_plugs_title)
    LocalTextView modifyPlugsTitle;
    @BindView(R.id.modify_plugs_ssid)
    EditText modifyPlugsSsid;
    @BindView(R.id.modify_plugs_password)
    EditText modifyPlugsPassword;
    @BindView(R.id.modify_plugs_re_password)
    EditText modifyPlugsRePassword;

    @BindView(R.id.modify_plugs_send_wave)
    LocalCustomButton modifyPlugsSendWave;

    /**
     * The arguments set here are the only source of the id, isAdd and data that toNext reads.
     * Instances should therefore come from this method rather than the bare constructor, whose
     * getArguments would be null.
     */
    public static ModifyPlugsNetWorkFragment newInstance(String id, boolean isAdd, String data) {
        ModifyPlugsNetWorkFragment mFragmen = new ModifyPlugsNetWorkFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("data", data);
        bundle.putBoolean("isAdd", isAdd);
        mFragmen.setArguments(bundle);
        return mFragmen;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.modify_plugs_network_layout, container, false);
        // Binding must come before initData, which dereferences the bound fields.
        unbinder = ButterKnife.bind(this, view);
        initData();
        return view;
    }

    @Override
    public void initData() {
        super.initData();
        //设置title
        commonBarTitle.setLocalText(getResources().getString(R.string.modify_plugs_network_sonic));
        modifyPlugsTitle.setLocalText(getResources().getString(R.string.modify_plugs_network_hint));
        // Removes every double-quote character, so a value returned as "Home" is shown as Home.
        modifyPlugsSsid.setText(SystemUtils.getWIFISSID(getMainActivity()).replace("\"", ""));
        modifyPlugsPassword.setHint(Translator.translate(getResources().getString(R.string.ap_step_wifi_pass_hint)));
        modifyPlugsRePassword.setHint(Translator.translate(getResources().getString(R.string.ap_step_wifi_pass_hint_confirm)));
        modifyPlugsSendWave.setLocalText(getResources().getString(R.string.start));
        // RxTextView emits each field's current text on subscription, so combineLatest fires once
        // at once and again on every change to either field. Each pair of texts goes through
        // ModifyPlugsPasswordMatcher, and the result is delivered to ModifyPlugsSendWaveEnabler.
        rx.Observable.combineLatest(com.jakewharton.rxbinding.widget.RxTextView.textChanges(modifyPlugsPassword),
                com.jakewharton.rxbinding.widget.RxTextView.textChanges(modifyPlugsRePassword), new ModifyPlugsPasswordMatcher(this)).subscribe(new ModifyPlugsSendWaveEnabler(this));
    }


    @OnClick(R.id.common_bar_back)
    public void toClose() {
        removeSelf();
    }

    @OnClick(R.id.common_bar_left_icon)
    public void toSave() {
        if (TextUtils.isEmpty(modifyPlugsSsid.getText()) || TextUtils.isEmpty(modifyPlugsPassword.getText()) || TextUtils.isEmpty(modifyPlugsRePassword.getText())) {
            return;
        }
        if (!modifyPlugsRePassword.getText().toString().equals(modifyPlugsPassword.getText().toString())) {
            return;
        }
        String ssid = modifyPlugsSsid.getText().toString();
        String psw = modifyPlugsPassword.getText().toString();
    }

    @OnClick(R.id.modify_plugs_send_wave)
    public void toNext() {
        // Any empty field aborts silently, with nothing shown to the user.
        if (TextUtils.isEmpty(modifyPlugsSsid.getText()) || TextUtils.isEmpty(modifyPlugsPassword.getText()) || TextUtils.isEmpty(modifyPlugsRePassword.getText())) {
            return;
        }
        // The comparison is exact and case-sensitive: "abc" against "abC" returns here.
        if (!modifyPlugsRePassword.getText().toString().equals(modifyPlugsPassword.getText().toString())) {
            return;
        }
        String ssid = modifyPlugsSsid.getText().toString();
        String psw = modifyPlugsPassword.getText().toString();

        // Only the first password is sent, since both fields are equal at this point; the id,
        // isAdd and data come straight from the arguments stored by newInstance.
        WaveFragment waveFragment = WaveFragment.newInstance(getArguments().getString("id"), ssid, psw, getArguments().getBoolean("isAdd"), getArguments().getString("data"));
        getMainActivity().addCommonFragment(waveFragment);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and detaches the click listeners; a second call would
        // throw, so this is the single place it runs.
        unbinder.unbind();
    }
}
