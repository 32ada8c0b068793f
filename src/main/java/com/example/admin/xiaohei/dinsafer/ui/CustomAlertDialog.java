/*
 * Dialog that inflates the alert layout and sets up its message, optional OK and cancel buttons
 * and optional image from an AlertDialogBuilder. The constructor copies the builder's values once.
 * The click listeners it installs keep the builder and read its callbacks and autoDismiss when
 * tapped. The public setters change the views after construction, and setOKClick or setCancel
 * replace the builder-driven listeners.
 */
package com.example.admin.xiaohei.dinsafer.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.grape.camera.R;

public class CustomAlertDialog extends Dialog {


    public void setContent(String content) {
        contentText.setLocalText(content);
    }

    public CustomAlertDialog(Context context, AlertDialogBuilder builder) {
        super(context, R.style.CustomDialogStyle);
        canCancel = true;
        mContext = context;
        layoutResId = R.layout.alert_dialog;
        View view = LayoutInflater.from(mContext).inflate(layoutResId, null);
        setContentView(view);
        // Each findViewById result is used unchecked, so alert_dialog must define all four ids.
        contentText = (LocalTextView) view.findViewById(R.id.alert_dialog_content);
        okButton = (LocalTextView) view.findViewById(R.id.alert_dialog_ok);
        cancelButton = (LocalTextView) view.findViewById(R.id.alert_dialog_cancel);
        contentImage = (ImageView) view.findViewById(R.id.alert_dialog_content_imageview);
        cancelButton.setOnClickListener(new CancelButtonClickListener(this, builder));
        okButton.setOnClickListener(new OkButtonClickListener(this, builder));
        if (builder.hasOkButton) {
            okButton.setLocalText(builder.okText);
            okButton.setVisibility(View.VISIBLE);
        } else {
            okButton.setVisibility(View.GONE);
        }
        if (builder.showOkView) {
            contentImage.setVisibility(View.VISIBLE);
        } else {
            contentImage.setVisibility(View.GONE);
        }

        // A colour of 0 means unset, so fully transparent black (0x00000000) cannot be chosen
        // here; any other ARGB int replaces the layout's text colour.
        if (builder.getOkColor() != 0) {
            okButton.setTextColor(builder.getOkColor());
        }
        if (builder.getCancelColor() != 0) {
            cancelButton.setTextColor(builder.getCancelColor());
        }

        if (builder.hasCancelButton) {
            cancelButton.setLocalText(builder.cancelText);
            cancelButton.setVisibility(View.VISIBLE);
        } else {
            cancelButton.setVisibility(View.GONE);
        }
        contentText.setLocalText(builder.content);

        // Copied from the builder here, so later builder changes do not reach cancel().
        canCancel = builder.canCancel;
    }

    public static AlertDialogBuilder createBuilder(Context context) {
        return new AlertDialogBuilder(context);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void cancel() {
        // Back presses and outside touches go through cancel(), so with canCancel false they do
        // nothing; dismiss() still closes the dialog.
        if (canCancel) {
            super.cancel();
        }
    }

    public void setOKText(String text) {
        okButton.setLocalText(text);
    }

    public void setCancelText(String text) {
        cancelButton.setLocalText(text);
    }

    public void setOKClick(View.OnClickListener onClickListener) {
        // Replaces the OkButtonClickListener, so the builder's okListener and autoDismiss no
        // longer apply to this button.
        okButton.setOnClickListener(onClickListener);
    }

    public void setCancel(View.OnClickListener onClickListener) {
        // Replaces the CancelButtonClickListener, so this button no longer dismisses the dialog
        // unless the new listener does.
        cancelButton.setOnClickListener(onClickListener);
    }

    private LocalTextView contentText;
    LocalTextView okButton;
    LocalTextView cancelButton;
    Context mContext;
    int layoutResId;
    private ImageView contentImage;
    private boolean canCancel;


}
