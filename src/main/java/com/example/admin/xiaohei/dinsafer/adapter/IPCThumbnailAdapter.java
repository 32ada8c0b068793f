/*
 * List adapter that shows each camera device as a row with a snapshot thumbnail and its name. Rows
 * are inflated once and then recycled through a holder kept in the view tag. The setters can swap
 * the data list and the activity, but they only replace the reference, so the list redraws only
 * after notifyDataSetChanged is called.
 */
package com.example.admin.xiaohei.dinsafer.adapter;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.example.admin.xiaohei.dinsafer.moudle.CameraDevice;
import com.grape.camera.R;

import java.io.File;
import java.util.ArrayList;

public class IPCThumbnailAdapter extends BaseAdapter {
    private Activity activity;
    private ArrayList<CameraDevice> data;

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public ArrayList<CameraDevice> getData() {
        return data;
    }

    public void setData(ArrayList<CameraDevice> data) {
        this.data = data;
    }

    public IPCThumbnailAdapter(Activity activity, ArrayList<CameraDevice> data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, so the view shows no rows before data is set.
        if (data == null) {
            return 0;
        } else {
            return data.size();
        }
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
        IPCThumbnailAdapter$ViewHolder holder = null;
        // A new row gets a holder stored in its tag, and a recycled row reuses that holder, which
        // saves view lookups on every scroll.
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.ipc_thumbnail_item, null);
            holder = new IPCThumbnailAdapter$ViewHolder(view);
            view.setTag(holder);
        } else {
            try {
                holder = (IPCThumbnailAdapter$ViewHolder) view.getTag();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // With no snapshot path, or a path whose file is gone, the row shows the default camera
        // icon, so a recycled row never keeps the previous camera's picture.
        if (!TextUtils.isEmpty(data.get(position).getSnapshot())) {
            // The snapshot string is used as a local file path, and only a file that exists is
            // loaded through a file URI.
            File file = new File(data.get(position).getSnapshot());
            if (file.exists()) {
                holder.ipcThumbnailImageview.setImageURI(Uri.fromFile(file));
            } else {
                holder.ipcThumbnailImageview.setImageResource(R.drawable.icon_define_setting_camera);
            }
        } else {
            holder.ipcThumbnailImageview.setImageResource(R.drawable.icon_define_setting_camera);
        }
        // The name is set on every call, so a recycled row shows this camera's name.
        holder.ipcThumbnailName.setText(data.get(position).getName());
        return view;
    }
}
