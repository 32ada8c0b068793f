/*
 * Shows the camera list as a grid of thumbnails under a title bar. The left bar button closes the
 * screen and asks LanguageManager to download its list, and the right one closes it and posts an
 * AddIPCEvent. The list must be given through setData before the view is created, because it is
 * read only when initData builds the adapter. ButterKnife binds the bar views and click handlers
 * in onCreateView, and the binding is released in onDestroyView.
 */
package com.example.admin.xiaohei.dinsafer.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.admin.xiaohei.dinsafer.adapter.IPCThumbnailAdapter;
import com.example.admin.xiaohei.dinsafer.moudle.AddIPCEvent;
import com.example.admin.xiaohei.dinsafer.moudle.CameraDevice;
import com.example.admin.xiaohei.dinsafer.ui.BaseFragment;
import com.example.admin.xiaohei.dinsafer.ui.LocalTextView;
import com.example.admin.xiaohei.dinsafer.util.LanguageManager;
import com.grape.camera.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class IPCThumbnailFragment extends BaseFragment {
    private Unbinder binder;
    @BindView(R.id.common_bar_left)
    ImageView commonBarLeft;
    @BindView(R.id.common_bar_title)
    LocalTextView commonBarTitle;
    @BindView(R.id.common_bar_right)
    ImageView commonBarRight;
    @BindView(R.id.ipc_thumbnail_gridview)
    GridView ipcThumbnailGridview;
    /**
     * The camera list the grid shows. The adapter gets the reference held at initData, so a later
     * setData only changes this field, not the list the adapter already has.
     */
    private ArrayList<CameraDevice> data;

    public static IPCThumbnailFragment newInstance() {
        IPCThumbnailFragment fragment = new IPCThumbnailFragment();
        return fragment;
    }

    IPCThumbnailAdapter adapter;

    public ArrayList<CameraDevice> getData() {
        return data;
    }

    public void setData(ArrayList<CameraDevice> data) {
        this.data = data;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.ipc_thumbnail_layout, container, false);
        // Binding must come before initData, which reads every bound view. The Unbinder is kept so
        // onDestroyView can release the binding.
        binder = ButterKnife.bind(this,view);
        this.initData();
        return view;
    }

    @Override
    public void initData() {
        commonBarTitle.setLocalText(getResources().getString(R.string.device_managent_ip_camera));
        // The adapter is built once per view, from whatever list data holds at this moment,
        // possibly null.
        adapter = new IPCThumbnailAdapter(getMainActivity(),data);
        ipcThumbnailGridview.setAdapter(adapter);
        commonBarLeft.setImageResource(R.drawable.icon_ipclist_choose_language);
        commonBarRight.setImageResource(R.drawable.icon_ipclist_add);
        commonBarRight.setVisibility(View.VISIBLE);
        // Fade-in and fade-out animations are handed to the base class as this screen's enter and
        // exit animations.
        this.setBaseEnterAnim(AnimationUtils.loadAnimation(this.getActivity(), R.anim.fade_in));
        this.setBaseOuterAnim(AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out));

        ipcThumbnailGridview.setOnItemClickListener(new ItemClickListener(this));
    }
    @OnClick(R.id.common_bar_left)
    public void close(){
        removeSelf();
        LanguageManager.Share(getMainActivity(), "YOUR_APP_ID").downloadList(true,true);
    }

    @OnClick(R.id.common_bar_right)
    public void toAdd(){
        // Removes this screen before posting AddIPCEvent, so whatever subscriber handles the event
        // runs with this fragment already off the stack.
        removeSelf();
        EventBus.getDefault().post(new AddIPCEvent());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // binder is set only in onCreateView, so this relies on the view having been created
        // through that method.
        binder.unbind();
    }
}
