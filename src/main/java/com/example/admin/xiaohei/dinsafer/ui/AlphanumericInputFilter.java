/*
 * Input filter that keeps only ASCII letters and digits from each piece of inserted text.
 */
package com.example.admin.xiaohei.dinsafer.ui;

import android.text.InputFilter;
import android.text.Spanned;

class AlphanumericInputFilter implements InputFilter {
    final NumberEditText editText;

    AlphanumericInputFilter(NumberEditText editText) {
        this.editText = editText;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Returns the kept characters as a plain string, so any spans are dropped. For "a-b 1" it
        // returns "ab1", and when nothing is kept it returns "", which rejects the insertion.
        StringBuilder kept = new StringBuilder();
        for (int i = 0; i < source.length(); i++)
            if ("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".contains(String.valueOf(source.charAt(i))))
                kept.append(source.charAt(i));

        return kept.toString();
    }
}
