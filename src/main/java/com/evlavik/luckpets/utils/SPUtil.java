/*
 * Static key-value access to one private preferences file; every method goes through the shared sp
 * field that init fills.
 */
package com.evlavik.luckpets.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value storage over one SharedPreferences file. init must run first (LuckPetsApp.onCreate).
 */
public class SPUtil {

    private static final String FILE_NAME = "luckpets";

    /**
     * Null until init runs; any getter, put or removeKey before then throws NullPointerException.
     */
    private static SharedPreferences sp;

    public static void init(Context context) {
        // Application context, so the static field keeps no activity alive.
        sp = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public static void putString(String key, String value) {
        // apply writes to disk in the background; sp returns the new value immediately.
        sp.edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public static void removeKey(String key) {
        sp.edit().remove(key).apply();
    }
}
