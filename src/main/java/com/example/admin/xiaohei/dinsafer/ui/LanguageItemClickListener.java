/*
 * Applies the language tapped in a LanguageFragment's list. It records whether the choice is auto
 * detect, stores the value, runs the LanguageManager refresh calls in order and removes the
 * fragment.
 */
package com.example.admin.xiaohei.dinsafer.ui;

import android.view.View;
import android.widget.AdapterView;

import com.example.admin.xiaohei.dinsafer.util.KeyValueStore;
import com.example.admin.xiaohei.dinsafer.util.LanguageManager;
import com.example.admin.xiaohei.dinsafer.util.Translator;

class LanguageItemClickListener implements AdapterView.OnItemClickListener {
    final LanguageFragment fragment;

    LanguageItemClickListener(LanguageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The click position indexes languageValues directly, so the list must show its entries in
        // that array's order.
        String language = fragment.languageValues[position];
        // The value is compared with the translated label, so auto detect is recognised only when
        // languageValues holds that label in the current language.
        if (language.equals(Translator.translate("Auto detect"))) LanguageManager.useDefaultLang = true;
        else LanguageManager.useDefaultLang = false;
        // The choice is stored under currentLangKeyName before the LanguageManager calls that
        // follow.
        KeyValueStore.Put(LanguageManager.currentLangKeyName, language);
        LanguageManager.GetKeyWithAndroidKey();
        LanguageManager.resetLanguageMap();
        LanguageManager.postFinishEvent();
        fragment.removeSelf();
    }
}
