/*
 * Handles taps on record rows in the sectioned list. A tap marks the record as clicked, stores "1"
 * in the key-value store under the file's name, and opens the playback activity with the camera's
 * uid, username and password and the clip's start and end times. It reaches the fragment through
 * the refresher that installed it, so it reads the same recordGroups and adapter lists that the
 * refresher just regrouped and redrew.
 */
package com.example.admin.xiaohei.dinsafer.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.example.admin.xiaohei.dinsafer.ui.SectionedItemClickListener;
import com.example.admin.xiaohei.dinsafer.util.KeyValueStore;
import com.hichip.content.HiChipDefines;

class RecordItemClickListener extends SectionedItemClickListener {

    final RecordListRefresher refresher;
    RecordItemClickListener(RecordListRefresher refresher) {
        super();
        this.refresher = refresher;
    }

    /**
     * Taps on section headers are ignored.
     */
    @Override
    public void onSectionClick(AdapterView<?> parent, View view, int section, long id) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int section, int position, long id) {
        // Rows without a file are skipped. The check reads recordGroups while the rest reads the
        // adapter's list at the same section and position, so the two must line up.
        if (refresher.listFragment.recordGroups.get(section).get(position).getFile() != null) {
            refresher.listFragment.recordAdapter.getList().get(section).get(position).setClick(true);
            refresher.listFragment.recordAdapter.notifyDataSetChanged();
            KeyValueStore.Put(refresher.listFragment.recordAdapter.getList().get(section).get(position).getFile().getName(), "1");
            HiChipDefines.HI_P2P_FILE_INFO item = refresher.listFragment.recordAdapter.getList().get(section).get(position).getFile().getFile_info();
            Bundle extras = new Bundle();
            extras.putString("pid", refresher.listFragment.ipcData.getCamera().getUid());
            extras.putString("user", refresher.listFragment.ipcData.getCamera().getUsername());
            extras.putString("password", refresher.listFragment.ipcData.getCamera().getPassword());
            // The raw start-time bytes are passed alongside the millisecond values below.
            extras.putByteArray("st", item.sStartTime.parseContent());
            long startTime = item.sStartTime.getTimeInMillis();
            long endTime = item.sEndTime.getTimeInMillis();
            // The clip's length: end minus start.
            extras.putLong("pb_time", (endTime - startTime));
            extras.putLong("start_time", startTime);
            extras.putLong("end_time", endTime);
            Intent intent = new Intent(refresher.listFragment.getMainActivity(), XiaoHeiRecordPlayActivity.class);
            intent.putExtras(extras);
            refresher.listFragment.startActivity(intent);
        }
    }
}
