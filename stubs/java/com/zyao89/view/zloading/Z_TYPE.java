/* Stand-in for ZLoading's Z_TYPE (com.zyao89.view.zloading): the animation kinds; only the one the app uses. */
package com.zyao89.view.zloading;

public enum Z_TYPE {
    SNAKE_CIRCLE
}
