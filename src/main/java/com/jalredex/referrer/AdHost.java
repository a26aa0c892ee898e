package com.jalredex.referrer;

/**
 * A place in the app that shows ads, known by its key.
 */
public interface AdHost {
    String getKey();
}
