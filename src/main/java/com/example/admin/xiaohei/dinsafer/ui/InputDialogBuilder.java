/*
 * Fluent builder that collects text, button, color and listener settings for an InputDialog; each
 * setter returns the builder, and preBuilder hands the builder itself to the new dialog, which can
 * read these package-private fields.
 */
package com.example.admin.xiaohei.dinsafer.ui;

import android.content.Context;
import android.view.WindowManager;

public class InputDialogBuilder {


    /**
     * A button counts as present only once setOk or setCancel has been called; both flags start
     * false.
     */
    boolean hasOkButton = false;
    boolean hasCancelButton = false;
    /**
     * Starts true until setAutoDismiss changes it.
     */
    boolean autoDismiss = true;

    /**
     * Stays null if setOKListener is never called.
     */
    InputOkListener okListener;

    String okText;
    String cancelText;
    String content;
    String defaultName;

    /**
     * Both colors stay 0 until their setters are called, and the getters then return 0.
     */
    private int okColor = 0;
    private int cancelColor = 0;

    private Context mContext;

    public InputDialogBuilder(Context context) {
        mContext = context;
    }

    public InputDialogBuilder setOKListener(InputOkListener listener) {
        okListener = listener;
        return this;
    }

    public InputDialogBuilder setOk(String okText){
        this.okText = okText;
        hasOkButton = true;
        return this;
    }

    public InputDialogBuilder setCancel(String cancelText){
        this.cancelText = cancelText;
        hasCancelButton = true;
        return this;
    }

    public InputDialogBuilder setContent(String content){
        this.content = content;
        return this;
    }

    public InputDialogBuilder setDefaultName(String defaultName){
        this.defaultName = defaultName;
        return this;
    }

    public InputDialogBuilder setAutoDismiss(boolean autoDismiss){
        this.autoDismiss = autoDismiss;
        return this;
    }

    public int getOkColor() {
        return okColor;
    }

    public InputDialogBuilder setOkColor(int okColor) {
        this.okColor = okColor;
        return this;
    }

    public int getCancelColor() {
        return cancelColor;
    }

    public InputDialogBuilder setCancelColor(int cancelColor) {
        this.cancelColor = cancelColor;
        return this;
    }

    /**
     * Each call creates a new InputDialog from the builder, so calling it twice gives two separate
     * dialogs that share these same settings.
     */
    public InputDialog preBuilder(){
        InputDialog dialog = new InputDialog(mContext, this);
        // let the dialog's input field take focus and bring up the soft keyboard
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        return dialog;
    }
}
