package com.evlavik.luckpets.utils;

import android.text.TextUtils;
import android.widget.Toast;

import com.evlavik.luckpets.config.LuckPetsContext;

/**
 * Short toasts shown with the application context, so they survive the screen that asked for them.
 */
public class ToastUtil {

    public static void showToast(String msg) {
        // Empty messages (e.g. a server reply without text) show nothing.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(LuckPetsContext.context, msg, Toast.LENGTH_SHORT).show();
    }
}
