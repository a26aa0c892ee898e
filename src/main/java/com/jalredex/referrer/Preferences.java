/*
 * An empty marker interface; PreferenceHelper implements it and declares every accessor itself.
 */
package com.jalredex.referrer;

public interface Preferences {
}
