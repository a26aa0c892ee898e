/*
 * Anything that hosts an ad and can name itself with a string key.
 */
package com.jalredex.referrer;

public interface AdHost {
    String getKey();
}
