package com.example.admin.xiaohei.dinsafer.ui;

import android.text.InputFilter;
import android.text.Spanned;

class AlphanumericInputFilter implements InputFilter {
    final NumberEditText editText;

    AlphanumericInputFilter(NumberEditText editText) {
        this.editText = editText;
    }

    /**
     * Keeps only ASCII letters and digits from the whole source and drops everything else. For
     * example, "a-1 b" becomes "a1b". If nothing is kept, the empty result blocks the insertion.
     */
    @Override
    public CharSequence filter(CharSequence charsequence, int i, int j, Spanned spanned, int l, int i1) {
        StringBuilder stringbuilder = new StringBuilder();
        for (int j1 = 0; j1 < charsequence.length(); j1++)
            if ("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".contains(String.valueOf(charsequence.charAt(j1))))
                stringbuilder.append(charsequence.charAt(j1));

        return stringbuilder.toString();
    }
}
