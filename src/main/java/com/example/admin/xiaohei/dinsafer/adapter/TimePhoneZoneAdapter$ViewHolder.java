package com.example.admin.xiaohei.dinsafer.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.grape.camera.R;

/**
 * Holds the text view of one row.
 */
class TimePhoneZoneAdapter$ViewHolder {
    @BindView(R.id.choose_phone_zone_text)
    TextView choosePhoneZoneText;

    TimePhoneZoneAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }

}
