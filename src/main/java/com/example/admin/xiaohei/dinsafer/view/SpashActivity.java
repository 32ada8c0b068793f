/*
 * Shows a splash screen, makes sure KeyValueStore is initialized and refreshes the language list
 * once a week has passed. After splashDelay it runs SplashStartRunnable. Errors in either setup
 * step are caught and printed, so the splash still proceeds to the delayed start.
 */
package com.example.admin.xiaohei.dinsafer.view;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;

import butterknife.ButterKnife;

import com.example.admin.xiaohei.MyApplication;
import com.example.admin.xiaohei.dinsafer.util.KeyValueStore;
import com.example.admin.xiaohei.dinsafer.util.LanguageManager;
import com.example.admin.xiaohei.dinsafer.util.Logger;
import com.grape.camera.R;

public class SpashActivity extends Activity {
    /**
     * Delay in milliseconds before SplashStartRunnable is run.
     */
    private final int splashDelay = 1000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splashscreen);
        ButterKnife.bind(this);
        initDatabase();
        updateLanguageList();
        new Handler().postDelayed( new SplashStartRunnable(this), splashDelay);
        com.githang.statusbar.StatusBarCompat.setStatusBarColor(this , Color.BLACK, false);
    }

    private void initDatabase(){
        try{
            // KeyValueStore is created only when ISInit reports false, so a second launch does not
            // initialize it again.
            if( !KeyValueStore.ISInit()){
                new KeyValueStore(MyApplication.getAppContext());
            }
        }catch (Exception e){
            Logger.i("DB", "数据库异常: " + e.getMessage());
            e.printStackTrace();
        }
    }

    private void updateLanguageList(){
        try{
            long saveLangaugeTime = KeyValueStore.Lum("language_time");
            long nowLangaugeTime = System.currentTimeMillis();
            //a week update once
            if (saveLangaugeTime <= 0 || ((nowLangaugeTime - saveLangaugeTime) / 1000) >= (7 * 24 * 3600)) {
                LanguageManager.Share(this, "YOUR_APP_KEY").downloadList(false, false);
                // The new time is saved right after the download call is made.
                KeyValueStore.Put("language_time", System.currentTimeMillis());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
