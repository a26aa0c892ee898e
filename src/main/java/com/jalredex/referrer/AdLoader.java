/*
 * Time gate on showing an ad again after a close.
 */
package com.jalredex.referrer;

/**
 * Lets a placement's house ad show again only a minute after it was last closed.
 */
public class AdLoader {
    static final long MIN_GAP_MILLIS = 60 * 1000;
    private long closedAt;

    public boolean canShow(CustomAd ad) {
        // Zero means it was never closed, so the first check passes; if it closed at 1,000 ms,
        // showing is allowed again from 61,000 ms.
        return closedAt == 0 || System.currentTimeMillis() - closedAt >= MIN_GAP_MILLIS;
    }

    public void markClosed() {
        closedAt = System.currentTimeMillis();
    }
}
