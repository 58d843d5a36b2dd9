/* Stand-in for MobSDK (com.mob.MobSDK): keeps the application context that MobPush and ShareSDK use. */
package com.mob;

import android.content.Context;

public class MobSDK {
    private static Context context;

    public static void init(Context context) {
        MobSDK.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
