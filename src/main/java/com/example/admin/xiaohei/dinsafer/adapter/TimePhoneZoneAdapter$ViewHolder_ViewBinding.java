package com.example.admin.xiaohei.dinsafer.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.grape.camera.R;

/**
 * Binds and later clears the holder's view reference.
 */
public class TimePhoneZoneAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TimePhoneZoneAdapter$ViewHolder target;

    public TimePhoneZoneAdapter$ViewHolder_ViewBinding(TimePhoneZoneAdapter$ViewHolder target, View source) {
        this.target = target;

        target.choosePhoneZoneText = Utils.findRequiredViewAsType(source, R.id.choose_phone_zone_text, "field 'choosePhoneZoneText'", TextView.class);
    }

    @Override
    public void unbind() {
        TimePhoneZoneAdapter$ViewHolder target = this.target;
        // A second unbind is rejected rather than silently ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the reference lets the row view be collected.
        target.choosePhoneZoneText = null;
    }
}
