/*
 * TextView whose setLocalText passes text through Translator; the fragments here call it for
 * titles and messages.
 */
package com.example.admin.xiaohei.dinsafer.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.example.admin.xiaohei.dinsafer.util.Translator;

public class LocalTextView extends TextView {
    public LocalTextView(Context context) {
        super(context);
    }

    public LocalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LocalTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


        /**
         * Example: "Auto detect" shows its translation, but if Translator throws, "Auto detect"
         * itself is shown. Null or "" clears the text.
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
