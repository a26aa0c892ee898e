/*
 * Activity that joins BaseApplication's listener list when created and leaves it when destroyed,
 * so handleMessage, which does nothing here, receives bus messages only while the activity exists.
 */
package com.jalredex.referrer;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;

public abstract class BaseMessageActivity extends Activity implements MessageListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((BaseApplication) getApplication()).addListener(this);
    }

    @Override
    protected void onDestroy() {
        ((BaseApplication) getApplication()).removeListener(this);
        super.onDestroy();
    }

    @Override
    public void handleMessage(Message msg) {
    }
}
