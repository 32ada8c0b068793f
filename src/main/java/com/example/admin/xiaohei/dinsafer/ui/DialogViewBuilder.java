/*
 * Collects text, listeners, an OK colour and cancel and dismiss flags through chained setters that
 * each return the builder. preBuilder then creates a DialogView from the builder itself and
 * returns it unshown, so callers must call show(). Fields are package-private, so they are open to
 * classes in the same package.
 */
package com.example.admin.xiaohei.dinsafer.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

public class DialogViewBuilder {

    String cancelText;
    String okText;
    String okV2Text;
    /**
     * Defaults to false until setIsShowOkView is called.
     */
    boolean showOkView;
    boolean hasCancel = false;
    boolean hasOk = false;
    /**
     * canCancel and autoDismiss both start true, so a dialog is cancellable and auto-dismissing
     * unless a setter turns them off.
     */
    boolean canCancel = true;
    boolean autoDismiss = true;
     String content;
    private Context mContext;
    ConfirmListener okListener;
    ConfirmListener okV2Listener;
    private int okColor = 0;

    public DialogViewBuilder(Context context) {
        mContext = context;
    }

    public DialogViewBuilder setOKListener(ConfirmListener listener) {
        okListener = listener;
        return this;
    }

    public DialogViewBuilder setOKV2Listener(ConfirmListener listener) {
        okV2Listener = listener;
        return this;
    }


    public DialogViewBuilder setContent(String content) {
        this.content = content;
        return this;
    }

    /**
     * This setter also sets hasOk, while setOkV2 only stores its text and sets no flag.
     */
    public DialogViewBuilder setOk(String text) {
        okText = text;
        hasOk = true;
        return this;
    }

    public DialogViewBuilder setOkV2(String text) {
        okV2Text = text;
        return this;
    }

    public DialogViewBuilder setCancel(String text) {
        // Null or empty text turns cancel off but leaves any earlier cancelText in place.
        if (TextUtils.isEmpty(text)) {
            hasCancel = false;
        } else {
            cancelText = text;
            hasCancel = true;
        }

        return this;
    }

    public DialogViewBuilder setAutoDissmiss(boolean autoDismiss){
        this.autoDismiss = autoDismiss;
        return this;
    }

    public DialogViewBuilder setCanCancel(boolean canCancel) {
        this.canCancel = canCancel;
        return this;
    }
    public DialogViewBuilder setIsShowOkView(boolean showOkView) {
        this.showOkView = showOkView;
        return this;
    }



    public int getOkColor() {
        return okColor;
    }

    public DialogViewBuilder setOkColor(int okColor) {
        this.okColor = okColor;
        return this;
    }

    public DialogView preBuilder() {
        DialogView dialogView=new DialogView(mContext, this);
        // The window comes from the newly constructed dialog, before show() is called.
        Window window = dialogView.getWindow();
        // Make the dialog focusable so the soft keyboard can appear
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        return dialogView;
    }

}
