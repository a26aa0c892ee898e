package com.jalredex.referrer;

import android.graphics.ColorFilter;

/**
 * Stand-in for Lottie's type of this name: the properties a callback can set.
 */
public interface LottieProperty {
    /** The colour filter. */
    ColorFilter COLOR_FILTER = new ColorFilter();
}
