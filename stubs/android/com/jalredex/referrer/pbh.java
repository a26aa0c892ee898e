package com.jalredex.referrer;

/**
 * Stand-in for an obfuscated image-loader type: a loaded resource.
 */
public interface pbh<T> {
    /** The resource's value. */
    T CM();
}
