/*
 * Broadcast receiver that stores the current time in milliseconds, as a decimal string, through
 * recordShortcut, but only while ShortcutPrefs reports that a pin should still be recorded.
 */
package com;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalredex.referrer.ShortcutPrefs;

/**
 * The launcher's callback once the user has pinned the shortcut: it records the pin.
 */
public class ShortcutReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (ShortcutPrefs.getInstance().shouldRecordShortcut()) {
            ShortcutPrefs.getInstance().recordShortcut(String.valueOf(System.currentTimeMillis()));
        }
    }
}
