/*
 * Combines the latest values of two text streams into a Boolean that is true only when both
 * strings are non-empty and equal.
 */
package com.example.admin.xiaohei.dinsafer.view;

import android.text.TextUtils;

class ModifyPlugsPasswordMatcher
    implements rx.functions.Func2<CharSequence, CharSequence, Boolean> {
    final ModifyPlugsNetWorkFragment fragment;
    ModifyPlugsPasswordMatcher(ModifyPlugsNetWorkFragment fragment)
    {
        this.fragment = fragment;
    }

    public Boolean call(CharSequence password, CharSequence confirmation)
    {
        // For example, "abc" and "abc" give true, two empty strings give false, and a null
        // argument throws on toString.
        return Boolean.valueOf(!TextUtils.isEmpty(password.toString()) && !TextUtils.isEmpty(confirmation.toString()) && password.toString().equals(confirmation.toString()));
    }

}
