package com.example.admin.xiaohei.dinsafer.util;

import android.content.Context;

/**
 * dp to pixel conversion by the display's density, rounded.
 */
public class DensityUtil {
    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the cast rounds: 3dp at density 1.5 gives 4.5, then 5.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
