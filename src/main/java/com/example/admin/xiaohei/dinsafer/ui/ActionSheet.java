/*
 * Shows a bottom sheet by adding its own view tree to the activity's content view in onCreateView,
 * while the fragment itself returns Fragment's default null view. show records the manager and
 * posts the fragment add. dismiss posts view removal and then fragment removal, and tells the
 * listener at once. A back-press event from EventBus dismisses the sheet while its view exists.
 */
package com.example.admin.xiaohei.dinsafer.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.admin.xiaohei.dinsafer.moudle.BackPressedEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A sheet of buttons over the bottom of the activity's content, made from the arguments that
 * ActionSheetBuilder packs. The fragment itself has no view: its sheet is added to the content view.
 */
public class ActionSheet extends Fragment {

    /**
     * Static, so one flag covers every sheet: show clears it, dismiss sets it, and a repeated
     * dismiss returns early.
     */
    public static boolean isDismissed = true;
    private static final int MATCH = ViewGroup.LayoutParams.MATCH_PARENT;
    private static final int WRAP = ViewGroup.LayoutParams.WRAP_CONTENT;

    FragmentManager fragmentManager;
    ViewGroup container;
    View rootView;
    ActionSheetListener actionSheetListener;
    /**
     * False only after another button was tapped; ActionSheetButtonListener sets it before
     * dismissing, and onDismiss receives it.
     */
    boolean isCancel = true;
    /**
     * Bound to the thread that creates the sheet; it queues the add and removals to run after the
     * current call returns.
     */
    private final Handler handler = new Handler();

    public ActionSheet() {
    }

    public static ActionSheetBuilder createBuilder(Context context, FragmentManager fragmentManager) {
        return new ActionSheetBuilder(context, fragmentManager);
    }

    public void setActionSheetListener(ActionSheetListener actionSheetListener) {
        this.actionSheetListener = actionSheetListener;
    }

    public void show(FragmentManager manager, String tag) {
        fragmentManager = manager;
        isDismissed = false;
        // isDismissed is cleared before the posted add runs, so a dismiss that comes earlier still
        // goes ahead.
        handler.post(new DialogFragmentAddRunnable(this, manager, tag));
    }

    public void dismiss() {
        if (isDismissed) {
            return;
        }
        // Set before posting, so a back press arriving during the same dismissal is ignored.
        isDismissed = true;
        // The two runnables run in post order, view removal first; the listener is called before
        // either runs.
        handler.post(new RemoveViewRunnable(this));
        handler.post(new RemoveFragmentRunnable(this));
        if (actionSheetListener != null) {
            actionSheetListener.onDismiss(this, isCancel);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        // The sheet is placed in android.R.id.content, so it covers the whole activity layout.
        container = (ViewGroup) getActivity().findViewById(android.R.id.content);
        rootView = createView(getArguments());
        container.addView(rootView);
        // Paired with unregister in onDestroyView, so back presses dismiss only while the view
        // exists.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, group, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BackPressedEvent event) {
        dismiss();
    }

    /**
     * A dimmed backdrop and, at the bottom, the other buttons (the first shown as a title when
     * has_title is set) and the cancel button.
     */
    private View createView(Bundle args) {
        Context context = getActivity();
        ActionSheetStyle style = new ActionSheetStyle(context);
        FrameLayout root = new FrameLayout(context);
        View background = new View(context);
        background.setBackground(style.blackDrawable);
        background.setAlpha(0.4f);
        background.setClickable(true);
        // Without this flag, the clickable backdrop still swallows taps but does not dismiss.
        if (args.getBoolean("cancelable_ontouchoutside")) {
            background.setOnClickListener(new ActionSheetButtonListener(this, -1));
        }
        root.addView(background, new FrameLayout.LayoutParams(MATCH, MATCH));

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setClickable(true);
        panel.setBackground(style.transparentDrawable);
        panel.setPadding(style.padding, style.padding, style.padding, style.padding);
        String[] titles = args.getStringArray("other_button_titles");
        int count = titles == null ? 0 : titles.length;
        // Index of the first real button: 1 when titles[0] became the title, so each button index
        // still equals its index in titles.
        int first = 0;
        if (args.getBoolean("has_title") && count > 0) {
            TextView title = new TextView(context);
            title.setText(titles[0]);
            title.setTextColor(style.titleColor);
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.titleTextSize);
            title.setGravity(Gravity.CENTER);
            title.setBackground(style.otherButtonTopBackground);
            title.setPadding(0, style.padding / 2, 0, style.padding / 2);
            panel.addView(title, new LinearLayout.LayoutParams(MATCH, WRAP));
            first = 1;
        }
        for (int i = first; i < count; i++) {
            // Background by index: 0 gets top, the last gets bottom, and others get middle. With a
            // title and three titles, the sequence is title, middle, bottom.
            Button button = createButton(context, style, titles[i], i == 0 ? style.otherButtonTopBackground
                    : i == count - 1 ? style.otherButtonBottomBackground : style.getOtherButtonMiddleBackground());
            // The listener gets the index into other_button_titles, so with a title the first
            // button reports 1.
            button.setOnClickListener(new ActionSheetButtonListener(this, i));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(MATCH, WRAP);
            params.topMargin = i > 0 ? style.dividerHeight : 0;
            panel.addView(button, params);
        }
        String cancelTitle = args.getString("cancel_button_title");
        // Without cancel_button_title there is no cancel row; back press, or the backdrop when
        // enabled, closes without a choice.
        if (cancelTitle != null) {
            Button cancel = createButton(context, style, cancelTitle, style.defaultButtonBackground);
            // Index -1 marks a cancel.
            cancel.setOnClickListener(new ActionSheetButtonListener(this, -1));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(MATCH, WRAP);
            params.topMargin = style.buttonSpacing;
            panel.addView(cancel, params);
        }
        root.addView(panel, new FrameLayout.LayoutParams(MATCH, WRAP, Gravity.BOTTOM));
        return root;
    }

    private Button createButton(Context context, ActionSheetStyle style, String text, Drawable background) {
        Button button = new Button(context);
        button.setText(text);
        button.setTextColor(style.buttonTextColor);
        button.setBackground(background);
        // Keeps the titles as written instead of the theme's capitals.
        button.setAllCaps(false);
        return button;
    }
}
