package com.evlavik.luckpets.utils;

import android.util.Log;

/**
 * android.util.Log with the app's default tag. A null message is logged as "null".
 */
public class LogPrint {

    private static final String TAG = "LuckPets";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
