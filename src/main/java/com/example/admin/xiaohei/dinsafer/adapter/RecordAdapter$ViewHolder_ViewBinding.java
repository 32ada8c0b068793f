/*
 * Fills the six view fields of a recording row holder for ButterKnife and clears them on unbind,
 * so the holder keeps no views.
 */
package com.example.admin.xiaohei.dinsafer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.grape.camera.R;

public class RecordAdapter$ViewHolder_ViewBinding implements Unbinder {
    private RecordAdapter$ViewHolder target;

    public RecordAdapter$ViewHolder_ViewBinding(RecordAdapter$ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the row layout or the view has a different
        // type, and the quoted field name goes into that message. A layout change therefore fails
        // at bind time rather than later.
        target.itemBackground = Utils.findRequiredViewAsType(source, R.id.record_item_background, "field 'itemBackground'", RelativeLayout.class);
        target.recordIcon = Utils.findRequiredViewAsType(source, R.id.record_icon, "field 'recordIcon'", ImageView.class);
        target.recordItemText = Utils.findRequiredViewAsType(source, R.id.record_item_text, "field 'recordItemText'", TextView.class);
        target.recordNor = Utils.findRequiredViewAsType(source, R.id.record_nor, "field 'recordNor'", ImageView.class);
        target.recordTime = Utils.findRequiredViewAsType(source, R.id.record_time, "field 'recordTime'", TextView.class);
        target.recordDay = Utils.findRequiredViewAsType(source, R.id.record_day, "field 'recordDay'", TextView.class);
    }

    @Override
    public void unbind() {
        RecordAdapter$ViewHolder target = this.target;
        // Nulling the target first makes any repeat call throw, so the fields are cleared only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemBackground = null;
        target.recordIcon = null;
        target.recordItemText = null;
        target.recordNor = null;
        target.recordTime = null;
        target.recordDay = null;
    }
}
