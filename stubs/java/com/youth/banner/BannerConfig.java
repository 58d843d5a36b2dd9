/* Stand-in for the Banner library (com.youth.banner, 1.4 API): the constants the app passes to Banner. */
package com.youth.banner;

public final class BannerConfig {
    /** Banner style: a row of dots under the images. */
    public static final int CIRCLE_INDICATOR = 1;
    /** Indicator gravity: centred. */
    public static final int CENTER = 6;

    private BannerConfig() {
    }
}
