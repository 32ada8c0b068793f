/*
 * Click handler that closes the playback screen by finishing its activity.
 */
package com.example.admin.xiaohei.dinsafer.view;

import android.view.View;

class RecordPlayBackClickListener implements View.OnClickListener {

    final XiaoHeiRecordPlayActivity activity;
    RecordPlayBackClickListener(XiaoHeiRecordPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
