package com.jalredex.referrer;

import android.graphics.ColorFilter;

/**
 * Stand-in for an obfuscated animation-library type: the properties a callback can set.
 */
public interface zQ {
    /** The colour filter. */
    ColorFilter bB = new ColorFilter();
}
