/*
 * An empty marker interface, used as a type argument of the application class.
 */
package com.jalredex.referrer;

public interface Platform {
}
