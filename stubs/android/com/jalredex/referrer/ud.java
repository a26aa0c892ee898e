package com.jalredex.referrer;

/**
 * Stand-in for an obfuscated image-loader type: the model (a file, a URL) that a load reads.
 */
public class ud<T> {
    private final T source;

    public ud(T source) {
        this.source = source;
    }

    /** The wrapped model. */
    public T CM() {
        return source;
    }
}
