package com.jalredex.referrer;

/**
 * ALL keeps a loaded image for the next load of the same file; NONE keeps nothing.
 */
public enum DiskCachePolicy {
    NONE,
    ALL
}
