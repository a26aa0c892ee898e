package com.jalredex.referrer;

/**
 * Stand-in for an obfuscated image-loader type: the bitmap pool. This loader keeps no pool.
 */
public class FR2b {
}
