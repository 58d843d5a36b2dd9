package com.evlavik.luckpets.config;

/**
 * Values shared at run time: the last location fix (0.0 until HomeFragment gets one) and the
 * welcome picture of the splash screen.
 */
public class GlobalConfig {
    public static double latitude;
    public static double longitude;
    public static String splashUrl;
}
