/*
 * Button whose setLocalText shows Translator's result for a key; the three constructors chain to
 * BaseButton's.
 */
package com.example.admin.xiaohei.dinsafer.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.example.admin.xiaohei.dinsafer.util.Translator;

public class LocalCustomButton extends BaseButton {
    public LocalCustomButton(Context context) {
        this(context, null);
    }

    public LocalCustomButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LocalCustomButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Null or empty input gives an empty label. If translate throws, the untranslated input is
     * shown instead of the exception spreading.
     */
    public void setLocalText(String localText) {
        if (TextUtils.isEmpty(localText)) {
            setText("");
        } else {
            try {
                setText(Translator.translate(localText));
            } catch (Exception e) {
                setText(localText);
            }
        }
    }
}
