/*
 * Holds the views of one camera card in the gallery list so the adapter can fill them without
 * looking them up on each bind. ButterKnife.bind in the constructor assigns every annotated field
 * from the card's root view, using the generated binding class in this package. The fields cover
 * the preview area, the card's header buttons and the pages of the control flipper.
 */
package com.example.admin.xiaohei.dinsafer.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.admin.xiaohei.dinsafer.ui.LocalTextView;
import com.example.admin.xiaohei.dinsafer.ui.MyViewFlipper;
import com.grape.camera.R;

/**
 * Fields are package-private, not private, because the generated binding class assigns them
 * directly; making them private would break that assignment.
 */
class GalleryAdapter$ViewHolder extends RecyclerView.ViewHolder {
    /**
     * ipcView receives the live GL view when play starts, ipcPreview shows the stored snapshot
     * while idle, and ipcLoading is the play, connecting or warning button drawn over them.
     */
    @BindView(R.id.ipc_view)
    FrameLayout ipcView;
    @BindView(R.id.ipc_preview)
    ImageView ipcPreview;
    @BindView(R.id.ipc_loading)
    ImageView ipcLoading;
    @BindView(R.id.ipc_name)
    TextView ipcName;
    @BindView(R.id.ipc_list_min)
    ImageView ipcListMin;
    @BindView(R.id.ipc_list_more)
    ImageView ipcListMore;
    @BindView(R.id.ipc_list_setting)
    ImageView ipcListSetting;
    /**
     * From here down the views sit on the pages of ipcControlFlipper, which the adapter switches
     * by page index.
     */
    @BindView(R.id.ipc_control_main)
    RelativeLayout ipcControlMain;
    @BindView(R.id.ipc_control_quick_control_back)
    ImageView ipcControlQuickControlBack;
    @BindView(R.id.ipc_control_quick_control_title)
    TextView ipcControlQuickControlTitle;
    @BindView(R.id.ipc_control_quick_control_move)
    ImageView ipcControlQuickControlMove;
    @BindView(R.id.ipc_control_quick_control_snapshot)
    ImageView ipcControlQuickControlSnapshot;
    @BindView(R.id.ipc_control_quick_control_listen)
    ImageView ipcControlQuickControlListen;
    @BindView(R.id.ipc_control_quick_control_speak)
    ImageView ipcControlQuickControlSpeak;
    @BindView(R.id.ipc_control_quick_control)
    RelativeLayout ipcControlQuickControl;
    @BindView(R.id.ipc_control_move_layout_back)
    ImageView ipcControlMoveLayoutBack;
    @BindView(R.id.ipc_control_move_layout_title)
    TextView ipcControlMoveLayoutTitle;
    @BindView(R.id.ipc_control_move_left)
    ImageView ipcControlMoveLeft;
    @BindView(R.id.ipc_control_move_up)
    ImageView ipcControlMoveUp;
    @BindView(R.id.ipc_control_move_down)
    ImageView ipcControlMoveDown;
    @BindView(R.id.ipc_control_move_right)
    ImageView ipcControlMoveRight;
    @BindView(R.id.ipc_control_move_zoom_in)
    ImageView ipcControlMoveZoomIn;
    @BindView(R.id.ipc_control_move_zoom_out)
    ImageView ipcControlMoveZoomOut;
    @BindView(R.id.ipc_control_move_layout_new)
    RelativeLayout ipcControlMoveLayoutNew;
    @BindView(R.id.ipc_control_talk_layout_back)
    ImageView ipcControlTalkLayoutBack;
    @BindView(R.id.ipc_control_talk_layout_title)
    TextView ipcControlTalkLayoutTitle;
    @BindView(R.id.ipc_control_talk)
    ImageView ipcControlTalk;
    @BindView(R.id.ipc_control_listen_layout_new)
    RelativeLayout ipcControlListenLayoutNew;
    @BindView(R.id.ipc_control_flipper)
    MyViewFlipper ipcControlFlipper;
    @BindView(R.id.ipc_full_screen)
    ImageView ipcFullScreen;
    @BindView(R.id.ipc_status)
    LocalTextView ipcStatus;

    GalleryAdapter$ViewHolder(View view) {
        super(view);
        // Binding here sets every field before the adapter's first bind. A layout missing one of
        // these ids fails when the card is created, not later.
        ButterKnife.bind(this, view);
    }
}
