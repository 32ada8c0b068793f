/*
 * Singleton that loads translated strings into the static maps that Translator reads. The online
 * path is downloadList, LanguageListCallback, downloadLangs, LangFileCallback, handleLangBytes,
 * LangResultRunnable and finally resetLanguageMap. The downloading flag blocks overlapping
 * requests until a callback or a failure clears it. The offline path, loadLocalConfig, rebuilds
 * the maps from KeyValueStore caches, or else from the bundled local.json and local.langs assets.
 * Completion is signalled by posting an EventData named finishEventName on the default EventBus,
 * and UI steps are sent to the stored activity's UI thread.
 */
package com.example.admin.xiaohei.dinsafer.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;

import com.example.admin.xiaohei.dinsafer.network.ApiClient;
import com.example.admin.xiaohei.dinsafer.moudle.EventData;
import com.example.admin.xiaohei.dinsafer.view.MainActivity;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import okhttp3.ResponseBody;

import org.iq80.snappy.Snappy;

import retrofit2.Call;

public class LanguageManager {

    //region LanguageManager Define

    public ProgressDialog progressDialog;
    /**
     * Reload flag of the last downloadList call; RetryClickListener passes it back when the user
     * asks to load again.
     */
    public static boolean lastReloadFlag;

    /**
     * Set by downloadList. Cleared in both callbacks' onFailure, in closeLoadingFragment and at
     * the start of handleLangBytes. While it is true, downloadList returns at once.
     */
    public boolean downloading;

    /**
     * True when no language choice is stored, or "default" is stored; resetLanguageMap then
     * replaces currentLangs with the device-locale map.
     */
    public static boolean useDefaultLang;

    /**
     * KeyValueStore key under which the user's chosen language key is kept.
     */
    public static String currentLangKeyName = "CURRENTLANGSKEY";

    /**
     * The user's chosen language as read by GetKeyWithAndroidKey, or "default" when none is
     * stored.
     */
    public static String currentLangKey;
    /**
     * Language whose Android_Key matches the device locale, or "default" when no entry matches.
     */
    public static String androidLangKey;
    /**
     * Key-to-text maps rebuilt by resetLanguageMap; Translator looks in currentLangs first and
     * falls back to defaultLangs.
     */
    public static Map<String, String> defaultLangs;
    public static Map<String, String> currentLangs;
    public static Map<String, String> androidLangs;
    /**
     * Parsed language list: its Data entry maps to objects carrying Android_Key and Language, and
     * its CDNPath entry locates the language file.
     */
    public static Map<String, Object> localConfig;
    /**
     * Decoded language file: Status 1.0 means success, and Data lists one entry per language, each
     * with its own Data list of Key/Value pairs.
     */
    public static Map<String, Object> responseResultMap;

    public static int noneValue = -1;
    private static volatile LanguageManager instance = null;

    public static int unusedCounter = 0;
    /**
     * Set by ShareWithMainApp; while true, the MainActivity loading and timeout screens are left
     * alone.
     */
    public static boolean mainAppMode = false;
    public static boolean showLoading;
    public static String finishEventName = "EVENT_FINISHED";

    public Activity activity;

    public String appId;

    /**
     * Full list URL for the current appId; it is also the KeyValueStore key under which the list
     * is cached.
     */
    public String getAPIFullPath() {
        return String.format("%s/%s", "http://local.alarmhub.example/api/languages", this.appId);
    }
    /**
     * Path of the compressed language file, taken from the CDNPath entry of the list or of
     * local.json.
     */
    public String cdnPath;
    //endregion

    final void showTimeoutFragment() {
        // Shows MainActivity's timeout loading screen, and is posted to the UI thread via
        // ShowTimeoutRunnable. It is skipped in main-app mode or when the activity is of another
        // type.
        if (!LanguageManager.mainAppMode) {
            if (progressDialog != null) {
                progressDialog = null;
            }
            if(instance.activity instanceof MainActivity){
                ((MainActivity) instance.activity).showTimeOutLoadinFramgment();
            }
        }
    }

    /**
     * Starts the two-step online load. showLoading is stored statically and also passed to both
     * callbacks, where it decides whether the loading screen and the language screen are involved.
     */
    public void downloadList(final boolean showLoading, final boolean reloadFlag) {
        Logger.i("language", "downloadlist");
        // Guard against a second request while one is in flight; such a caller gets no callback
        // and no finish event.
        if (downloading) {
            return;
        }
        lastReloadFlag = reloadFlag;
        LanguageManager.showLoading = showLoading;
        if (showLoading) {
            activity.runOnUiThread(new ShowTimeoutRunnable(this));
        }
        final String urlPath = getAPIFullPath();
        // Set before enqueue, so the guard holds from here until a callback or
        // closeLoadingFragment clears it.
        downloading = true;
        Call<ResponseBody> call= ApiClient.getApi().getLanguageList(instance.appId);
        call.enqueue(new LanguageListCallback(this,urlPath,showLoading));
    }

