/*
 * Tracks in the "shortcut" preferences file whether a shortcut time has been recorded. The
 * presence of the shortcutTime key alone is the signal; its stored value is never read here.
 */
package com.jalredex.referrer;

import android.content.Context;
import android.content.SharedPreferences;

public class ShortcutPrefs {
    private static final String KEY = "shortcutTime";
    private static ShortcutPrefs instance;
    private final SharedPreferences prefs;

    private ShortcutPrefs(Context context) {
        prefs = context.getSharedPreferences("shortcut", Context.MODE_PRIVATE);
    }

    static void init(Context context) {
        instance = new ShortcutPrefs(context);
    }

    public static ShortcutPrefs getInstance() {
        return instance;
    }

    public boolean hasShortcut() {
        return prefs.contains(KEY);
    }

    public boolean shouldRecordShortcut() {
        // True until recordShortcut has stored a value, and again after onComponentReset removes
        // it.
        return !hasShortcut();
    }

    public void recordShortcut(String millis) {
        prefs.edit().putString(KEY, millis).apply();
    }

    /**
     * The component was reset, so the next start asks for the shortcut again.
     */
    public void onComponentReset() {
        prefs.edit().remove(KEY).apply();
    }
}
