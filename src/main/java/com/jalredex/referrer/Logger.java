package com.jalredex.referrer;

import android.util.Log;

public class Logger {
    public static void report(Throwable e) {
        Log.e(BaseApplication.TAG, String.valueOf(e.getMessage()), e);
    }
}
