/*
 * Reads the smart_clean_hidden boolean resource once at construction and exposes it.
 */
package com.jalredex.referrer;

import android.content.Context;

import com.smart.boost.phone.cleaner.cpu.cooler.R;

public class AppConfig {
    private final boolean smartCleanHidden;

    AppConfig(Context context) {
        smartCleanHidden = context.getResources().getBoolean(R.bool.smart_clean_hidden);
    }

    public boolean isSmartCleanHidden() {
        return smartCleanHidden;
    }
}
