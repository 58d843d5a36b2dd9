package com.evlavik.luckpets.config;

import android.os.Environment;

/**
 * Sort codes the server understands for shop and service lists, and the folder pictures are saved
 * to.
 */
public class GlobalConstants {
    public static final int SORT_DEFAULT = 0;
    public static final int SORT_NEARBY = 1;
    public static final int SORT_PRICE = 2;
    public static final int SORT_SALE = 3;
    public static final int SORT_SCORE = 4;

    public static final String PATH_PICS = Environment.getExternalStorageDirectory().getPath() + "/LuckPets/pics/";
}
