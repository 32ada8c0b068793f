/*
 * Background-thread body for readLocalConfigSyc; it only calls the manager's loadLocalConfig.
 */
package com.example.admin.xiaohei.dinsafer.util;

class LoadLocalRunnable implements Runnable{
    final LanguageManager manager;
    LoadLocalRunnable(LanguageManager manager){
        this.manager=manager;
    }

    @Override
    public void run() {
        manager.loadLocalConfig();
    }
}
