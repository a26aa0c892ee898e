package com.jalredex.referrer;

/**
 * Stand-in for an obfuscated animation-library type: an animated value.
 */
public abstract class mR<K, A> {
    /** The current value. */
    public abstract A r();
}
