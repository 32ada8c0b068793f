/*
 * Fills and later clears the view fields of one camera card holder. The constructor finds each
 * view by resource id under the card's root, casts it to the field's class and stores it on the
 * holder. unbind sets every one of those fields back to null and drops the holder reference. Both
 * methods have to stay in step with the fields declared on the holder: a field added there needs a
 * lookup in the constructor and a matching null-out in unbind, or it is left unset or left holding
 * its view.
 */
package com.example.admin.xiaohei.dinsafer.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.admin.xiaohei.dinsafer.ui.LocalTextView;
import com.example.admin.xiaohei.dinsafer.ui.MyViewFlipper;
import com.grape.camera.R;

public class GalleryAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. Null means the bindings are already cleared,
     * which is the condition unbind checks.
     */
    private GalleryAdapter$ViewHolder target;

    /**
     * source must be the card's root view, since each lookup searches only that view's tree.
     */
    public GalleryAdapter$ViewHolder_ViewBinding(GalleryAdapter$ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent under source or if the view found is not of the
        // requested class. The quoted text names the field in that error, so it should match the
        // field being assigned.
        target.ipcView = Utils.findRequiredViewAsType(source, R.id.ipc_view, "field 'ipcView'", FrameLayout.class);
        target.ipcPreview = Utils.findRequiredViewAsType(source, R.id.ipc_preview, "field 'ipcPreview'", ImageView.class);
        target.ipcLoading = Utils.findRequiredViewAsType(source, R.id.ipc_loading, "field 'ipcLoading'", ImageView.class);
        target.ipcName = Utils.findRequiredViewAsType(source, R.id.ipc_name, "field 'ipcName'", TextView.class);
        target.ipcListMin = Utils.findRequiredViewAsType(source, R.id.ipc_list_min, "field 'ipcListMin'", ImageView.class);
        target.ipcListMore = Utils.findRequiredViewAsType(source, R.id.ipc_list_more, "field 'ipcListMore'", ImageView.class);
        target.ipcListSetting = Utils.findRequiredViewAsType(source, R.id.ipc_list_setting, "field 'ipcListSetting'", ImageView.class);
        target.ipcControlMain = Utils.findRequiredViewAsType(source, R.id.ipc_control_main, "field 'ipcControlMain'", RelativeLayout.class);
        target.ipcControlQuickControlBack = Utils.findRequiredViewAsType(source, R.id.ipc_control_quick_control_back, "field 'ipcControlQuickControlBack'", ImageView.class);
        target.ipcControlQuickControlTitle = Utils.findRequiredViewAsType(source, R.id.ipc_control_quick_control_title, "field 'ipcControlQuickControlTitle'", TextView.class);
        target.ipcControlQuickControlMove = Utils.findRequiredViewAsType(source, R.id.ipc_control_quick_control_move, "field 'ipcControlQuickControlMove'", ImageView.class);
        target.ipcControlQuickControlSnapshot = Utils.findRequiredViewAsType(source, R.id.ipc_control_quick_control_snapshot, "field 'ipcControlQuickControlSnapshot'", ImageView.class);
        target.ipcControlQuickControlListen = Utils.findRequiredViewAsType(source, R.id.ipc_control_quick_control_listen, "field 'ipcControlQuickControlListen'", ImageView.class);
        target.ipcControlQuickControlSpeak = Utils.findRequiredViewAsType(source, R.id.ipc_control_quick_control_speak, "field 'ipcControlQuickControlSpeak'", ImageView.class);
        target.ipcControlQuickControl = Utils.findRequiredViewAsType(source, R.id.ipc_control_quick_control, "field 'ipcControlQuickControl'", RelativeLayout.class);
        target.ipcControlMoveLayoutBack = Utils.findRequiredViewAsType(source, R.id.ipc_control_move_layout_back, "field 'ipcControlMoveLayoutBack'", ImageView.class);
        target.ipcControlMoveLayoutTitle = Utils.findRequiredViewAsType(source, R.id.ipc_control_move_layout_title, "field 'ipcControlMoveLayoutTitle'", TextView.class);
        target.ipcControlMoveLeft = Utils.findRequiredViewAsType(source, R.id.ipc_control_move_left, "field 'ipcControlMoveLeft'", ImageView.class);
        target.ipcControlMoveUp = Utils.findRequiredViewAsType(source, R.id.ipc_control_move_up, "field 'ipcControlMoveUp'", ImageView.class);
        target.ipcControlMoveDown = Utils.findRequiredViewAsType(source, R.id.ipc_control_move_down, "field 'ipcControlMoveDown'", ImageView.class);
        target.ipcControlMoveRight = Utils.findRequiredViewAsType(source, R.id.ipc_control_move_right, "field 'ipcControlMoveRight'", ImageView.class);
        target.ipcControlMoveZoomIn = Utils.findRequiredViewAsType(source, R.id.ipc_control_move_zoom_in, "field 'ipcControlMoveZoomIn'", ImageView.class);
        target.ipcControlMoveZoomOut = Utils.findRequiredViewAsType(source, R.id.ipc_control_move_zoom_out, "field 'ipcControlMoveZoomOut'", ImageView.class);
        target.ipcControlMoveLayoutNew = Utils.findRequiredViewAsType(source, R.id.ipc_control_move_layout_new, "field 'ipcControlMoveLayoutNew'", RelativeLayout.class);
        target.ipcControlTalkLayoutBack = Utils.findRequiredViewAsType(source, R.id.ipc_control_talk_layout_back, "field 'ipcControlTalkLayoutBack'", ImageView.class);
        target.ipcControlTalkLayoutTitle = Utils.findRequiredViewAsType(source, R.id.ipc_control_talk_layout_title, "field 'ipcControlTalkLayoutTitle'", TextView.class);
        target.ipcControlTalk = Utils.findRequiredViewAsType(source, R.id.ipc_control_talk, "field 'ipcControlTalk'", ImageView.class);
        target.ipcControlListenLayoutNew = Utils.findRequiredViewAsType(source, R.id.ipc_control_listen_layout_new, "field 'ipcControlListenLayoutNew'", RelativeLayout.class);
        // The flipper is requested as MyViewFlipper, so the layout's view with this id must be
        // that class or a subclass for the cast to pass.
        target.ipcControlFlipper = Utils.findRequiredViewAsType(source, R.id.ipc_control_flipper, "field 'ipcControlFlipper'", MyViewFlipper.class);
        target.ipcFullScreen = Utils.findRequiredViewAsType(source, R.id.ipc_full_screen, "field 'ipcFullScreen'", ImageView.class);
        // The status label must likewise be a LocalTextView, because the adapter calls
        // setLocalText on it.
        target.ipcStatus = Utils.findRequiredViewAsType(source, R.id.ipc_status, "field 'ipcStatus'", LocalTextView.class);
    }

    /**
     * Works once per binding. A second call throws instead of quietly doing nothing.
     */
    @Override
    public void unbind() {
        // The local copy lets the method clear the member first and still reach the holder for the
        // resets below.
        GalleryAdapter$ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before the field resets makes any later call fail the check
        // above.
        this.target = null;

        // After these resets, adapter code that touches a holder field gets a
        // NullPointerException. Unbind only once the card is no longer being bound.
        target.ipcView = null;
        target.ipcPreview = null;
        target.ipcLoading = null;
        target.ipcName = null;
        target.ipcListMin = null;
        target.ipcListMore = null;
        target.ipcListSetting = null;
        target.ipcControlMain = null;
        target.ipcControlQuickControlBack = null;
        target.ipcControlQuickControlTitle = null;
        target.ipcControlQuickControlMove = null;
        target.ipcControlQuickControlSnapshot = null;
        target.ipcControlQuickControlListen = null;
        target.ipcControlQuickControlSpeak = null;
        target.ipcControlQuickControl = null;
        target.ipcControlMoveLayoutBack = null;
        target.ipcControlMoveLayoutTitle = null;
        target.ipcControlMoveLeft = null;
        target.ipcControlMoveUp = null;
        target.ipcControlMoveDown = null;
        target.ipcControlMoveRight = null;
        target.ipcControlMoveZoomIn = null;
        target.ipcControlMoveZoomOut = null;
        target.ipcControlMoveLayoutNew = null;
        target.ipcControlTalkLayoutBack = null;
        target.ipcControlTalkLayoutTitle = null;
        target.ipcControlTalk = null;
        target.ipcControlListenLayoutNew = null;
        target.ipcControlFlipper = null;
        target.ipcFullScreen = null;
        target.ipcStatus = null;
    }
}
