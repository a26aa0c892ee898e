package com.jalredex.referrer;

import android.os.Message;

public interface MessageListener {
    void handleMessage(Message msg);
}
