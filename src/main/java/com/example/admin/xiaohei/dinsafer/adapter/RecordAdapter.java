/*
 * Sectioned list adapter for recordings, grouped by section index in a map from index to a list of
 * records. An item row shows either a recorded event, with day, time and a seen or unseen style,
 * or an empty-record row when the record has no file. Section headers use six fixed labels for
 * sections 0 to 5. Both kinds of row recycle their views through a holder kept in the view tag.
 */
package com.example.admin.xiaohei.dinsafer.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.admin.xiaohei.dinsafer.moudle.RecordData;
import com.example.admin.xiaohei.dinsafer.util.Translator;
import com.grape.camera.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;

public class RecordAdapter extends SectionedBaseAdapter {
    /**
     * Two alternating row backgrounds, chosen by position within a section.
     */
    private int[] colorIds = {
            R.color.colorMainFragmentListViewItemBG_1,
            R.color.colorMainFragmentListViewItemBG_2
    };
    private Activity activity;
    /**
     * Keys are section numbers. getSectionCount uses the map size, so the keys are expected to run
     * from 0 to size minus one, each with a list.
     */
    private HashMap<Integer, ArrayList<RecordData>> list;

    public RecordAdapter(Activity activity, HashMap<Integer, ArrayList<RecordData>> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public Object getItem(int section, int position) {
        return null;
    }

    @Override
    public long getItemId(int section, int position) {
        return 0;
    }

    @Override
    public int getSectionCount() {
        return list.size();
    }

    @Override
    public int getCountForSection(int section) {
        // A null map gives zero rows for any section.
        if (list == null) {
            return 0;
        }
        return list.get(section).size();
    }

    public HashMap<Integer, ArrayList<RecordData>> getList() {
        return list;
    }

    public void setList(HashMap<Integer, ArrayList<RecordData>> list) {
        this.list = list;
    }

    @Override
    public View getItemView(int section, int position, View convertView, ViewGroup parent) {
        RecordAdapter$ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.record_item, null);
            viewHolder = new RecordAdapter$ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            try {
                viewHolder = (RecordAdapter$ViewHolder) convertView.getTag();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A record with a file is drawn as an event, and one without a file is drawn as the
        // empty-record row.
        if (list.get(section).get(position).getFile() != null) {
            // The background alternates with position: position 0 uses the first color, 1 the
            // second, and 2 the first again.
            viewHolder.itemBackground.setBackgroundColor(activity.getResources().getColor(colorIds[position % colorIds.length]));
            viewHolder.recordItemText.setText(Translator.translate(activity.getResources().getString(R.string.record_motionhint)));
            // Both formats read the same epoch-millisecond value in the device's default time
            // zone, so the day and the time always describe one instant.
            long time = list.get(section).get(position).getTime();
            SimpleDateFormat hmssdf = new SimpleDateFormat("HH:mm:ss");
            SimpleDateFormat ymdsdf = new SimpleDateFormat("yyyy-MM-dd");
            viewHolder.recordDay.setText(ymdsdf.format(time));
            viewHolder.recordTime.setText(hmssdf.format(time));
            // The empty-record branch hides these three views, so a recycled row must show them
            // again here.
            viewHolder.recordTime.setVisibility(View.VISIBLE);
            viewHolder.recordDay.setVisibility(View.VISIBLE);
            viewHolder.recordNor.setVisibility(View.VISIBLE);
            // An unseen record gets the unseen icon and a blue time at full opacity; a seen one
            // gets a white time at 60 percent opacity. Both branches set the icon, color and
            // alpha, so a recycled row never carries the old style.
            if (!list.get(section).get(position).isClick()) {
                viewHolder.recordIcon.setImageResource(R.drawable.icon_ipc_video_list_unseen);
                viewHolder.recordTime.setTextColor(activity.getResources().getColor(R.color.text_blue_1));
                viewHolder.recordTime.setAlpha(1);
            } else {
                viewHolder.recordIcon.setImageResource(R.drawable.icon_ipc_video_list_seen);
                viewHolder.recordTime.setTextColor(activity.getResources().getColor(R.color.white));
                viewHolder.recordTime.setAlpha(0.6f);
            }
        } else {
            viewHolder.recordItemText.setText(Translator.translate(activity.getResources().getString(R.string.record_empty)));
            viewHolder.recordTime.setVisibility(View.GONE);
            viewHolder.recordDay.setVisibility(View.GONE);
            viewHolder.recordNor.setVisibility(View.GONE);
            viewHolder.recordIcon.setImageResource(R.drawable.icon_ipc_video_list_norecord);
        }
        return convertView;
    }

    @Override
    public View getSectionHeaderView(int section, View convertView, ViewGroup parent) {
        SectionHeaderHolder sectionHeaderHolder = null;
        if (convertView == null) {
            sectionHeaderHolder = new SectionHeaderHolder();
            // Headers are inflated through the parent's context rather than the activity, and they
            // keep their text view in a holder in the tag.
            LayoutInflater inflator = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflator.inflate(R.layout.record_item_header, null);
            sectionHeaderHolder.headerText = convertView.findViewById(R.id.record_header);
            convertView.setTag(sectionHeaderHolder);
        } else {
            try {
                sectionHeaderHolder = (SectionHeaderHolder) convertView.getTag();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Sections 0 to 5 map to six labels in order, and each label is passed to setLocalText on
        // the header view.
        if (section == 0) {
            sectionHeaderHolder.headerText.setLocalText(activity.getResources().getString(R.string.record_one_hour));
        } else if (section == 1) {
            sectionHeaderHolder.headerText.setLocalText(activity.getResources().getString(R.string.record_three_hour));
        } else if (section == 2) {
            sectionHeaderHolder.headerText.setLocalText(activity.getResources().getString(R.string.record_six_hour));
        } else if (section == 3) {
            sectionHeaderHolder.headerText.setLocalText(activity.getResources().getString(R.string.record_one_day));
        } else if (section == 4) {
            sectionHeaderHolder.headerText.setLocalText(activity.getResources().getString(R.string.record_three_day));
        } else if (section == 5) {
            sectionHeaderHolder.headerText.setLocalText(activity.getResources().getString(R.string.record_more));
        }
        return convertView;
    }

}
