/*
 * Collects settings for an ActionSheet fragment through chained setters. show() then puts the text
 * and flag settings into an arguments Bundle, creates the fragment with it and adds it through the
 * given FragmentManager. The listener and tag are not put in the Bundle: the listener is handed to
 * the new instance directly, and the tag names the fragment in the transaction. Setters may be
 * called in any order and any number of times; the last value wins, and only values set before
 * show() reach the sheet.
 */
package com.example.admin.xiaohei.dinsafer.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

public class ActionSheetBuilder {

    /**
     * Defaults are no title, the tag "actionSheet", not cancelable on outside touch, and null
     * cancel and other button titles.
     */
    public ActionSheetBuilder(Context context, FragmentManager fragmentManager) {
        hasTitle = false;
        tag = "actionSheet";
        mContext = context;
        this.fragmentManager = fragmentManager;
    }

    public ActionSheetBuilder setCancelButtonTitle(String title) {
        cancelButtonTitle = title;
        return this;
    }

    public ActionSheetBuilder setCancelButtonTitle(int resId) {
        // Resolves the string resource with the builder's Context at the time of the call.
        return setCancelButtonTitle(mContext.getString(resId));
    }

    public ActionSheetBuilder setTitle(Boolean hasTitle) {
        this.hasTitle = hasTitle;
        return this;
    }

    public ActionSheetBuilder setOtherButtonTitles(String... titles) {
        otherButtonTitles = titles;
        return this;
    }

    public ActionSheetBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public ActionSheetBuilder setListener(ActionSheetListener actionSheetListener) {
        this.actionSheetListener = actionSheetListener;
        return this;
    }

    public ActionSheetBuilder setCancelableOnTouchOutside(boolean cancelable) {
        cancelableOnTouchOutside = cancelable;
        return this;
    }

    public Bundle prepareArguments() {
        Bundle args = new Bundle();
        // Null titles are stored as null entries under these keys.
        args.putString("cancel_button_title", cancelButtonTitle);
        args.putStringArray("other_button_titles", otherButtonTitles);
        args.putBoolean("cancelable_ontouchoutside", cancelableOnTouchOutside);
        args.putBoolean("has_title", hasTitle);
        return args;
    }

    public ActionSheet show() {
        // Fragment.instantiate creates the sheet by class name and attaches the Bundle as its
        // arguments, so the settings live in the fragment's arguments rather than in constructor
        // parameters.
        ActionSheet actionSheet = (ActionSheet) Fragment.instantiate(mContext, ActionSheet.class.getName(), prepareArguments());
        actionSheet.setActionSheetListener(actionSheetListener);
        actionSheet.show(fragmentManager, tag);
        return actionSheet;
    }

    private String cancelButtonTitle;
    private boolean cancelableOnTouchOutside;
    private String otherButtonTitles[];
    private ActionSheetListener actionSheetListener;
    private FragmentManager fragmentManager;
    private String tag;
    private Context mContext;
    private Boolean hasTitle;
}
