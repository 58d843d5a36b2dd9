/* Stand-in for uCrop's ScreenUtils (com.yalantis.ucrop.util): dip2px and the screen width from the display metrics. */
package com.yalantis.ucrop.util;

import android.content.Context;

public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
