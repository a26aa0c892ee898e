/*
 * Startup hook that gives PreferenceHelper and ShortcutPrefs the application context.
 */
package com.jalredex.referrer;

import android.content.Context;

public class AppInit {
    /**
     * Hands the application context to the helpers that keep one.
     */
    public static void init(Context context) {
        // Passing the application context instead of the given one means the helpers never receive
        // an activity.
        Context app = context.getApplicationContext();
        PreferenceHelper.init(app);
        ShortcutPrefs.init(app);
    }
}
