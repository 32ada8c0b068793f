/*
 * List adapter that shows one string per row and puts a right-hand check drawable on the row whose
 * text equals the current index exactly. It reuses the phone zone row layout and holder, storing
 * the holder in each new row's tag and reading it back for recycled rows. The adapter keeps the
 * caller's ArrayList, so remove changes that list and then asks the view to redraw.
 */
package com.example.admin.xiaohei.dinsafer.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.grape.camera.R;

import java.util.ArrayList;

public class TimePhoneZoneAdapter extends BaseAdapter {
    private Activity activity;
    private ArrayList<String> items;
    /**
     * Value to match; null or empty marks nothing, and a new value shows only after the next
     * getView pass.
     */
    public String index;

    public TimePhoneZoneAdapter(Activity activity, ArrayList<String> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    /**
     * @return the index
     */
    public String getIndex() {
        return index;
    }

    /**
     * @param index the index to set
     */
    public void setIndex(String index) {
        this.index = index;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ChoosePhoneZoneAdapter$ViewHolder holder = null;
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.choose_phone_zone_item, null);
            holder = new ChoosePhoneZoneAdapter$ViewHolder(view);
            view.setTag(holder);
        } else {
            try {
                holder = (ChoosePhoneZoneAdapter$ViewHolder) view.getTag();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        holder.choosePhoneZoneText.setText(items.get(position));
        // This is an exact match, unlike a prefix test: index "ab" marks "ab" but not "abc". Every
        // branch sets the drawables, so a recycled row drops an old mark.
        if (TextUtils.isEmpty(index)) {
            holder.choosePhoneZoneText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else if (items.get(position).equals(index)) {
            holder.choosePhoneZoneText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    activity.getResources().getDrawable(R.drawable.btn_define_setting_select), null);
        } else {
            holder.choosePhoneZoneText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        return view;
    }

    public void remove(int position) {
        if (items != null) {
            // Negative or too-large positions return without changing anything.
            if (position < 0 || position >= items.size()) {
                return;
            }
            items.remove(position);
            notifyDataSetChanged();
        }
    }
}
