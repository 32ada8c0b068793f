/*
 * Chained setters record a dialog's text, buttons, colours and callbacks in fields that
 * CustomAlertDialog and its click listeners read directly. The dialog copies text, visibility and
 * colours once, when preBuilder() constructs it, so those settings must be made first. The click
 * listeners keep a reference to this builder and read okListener, cancelListener and autoDismiss
 * at click time, so later changes to those three still take effect.
 */
package com.example.admin.xiaohei.dinsafer.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.WindowManager;

/**
 * Options for CustomAlertDialog. By default there are no buttons, the dialog is cancelable and
 * auto-dismisses, and colours are 0, meaning the layout's colours.
 */
public class AlertDialogBuilder {
    String content;
    ConfirmListener okListener;
    CancelListener cancelListener;
    String okText;
    String cancelText;

    public AlertDialogBuilder(Context context) {
        hasOkButton = false;
        hasCancelButton = false;
        canCancel = true;
        autoDismiss = true;
        okColor = 0;
        cancelColor = 0;
        mContext = context;
    }

    public AlertDialogBuilder setOKListener(ConfirmListener okListener) {
        this.okListener = okListener;
        return this;
    }


    public AlertDialogBuilder setCancelListern(CancelListener cancelClick) {
        this.cancelListener = cancelClick;
        return this;
    }

    public AlertDialogBuilder setContent(String content) {
        this.content = content;
        return this;
    }

    public AlertDialogBuilder setOk(String ok) {
        // Any value, even null or empty, turns the OK button on.
        okText = ok;
        hasOkButton = true;
        return this;
    }

    public AlertDialogBuilder setCancel(String cancel) {
        // Null or empty hides the cancel button, and the previous cancelText is left as it was.
        if (TextUtils.isEmpty(cancel)) {
            hasCancelButton = false;
        } else {
            cancelText = cancel;
            hasCancelButton = true;
        }
        return this;
    }

    public AlertDialogBuilder setAutoDissmiss(boolean autoDissmiss) {
        this.autoDismiss = autoDissmiss;
        return this;
    }

    public AlertDialogBuilder setCanCancel(boolean canCancel) {
        this.canCancel = canCancel;
        return this;
    }

    public AlertDialogBuilder setIsShowOkView(boolean showOk) {
        // Sets whether CustomAlertDialog shows its content image view; it is false until set.
        this.showOkView = showOk;
        return this;
    }

    public int getOkColor() {
        return okColor;
    }

    public AlertDialogBuilder setOkColor(int okColor) {
        this.okColor = okColor;
        return this;
    }

    public int getCancelColor() {
        return cancelColor;
    }

    public AlertDialogBuilder setCancelColor(int cancelColor) {
        this.cancelColor = cancelColor;
        return this;
    }

    private int okColor;
    private int cancelColor;
    boolean hasOkButton;
    boolean hasCancelButton;
    private Context mContext;
    boolean canCancel;
    boolean autoDismiss;
    boolean showOkView;

    public CustomAlertDialog preBuilder() {
        // Builds the dialog immediately, so builder settings made after this call do not change
        // its views. Clearing FLAG_NOT_FOCUSABLE and FLAG_ALT_FOCUSABLE_IM lets the dialog window
        // take focus and work with the soft keyboard for any text input it holds.
        CustomAlertDialog dialog = new CustomAlertDialog(mContext, this);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        return dialog;
    }
}
