/*
 * On Android O and later, removes any dynamic shortcut with the given id, then logs under the
 * caller's tag. On older versions it only logs. A null ShortcutManager skips the removal.
 */
package com.jalredex.referrer;

import android.content.Context;
import android.content.pm.ShortcutManager;
import android.os.Build;
import android.util.Log;

import java.util.Collections;

public class ShortcutPreparer {
    public static void prepare(Context context, String tag, String id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ShortcutManager manager = (ShortcutManager) context.getSystemService(Context.SHORTCUT_SERVICE);
            if (manager != null) {
                manager.removeDynamicShortcuts(Collections.singletonList(id));
            }
        }
        Log.i(tag, "shortcut " + id + " prepared");
    }
}
