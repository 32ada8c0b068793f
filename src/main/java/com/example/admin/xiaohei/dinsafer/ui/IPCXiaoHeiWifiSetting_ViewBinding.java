/*
 * Binds the WiFi setting fragment's fields to views in its inflated layout and wires the back and
 * save buttons to toClose and toSave. The constructor looks up each view by id and fails if one is
 * missing or has the wrong type. unbind reverses this: it nulls the fragment's fields and detaches
 * the two click listeners, whose views it keeps for that purpose. A second unbind call throws.
 */
package com.example.admin.xiaohei.dinsafer.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.grape.camera.R;

public class IPCXiaoHeiWifiSetting_ViewBinding implements Unbinder {
    private IPCXiaoHeiWifiSetting target;

    /**
     * Views kept only so unbind can remove the click listeners installed on them.
     */
    private View commonBarLeftView;
    private View commonBarBackView;

    public IPCXiaoHeiWifiSetting_ViewBinding(IPCXiaoHeiWifiSetting target, View source) {
        this.target = target;

        View view;
        // The description string appears in the exception thrown when the id is absent from the
        // layout.
        view = Utils.findRequiredView(source, R.id.common_bar_back, "field 'commonBarBack' and method 'toClose'");
        target.commonBarBack = Utils.castView(view, R.id.common_bar_back, "field 'commonBarBack'", ImageView.class);
        commonBarBackView = view;
        // The debouncing listener drops a click that follows another too closely, so rapid taps do
        // not call toClose twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toClose();
            }
        });
        target.commonBarTitle = Utils.findRequiredViewAsType(source, R.id.common_bar_title, "field 'commonBarTitle'", LocalTextView.class);
        view = Utils.findRequiredView(source, R.id.common_bar_left, "field 'commonBarLeft' and method 'toSave'");
        target.commonBarLeft = Utils.castView(view, R.id.common_bar_left, "field 'commonBarLeft'", ImageView.class);
        commonBarLeftView = view;
        // toSave sends a command to the camera, so the same debouncing keeps rapid taps from
        // sending it twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toSave();
            }
        });
        target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", RelativeLayout.class);
        target.ipcWifiName = Utils.findRequiredViewAsType(source, R.id.ipc_wifi_name, "field 'ipcWifiName'", EditText.class);
        target.ipcWifiPassword = Utils.findRequiredViewAsType(source, R.id.ipc_wifi_password, "field 'ipcWifiPassword'", NumberEditText.class);
        target.ipcWifiRePassword = Utils.findRequiredViewAsType(source, R.id.ipc_wifi_re_password, "field 'ipcWifiRePassword'", NumberEditText.class);
    }

    @Override
    public void unbind() {
        IPCXiaoHeiWifiSetting target = this.target;
        // Clearing target first makes any later unbind call fail here instead of touching already
        // cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonBarBack = null;
        target.commonBarTitle = null;
        target.commonBarLeft = null;
        target.commonTitleBar = null;
        target.ipcWifiName = null;
        target.ipcWifiPassword = null;
        target.ipcWifiRePassword = null;

        // Removing the listeners drops their references to the fragment held by the views.
        commonBarBackView.setOnClickListener(null);
        commonBarBackView = null;
        commonBarLeftView.setOnClickListener(null);
        commonBarLeftView = null;
    }
}
