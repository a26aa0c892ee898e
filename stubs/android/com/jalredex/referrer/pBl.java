package com.jalredex.referrer;

/**
 * Stand-in for an obfuscated image-loader type: an animated GIF. This loader decodes none.
 */
public class pBl {
}