    /**
     * Always clears downloading, even in main-app mode, where the MainActivity screen itself is
     * not touched.
     */
    final void closeLoadingFragment(){
        downloading = false;
        if (!mainAppMode) {
            if(instance.activity instanceof MainActivity){
                ((MainActivity) instance.activity ).closeLoadingFragment();
            }

        }
    }

    /**
     * Builds a two-button dialog on the stored activity, so it must be called on the UI thread.
     * "Go on" posts the finish event, and "Load again" restarts downloadList with showLoading
     * true.
     */
    public void alertMsg(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(Translator.s("Go on"), new ExitClickListener(this))
                .setNegativeButton(Translator.s("Load again"), new RetryClickListener(this));
        builder.show();
    }

    /**
     * Signals the end of a load, successful or failed, to EventBus subscribers.
     */
    public static void postFinishEvent() {
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventData(finishEventName));
    }

    /**
     * Second download step; it needs cdnPath already set from the list response or from
     * local.json.
     */
    public void downloadLangs(final boolean show) {

        Logger.i("language","downloadLangs");
        Call<ResponseBody> call=ApiClient.getApi().getLanguageFile(cdnPath);

        call.enqueue(new LangFileCallback(this,show));
    }

    /**
     * Called from a network callback thread or from loadLocalConfig. It Snappy-decompresses the
     * bytes, parses the JSON into responseResultMap, caches it and hands Status to the UI thread.
     * downloading is cleared first, so a later decode failure still leaves downloadList usable.
     */
    final void handleLangBytes(byte[] data,boolean showLoading){
        try {
            downloading = false;
            byte[] uncompr = Snappy.uncompress(data, 0, data.length);
            String respJSONString = new String(uncompr, "UTF-8");
            responseResultMap = new Gson().fromJson(respJSONString, Map.class);
            // Gson parses JSON numbers in a plain Map as Double, which is why success is compared
            // against 1.0.
            Double status = (Double) responseResultMap.get("Status"); // 1-success
            // Cached so that loadLocalConfig can rebuild the maps without the network.
            KeyValueStore.Put("responseResultMap", responseResultMap);
            activity.runOnUiThread(new LangResultRunnable(this,status,showLoading));
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Walks each language entry, caches it under its Language name and builds maps for the
     * "default" entry, the device-locale entry and the user-chosen entry. One entry can fill
     * several maps, and a map whose language is absent keeps its previous value.
     */
    public static void resetLanguageMap() {
        ArrayList<Map<String, Object>> responseList = (ArrayList) responseResultMap.get("Data");
        for (int i = 0; i < responseList.size(); i++) {
            Map<String, Object> resDic = responseList.get(i);
            String currentLang = (String) resDic.get("Language");
            KeyValueStore.Put(currentLang, resDic);//cache
            ArrayList<Map<String, String>> langList = (ArrayList) resDic.get("Data");

            if ("default".equals(currentLang)) {
                defaultLangs = getLangsMapWithArray(langList);
            }
            if (currentLang.equals(androidLangKey)) {
                androidLangs = getLangsMapWithArray(langList);
            }
            if (currentLang.equals(currentLangKey)) {
                currentLangs = getLangsMapWithArray(langList);
            }

        }
        // With no user choice, the device-locale map is used; when no locale matched,
        // androidLangKey is "default", so this is the default map.
        if (useDefaultLang) {
            currentLangs = androidLangs;
        }
    }

    /**
     * Rebuilds one language map from the entry cached under storeKey; any parse or cast failure
     * returns null.
     */
    public static Map<String, String> getLangsMapWithArray(String storeKey) {
        try {
            String jsonString = KeyValueStore.Str(storeKey);
            Map<String, Object> langFile = new Gson().fromJson(jsonString, Map.class);
            String langkey = (String) langFile.get("Language");
            return getLangsMapWithArray((ArrayList<Map<String, String>>) langFile.get("Data"));

        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Turns a list of Key/Value maps into a lookup, and a Value of "Empty" or "" is replaced by
     * its Key. For example, Key "OK" with Value "Empty" gives "OK" to "OK". A later duplicate key
     * overwrites an earlier one.
     */
    public static Map<String, String> getLangsMapWithArray(ArrayList<Map<String, String>> inputArray) {
        Map<String, String> langMap = new HashMap();
        for (int i = 0; i < inputArray.size(); i++) {
            Map<String, String> kv = inputArray.get(i);
            String key = kv.get("Key");
            String val = kv.get("Value");
            if (val.equals("Empty") || val.equals("")) {
                val = key;
            }
            langMap.put(key, val);
        }
        return langMap;
    }

    /**
     * Creates the singleton on first use with double-checked locking over the volatile field. The
     * activity is replaced only when a non-null one is given, and appId is overwritten on every
     * call.
     */
    public static LanguageManager Share(Activity viewController, String appId) {
        if (instance == null) {
            synchronized (LanguageManager.class) {
                if (instance == null) {
                    // From java5, means double locking.
                    /* Must add volatile keywords before
                    * member variables declaration */
                    instance = new LanguageManager();
                }
            }
        }
        if (viewController != null) {
            instance.activity = viewController;
        }

        //Update appId
        instance.appId = appId;
        SystemLanguage();
        return instance;
    }


    /**
     * Same lazy creation, then the manager switches to main-app mode and installs the given
     * strings directly as currentLangs, with no download.
     */
    public static LanguageManager ShareWithMainApp(MainActivity viewController, Map<String, String> langStrings) {

        if (instance == null) {
            synchronized (LanguageManager.class) {
                if (instance == null) {
                    instance = new LanguageManager();
                }
            }
        }


        if (viewController != null) {
            instance.activity = viewController;
        }

        mainAppMode = true;
        instance.currentLangs = langStrings;
        return instance;
    }

    // "en-us","zh-cn","ko-kr"...
    public static String SystemLanguage() {
        // Builds "language-country" from the default Locale and lowercases it, e.g. en and US give
        // "en-us"; an empty country gives "en-".
        String lanCode = String.format("%s-%s", Locale.getDefault().getLanguage(), Locale.getDefault().getCountry());
        return lanCode.toLowerCase();
    }

    /**
     * Reads the stored choice into currentLangKey and useDefaultLang. It then scans localConfig's
     * Data for the first entry whose lowercased Android_Key equals SystemLanguage(), and returns
     * that entry's Language as androidLangKey. It requires localConfig to hold a Data map.
     */
    public static String GetKeyWithAndroidKey() {
        final String noneKey = "default";
        final Map<String, Object> data = (Map) localConfig.get("Data");
        Iterator mentries = data.entrySet().iterator();
        currentLangKey = KeyValueStore.Str(currentLangKeyName);
        if (currentLangKey == null || currentLangKey == "" || currentLangKey.equals(noneKey)) {
            useDefaultLang = true;
            currentLangKey = "default";
        } else {
            useDefaultLang = false;
        }
        // Both start as "default", so a scan with no match returns and keeps that value.
        String ret = androidLangKey = noneKey;
        int langIndex = 0;
        String systemLang = SystemLanguage();
        // An entry that is not a map, or that lacks Android_Key, throws inside the try and is
        // skipped.
        while (mentries.hasNext()) {
            try {
                Map.Entry entry = (Map.Entry) mentries.next();
                String key = (String) entry.getKey();
                Map<String, Object> value = (Map<String, Object>) entry.getValue();
                if (!((String) value.get("Android_Key")).toLowerCase().equals(systemLang)) {
                    langIndex++;
                    continue;
                }
                androidLangKey = (String) value.get("Language");
                return androidLangKey;
            } catch (RuntimeException e) {
            }
        }
        return ret;
    }

    public static String getCurrentLangKey() {
        return currentLangKey;
    }

    public static void setCurrentLangKey(String langKey) {
        currentLangKey = langKey;
    }

    /**
     * Runs loadLocalConfig on a new background thread; readLocalConfig below runs it on the
     * caller's thread instead.
     */
    public void readLocalConfigSyc() {
        new Thread(new LoadLocalRunnable(this)).start();
    }

    public void readLocalConfig() {
        loadLocalConfig();
    }

    /**
     * Tries its sources in order. The first is the cached list and cached language file: if the
     * cached language map has entries, the maps are rebuilt, the finish event is posted and the
     * method returns. Any runtime failure here, such as a missing cache, falls through to the
     * bundled assets.
     */
    final void loadLocalConfig(){
        String path = getAPIFullPath();
        String jsonStr;
        try {
            jsonStr = KeyValueStore.Str(path);
            localConfig = new Gson().fromJson(jsonStr, Map.class);
            String resultStr = KeyValueStore.Str("responseResultMap");
            responseResultMap = new Gson().fromJson(resultStr, Map.class);
            if (responseResultMap.size() > 0) {
                GetKeyWithAndroidKey();
                resetLanguageMap();
                postFinishEvent();
                return;
            }
        } catch (RuntimeException e) {
        }
        try {
            // Second source is the bundled local.json list, which replaces localConfig and
            // supplies cdnPath. A failure here is only logged, and the language-file step still
            // runs.
            InputStream inputStream = activity.getResources().getAssets().open("local.json");
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            String json = new String(buffer, "UTF-8");
            Map<String, Object> response = new Gson().fromJson(json, Map.class);
            Logger.d("response:", json);
            localConfig = response;
            GetKeyWithAndroidKey();

            cdnPath = (String) localConfig.get("CDNPath");

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Third source is the bundled compressed language file. It is decoded like a download
            // with showLoading false, so success posts the finish event instead of opening the
            // language screen.
            InputStream inputStream = activity.getResources().getAssets().open("local.langs");
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            // Stores "default" as the user choice; GetKeyWithAndroidKey reads this value on its
            // next call.
            KeyValueStore.Put(currentLangKeyName, "default");
            handleLangBytes(buffer, false);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }
}
