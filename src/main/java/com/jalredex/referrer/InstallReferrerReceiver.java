package com.jalredex.referrer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class InstallReferrerReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        SmaApplication app = (SmaApplication) context.getApplicationContext();
        app.getRequestHandler().submit(app, app.getStateHolder().getState(),
                intent.getStringExtra("referrer"), System.currentTimeMillis());
    }
}
