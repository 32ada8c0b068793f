/*
 * Shows the app's selectable languages in a list and marks the one in use. After the layout is
 * bound, initData subscribes to languageObservable, whose work runs on a new thread and is
 * delivered on the main thread. createData fills languages, languageValues and selectedLanguage
 * from the language config, and updataUI turns those three fields into the list adapter. Both an
 * error and a value lead to updataUI, and the subscription ends when the view is destroyed.
 */
package com.example.admin.xiaohei.dinsafer.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.admin.xiaohei.dinsafer.adapter.ChoosePhoneZoneAdapter;
import com.example.admin.xiaohei.dinsafer.observable.SimpleSubscriber;
import com.example.admin.xiaohei.dinsafer.util.KeyValueStore;
import com.example.admin.xiaohei.dinsafer.util.LanguageManager;
import com.example.admin.xiaohei.dinsafer.util.Translator;
import com.grape.camera.R;
import com.trello.rxlifecycle.FragmentEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LanguageFragment extends BaseFragment {


    /**
     * Takes no arguments; all state comes from the language config once the view is built.
     */
    public static LanguageFragment newInstance() {

        return new LanguageFragment();
    }

    //<editor-fold desc="view Bindings">
    private Unbinder unbinder;
    @BindView(R.id.common_bar_title)
    LocalTextView commonBarTitle;
    @BindView(R.id.language_listview)
    ListView languageListview;
    //</editor-fold>

    private ArrayList<String> languages;
    /**
     * languageValues holds each entry's "Language" value in the same order as languages, so list
     * position i matches languageValues[i].
     */
    ChoosePhoneZoneAdapter adapter;
    String[] languageValues;
    /**
     * LanguageValue of the entry in use, or the translated "Auto detect" text; it stays empty when
     * no entry matches the current key.
     */
    private String selectedLanguage;


    /**
     * Builds the list off the main thread and delivers it on the main thread.
     */
    private Observable<String> languageObservable = Observable
            .create(new LanguageDataOnSubscribe(this)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());

    public LanguageFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View frameView = inflater.inflate(com.grape.camera.R.layout.setting_language_layout, container, false);
        // Binding must come before initData, which writes to commonBarTitle and, through updataUI,
        // to languageListview.
        unbinder = ButterKnife.bind(this, frameView);
        initData();
        return frameView;
    }

    @Override
    public void initData() {
        // Bound to the view, so the subscribe below delivers nothing once the view is destroyed.
        languageObservable = languageObservable.compose(this.<String>bindUntilEvent(FragmentEvent.DESTROY_VIEW));
        commonBarTitle.setLocalText(getResources().getString(com.grape.camera.R.string.app_setting_language));
        // onError also calls updataUI, so the list is still built from whatever the fields hold;
        // the emitted string itself is ignored.
        languageObservable.subscribe(new SimpleSubscriber<String>() {
            @Override
            public void onError(Throwable throwable) {
                updataUI();
            }

            @Override
            public void onNext(String s) {
                updataUI();
            }
        });

    }

    /**
     * 根据本地语言配置生成语言列表
     *
     * @return 空字符串
     */
    public String createData() {
        // The config's "Data" entry maps each display key to a map from which the "Language" and
        // "LanguageValue" keys are read.
        Map<String, Map<String, String>> appLanguage = (Map<String, Map<String, String>>)
                LanguageManager.localConfig.get("Data");
        Iterator<Map.Entry<String, Map<String, String>>> iterator = appLanguage.entrySet().iterator();
        ArrayList<String> list = new ArrayList<>();
        // The array is sized from the map, and index advances once per entry, so it stays in
        // bounds.
        String[] values = new String[appLanguage.size()];
        // The stored choice wins; an empty or missing one falls back to
        // LanguageManager.currentLangKey.
        String current = KeyValueStore.Str(LanguageManager.currentLangKeyName);
        if (TextUtils.isEmpty(current)) current = LanguageManager.currentLangKey;
        String selected = "";
        int index = 0;
        while (iterator.hasNext()) {
            Map.Entry<String, Map<String, String>> next = iterator.next();
            String key = next.getKey();
            Map<String, String> map = next.getValue();
            // A key spelled "default" in any letter case is listed as the translated "Auto detect"
            // label.
            if (key.toLowerCase().equals("default")) {
                key = Translator.translate("Auto detect");
            }
            list.add(key);
            values[index] = map.get("Language");
            // Example: with current "fr", an entry whose Language is "fr" and LanguageValue is
            // "Français" sets selected to "Français". If current were "Default", the match would
            // give the translated "Auto detect" instead. Entries that do not match keep the
            // previous value, so when several match, the last one wins.
            selected = values[index].equals(current) ? (
                    current.toLowerCase().equals("default") ? Translator.translate("Auto detect")
                            : map.get("LanguageValue")) : selected;
            index++;

        }
        // The fields are assigned only after the loop, so they never hold a half-built list.
        languages = list;
        languageValues = values;
        selectedLanguage = selected;
        return "";
    }

    public void updataUI() {
        // A new adapter is built on each call from languages, and setIndex receives
        // selectedLanguage after it passes through Translator.
        adapter = new ChoosePhoneZoneAdapter(getMainActivity(), languages);
        adapter.setIndex(Translator.translate(selectedLanguage));
        languageListview.setAdapter(adapter);
        // The click listener is given the fragment itself.
        languageListview.setOnItemClickListener(new LanguageItemClickListener(this));
    }

    @OnClick(R.id.common_bar_left)
    public void close() {
        removeSelf();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings after the base teardown; a second unbind would throw.
        unbinder.unbind();
    }


}
