/*
 * Builds an input dialog in the constructor from an InputDialogBuilder. It inflates the
 * edittext_dialog layout and wires the cancel button to DismissClickListener and the OK button to
 * OkClickListener. It then applies the builder's title, button texts and visibility, text colors
 * and default text. OkClickListener keeps the builder itself, so the auto-dismiss flag and
 * listener are read at click time. createBuilder is the entry point for callers.
 */
package com.example.admin.xiaohei.dinsafer.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.grape.camera.R;

/**
 * Dialog with a title, a text field and optional OK and cancel buttons, all set up from a
 * InputDialogBuilder.
 */
public class InputDialog extends Dialog {
    Context mContext;
    int layoutId;
    LocalTextView okButton;
    LocalTextView cancelButton;
    LocalTextView titleView;
    EditText inputEditText;

    public InputDialog(Context context, InputDialogBuilder builder) {
        super(context, R.style.CustomDialogStyle);
        mContext = context;
        layoutId = R.layout.edittext_dialog;
        View view = LayoutInflater.from(mContext).inflate(layoutId, null);
        setContentView(view);

        okButton = (LocalTextView) view.findViewById(R.id.alert_dialog_ok);
        cancelButton = (LocalTextView) view.findViewById(R.id.alert_dialog_cancel);
        titleView = (LocalTextView) view.findViewById(R.id.dialog_title);
        inputEditText = (EditText) view.findViewById(R.id.edittext_input);

        cancelButton.setOnClickListener(new DismissClickListener(this));
        // Listeners are set even on buttons hidden below, since a GONE view cannot be clicked.
        okButton.setOnClickListener(new OkClickListener(this, builder));

        titleView.setLocalText(builder.content);
        if (builder.hasOkButton) {
            okButton.setLocalText(builder.okText);
            okButton.setVisibility(View.VISIBLE);
        } else {
            okButton.setVisibility(View.GONE);
        }
        if (builder.hasCancelButton) {
            cancelButton.setLocalText(builder.cancelText);
            cancelButton.setVisibility(View.VISIBLE);
        } else {
            cancelButton.setVisibility(View.GONE);
        }
        // A color of 0 means unset, so the layout's own text color stays.
        if (builder.getOkColor() != 0) {
            okButton.setTextColor(builder.getOkColor());
        }
        if (builder.getCancelColor() != 0) {
            cancelButton.setTextColor(builder.getCancelColor());
        }

        // Null or empty default text leaves the field as inflated.
        if (!TextUtils.isEmpty(builder.defaultName)) {
            inputEditText.setText(builder.defaultName);
        }

    }

    public static InputDialogBuilder createBuilder(Context context) {
        return new InputDialogBuilder(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void cancel() {
        super.cancel();
    }
}
