package com.jalredex.referrer;

/**
 * Stand-in for an obfuscated animation-library type: a part of a layer's drawn content.
 */
public interface FqEa {
}
