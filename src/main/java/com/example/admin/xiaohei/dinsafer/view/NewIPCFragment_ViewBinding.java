/*
 * Links the views of the live-view layout to NewIPCFragment fields and attaches listener objects
 * that pass clicks and touches on to its handler methods, in ButterKnife's binding pattern, which
 * ButterKnife.bind(this) uses for that activity. The constructor looks up each id in the source
 * view, failing if a required view is missing or of the wrong type, and stores each view so its
 * listener can be removed later. unbind reverses this: it clears the activity's view fields,
 * detaches every listener and drops the stored views; a second call throws.
 */
package com.example.admin.xiaohei.dinsafer.view;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.admin.xiaohei.dinsafer.player.MyLiveViewGLMonitor;
import com.example.admin.xiaohei.dinsafer.ui.MyViewFlipper;
import com.grape.camera.R;

public class NewIPCFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private NewIPCFragment target;

    /**
     * Kept only so unbind can remove the listeners, including those on views that have no field in
     * the activity.
     */
    private View viewSpeakBtn;
    private View viewMove;
    private View viewListener;
    private View viewSpeak;
    private View viewSnapshot;
    private View viewBack;
    private View viewFullScreen;
    private View viewMoveBack;
    private View viewSpeakBack;
    private View viewMoveLeft;
    private View viewMoveRight;
    private View viewMoveUp;
    private View viewMoveDown;
    private View viewZoomIn;
    private View viewZoomOut;

    /**
     * Uses the window's decor view as the search root, so every id in the activity's content can
     * be found.
     */
    public NewIPCFragment_ViewBinding(NewIPCFragment target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * ClickableViewAccessibility is a lint warning raised when touch listeners are set on views;
     * it is suppressed for the touch bindings below.
     */
    @SuppressLint("ClickableViewAccessibility")
    public NewIPCFragment_ViewBinding(final NewIPCFragment target, View source) {
        this.target = target;

        View view;
        // The description string only goes into the error message raised when the id is missing or
        // the view is not the expected type.
        target.commonBarTitle = Utils.findRequiredViewAsType(source, R.id.common_bar_title, "field 'commonBarTitle'", TextView.class);
        target.glView = Utils.findRequiredViewAsType(source, R.id.ipc_glview, "field 'glView'", MyLiveViewGLMonitor.class);
        target.ipcControlMain = Utils.findRequiredViewAsType(source, R.id.ipc_control_main, "field 'ipcControlMain'", LinearLayout.class);
        target.ipcControlFlipper = Utils.findRequiredViewAsType(source, R.id.ipc_control_flipper, "field 'ipcControlFlipper'", MyViewFlipper.class);
        // The speak button is both a field and a touch target, so it is found once as a plain View
        // and then cast for the field.
        view = Utils.findRequiredView(source, R.id.ipc_control_speak_btn, "field 'ipcControlSpeakBtn' and method 'toTalk'");
        target.ipcControlSpeakBtn = Utils.castView(view, R.id.ipc_control_speak_btn, "field 'ipcControlSpeakBtn'", ImageView.class);
        viewSpeakBtn = view;
        view.setOnTouchListener(new NewIPCTalkTouchListener(this, target));
        view = Utils.findRequiredView(source, R.id.ipc_control_move, "field 'ipcControlMove' and method 'toMove'");
        target.ipcControlMove = Utils.castView(view, R.id.ipc_control_move, "field 'ipcControlMove'", Button.class);
        viewMove = view;
        view.setOnClickListener(new NewIPCMoveClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ipc_control_listener, "field 'ipcControlListener' and method 'toListener'");
        target.ipcControlListener = Utils.castView(view, R.id.ipc_control_listener, "field 'ipcControlListener'", Button.class);
        viewListener = view;
        view.setOnClickListener(new NewIPCListenerClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ipc_control_speak, "field 'ipcControlSpeak' and method 'toSpeakLayout'");
        target.ipcControlSpeak = Utils.castView(view, R.id.ipc_control_speak, "field 'ipcControlSpeak'", Button.class);
        viewSpeak = view;
        view.setOnClickListener(new NewIPCSpeakLayoutClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ipc_control_snapshot, "field 'ipcControlSnapshot' and method 'toSnapshot'");
        target.ipcControlSnapshot = Utils.castView(view, R.id.ipc_control_snapshot, "field 'ipcControlSnapshot'", Button.class);
        viewSnapshot = view;
        view.setOnClickListener(new NewIPCSnapshotClickListener(this, target));
        // The back and full-screen buttons each get their own NewIPCCloseClickListener, and both
        // lead to toClose.
        view = Utils.findRequiredView(source, R.id.common_bar_back, "method 'toClose'");
        viewBack = view;
        view.setOnClickListener(new NewIPCCloseClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ipc_full_screen, "method 'toClose'");
        viewFullScreen = view;
        view.setOnClickListener(new NewIPCCloseClickListener(this, target));
        // Both back buttons inside the flipper pages lead to toMainControl.
        view = Utils.findRequiredView(source, R.id.ipc_control_move_back, "method 'toMainControl'");
        viewMoveBack = view;
        view.setOnClickListener(new NewIPCMainControlClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ipc_control_speak_back, "method 'toMainControl'");
        viewSpeakBack = view;
        view.setOnClickListener(new NewIPCMainControlClickListener(this, target));
        // The direction and zoom buttons have no fields; only their touch listeners are bound.
        view = Utils.findRequiredView(source, R.id.ipc_control_move_left, "method 'toMoveLeft'");
        viewMoveLeft = view;
        view.setOnTouchListener(new NewIPCMoveLeftTouchListener(this, target));
        view = Utils.findRequiredView(source, R.id.ipc_control_move_right, "method 'toMoveRight'");
        viewMoveRight = view;
        view.setOnTouchListener(new NewIPCMoveRightTouchListener(this, target));
        view = Utils.findRequiredView(source, R.id.ipc_control_move_up, "method 'toMoveUp'");
        viewMoveUp = view;
        view.setOnTouchListener(new NewIPCMoveUpTouchListener(this, target));
        view = Utils.findRequiredView(source, R.id.ipc_control_move_down, "method 'toMoveDown'");
        viewMoveDown = view;
        view.setOnTouchListener(new NewIPCMoveDownTouchListener(this, target));
        view = Utils.findRequiredView(source, R.id.ipc_control_move_zoom_in, "method 'toZoomIn'");
        viewZoomIn = view;
        view.setOnTouchListener(new NewIPCZoomInTouchListener(this, target));
        view = Utils.findRequiredView(source, R.id.ipc_control_move_zoom_out, "method 'toZoomOut'");
        viewZoomOut = view;
        view.setOnTouchListener(new NewIPCZoomOutTouchListener(this, target));
    }

    @Override
    public void unbind() {
        NewIPCFragment target = this.target;
        // A second call throws IllegalStateException instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled so the activity no longer refers to views after unbinding; it then
        // must not touch them.
        target.commonBarTitle = null;
        target.glView = null;
        target.ipcControlMain = null;
        target.ipcControlFlipper = null;
        target.ipcControlSpeakBtn = null;
        target.ipcControlMove = null;
        target.ipcControlListener = null;
        target.ipcControlSpeak = null;
        target.ipcControlSnapshot = null;

        // Each listener was built with the activity, so removing it drops that reference from the
        // view as well.
        viewSpeakBtn.setOnTouchListener(null);
        viewSpeakBtn = null;
        viewMove.setOnClickListener(null);
        viewMove = null;
        viewListener.setOnClickListener(null);
        viewListener = null;
        viewSpeak.setOnClickListener(null);
        viewSpeak = null;
        viewSnapshot.setOnClickListener(null);
        viewSnapshot = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewFullScreen.setOnClickListener(null);
        viewFullScreen = null;
        viewMoveBack.setOnClickListener(null);
        viewMoveBack = null;
        viewSpeakBack.setOnClickListener(null);
        viewSpeakBack = null;
        viewMoveLeft.setOnTouchListener(null);
        viewMoveLeft = null;
        viewMoveRight.setOnTouchListener(null);
        viewMoveRight = null;
        viewMoveUp.setOnTouchListener(null);
        viewMoveUp = null;
        viewMoveDown.setOnTouchListener(null);
        viewMoveDown = null;
        viewZoomIn.setOnTouchListener(null);
        viewZoomIn = null;
        viewZoomOut.setOnTouchListener(null);
        viewZoomOut = null;
    }
}
