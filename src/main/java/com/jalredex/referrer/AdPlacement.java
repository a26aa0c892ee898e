/*
 * Ad placements, each keyed by its lower-cased name; for example, AUTO_CLEAN gives auto_clean.
 */
package com.jalredex.referrer;

import java.util.Locale;

public enum AdPlacement implements AdHost {
    HOME_BOOST_INTERSTITIAL,
    HOME_BOOST_COMPLETED,
    AUTO_CLEAN;

    @Override
    public String getKey() {
        return name().toLowerCase(Locale.US);
    }
}
