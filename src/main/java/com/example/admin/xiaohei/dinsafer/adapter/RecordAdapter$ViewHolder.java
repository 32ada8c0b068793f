/*
 * Holder for a recording list row that caches its background, icon, caption, marker image, time
 * and day views; ButterKnife fills all six from the row view when the holder is built.
 */
package com.example.admin.xiaohei.dinsafer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.grape.camera.R;

class RecordAdapter$ViewHolder {
    @BindView(R.id.record_item_background)
    RelativeLayout itemBackground;
    @BindView(R.id.record_icon)
    ImageView recordIcon;
    @BindView(R.id.record_item_text)
    TextView recordItemText;
    @BindView(R.id.record_nor)
    ImageView recordNor;
    @BindView(R.id.record_time)
    TextView recordTime;
    @BindView(R.id.record_day)
    TextView recordDay;

    RecordAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
