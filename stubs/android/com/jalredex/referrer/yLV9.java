package com.jalredex.referrer;

/**
 * Stand-in for an obfuscated image-loader type: makes the transition for a load.
 */
public interface yLV9<R> {
    VbrC<R> qqbu(boolean fromMemoryCache, boolean firstResource);
}
