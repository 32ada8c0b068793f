/*
 * EditText subclass that adds an input filter field on top of the three standard constructors.
 */
package com.example.admin.xiaohei.dinsafer.ui;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * An EditText that builds an AlphanumericInputFilter for itself.
 */
public class NumberEditText extends EditText {

    public NumberEditText(Context context) {
        super(context);
    }

    public NumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Field initializers run after whichever super constructor was chosen, so the filter receives
     * a fully constructed EditText.
     */
    InputFilter inputFilter = new AlphanumericInputFilter(this);

}
