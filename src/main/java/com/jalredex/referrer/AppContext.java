/*
 * Marker interface passed along with callbacks; it declares nothing.
 */
package com.jalredex.referrer;

public interface AppContext {
}
