/*
 * Dialog built from a DialogViewBuilder on the alert_dialog_v2 layout. It shows a message, an
 * optional first OK button, a second OK button, an optional cancel button and an optional image.
 * The constructor copies the builder's values once. Each OK button's listener keeps the builder
 * and reads its own callback and autoDismiss when tapped, while the cancel button only dismisses
 * the dialog.
 */
package com.example.admin.xiaohei.dinsafer.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.grape.camera.R;

public class DialogView extends Dialog {

    public void setContent(String content) {
        contentText.setLocalText(content);
    }

    public DialogView(Context context, DialogViewBuilder builder) {
        super(context, R.style.CustomDialogStyle);
        canCancel = true;
        mContext = context;
        layoutResId = R.layout.alert_dialog_v2;
        View view = LayoutInflater.from(mContext).inflate(layoutResId, null);
        setContentView(view);
        // Each lookup is used unchecked, so alert_dialog_v2 must define all five ids.
        contentText = (LocalTextView) view.findViewById(R.id.alert_dialog_content);
        okButton = (LocalTextView) view.findViewById(R.id.alert_dialog_ok);
        okV2Button = (LocalTextView) view.findViewById(R.id.alert_dialog_ok_v2);
        cancelButton = (LocalTextView) view.findViewById(R.id.alert_dialog_cancel);
        contentImage = (ImageView) view.findViewById(R.id.alert_dialog_content_imageview);
        cancelButton.setOnClickListener(new DialogViewCancelClickListener(this));
        okButton.setOnClickListener(new DialogViewOkClickListener(this, builder));
        okV2Button.setOnClickListener(new DialogViewOkV2ClickListener(this, builder));
        if (builder.hasOk) {
            okButton.setLocalText(builder.okText);
            okButton.setVisibility(View.VISIBLE);
        } else {
            okButton.setVisibility(View.GONE);
        }
        // The second OK button's visibility is not changed in this class, so it keeps the layout's
        // setting; only its text comes from the builder.
        okV2Button.setLocalText(builder.okV2Text);
        if (builder.showOkView) {
            contentImage.setVisibility(View.VISIBLE);
        } else {
            contentImage.setVisibility(View.GONE);
        }

        // Only the first OK button's colour comes from the builder, and 0 keeps the layout colour;
        // the second OK and cancel buttons keep the layout's colours.
        if (builder.getOkColor() != 0) {
            okButton.setTextColor(builder.getOkColor());
        }

        if (builder.hasCancel) {
            cancelButton.setLocalText(builder.cancelText);
            cancelButton.setVisibility(View.VISIBLE);
        } else {
            cancelButton.setVisibility(View.GONE);
        }
        contentText.setLocalText(builder.content);

        // A snapshot of the builder's flag, so changing it on the builder later has no effect.
        canCancel = builder.canCancel;
    }

    public static DialogViewBuilder createBuilder(Context context) {
        return new DialogViewBuilder(context);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void cancel() {
        // With canCancel false, back presses and outside touches, which call cancel(), leave the
        // dialog open; dismiss() still works.
        if (canCancel) {
            super.cancel();
        }
    }

    public void setOKText(String text) {
        okButton.setLocalText(text);
    }

    public void setOKV2Text(String text) {
        // Changes only the text; the second button's clicks are still handled through the builder.
        okV2Button.setLocalText(text);
    }

    public void setCancelText(String text) {
        cancelButton.setLocalText(text);
    }

    public void setOKClick(View.OnClickListener onClickListener) {
        // Replaces only the first OK button's listener; the second OK button keeps reading the
        // builder's okV2Listener.
        okButton.setOnClickListener(onClickListener);
    }

    public void setCancel(View.OnClickListener onClickListener) {
        // Replaces the dismiss-only listener, so the dialog stays open on cancel unless the new
        // listener closes it.
        cancelButton.setOnClickListener(onClickListener);
    }

    private LocalTextView contentText;
    LocalTextView okButton;
    LocalTextView okV2Button;
    LocalTextView cancelButton;
    Context mContext;
    int layoutResId;
    private ImageView contentImage;
    private boolean canCancel;


}
