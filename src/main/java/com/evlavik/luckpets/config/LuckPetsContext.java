package com.evlavik.luckpets.config;

import android.content.Context;

/**
 * The application context, stored by LuckPetsApp.onCreate before anything else runs.
 */
public class LuckPetsContext {
    public static Context context;
}
