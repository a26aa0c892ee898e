package com.jalredex.referrer;

/**
 * Stand-in for an obfuscated image-loader type: a transformation of a loaded resource.
 */
public interface KNW<T> {
    pbh<T> qqbu(pbh<T> resource, int outWidth, int outHeight);

    /** The transformation's id. */
    String qqbu();
}
