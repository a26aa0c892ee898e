/*
 * Wraps the "cleaner" SharedPreferences file behind a static instance, with typed getters that
 * take defaults and putters that save right away.
 */
package com.jalredex.referrer;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One SharedPreferences file for the whole app; init() must run first (AppInit does).
 */
public class PreferenceHelper implements Preferences {
    private static PreferenceHelper instance;
    private final SharedPreferences prefs;

    private PreferenceHelper(Context context) {
        prefs = context.getSharedPreferences("cleaner", Context.MODE_PRIVATE);
    }

    static void init(Context context) {
        // A second call replaces the instance with a new wrapper over the same file.
        instance = new PreferenceHelper(context);
    }

    public static PreferenceHelper getInstance() {
        // Returns null until init has run.
        return instance;
    }

    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public boolean getBoolean(String key, boolean def) {
        return prefs.getBoolean(key, def);
    }

    public long getLong(String key, long def) {
        return prefs.getLong(key, def);
    }

    public void putString(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after a put already sees the new value.
        prefs.edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }
}
