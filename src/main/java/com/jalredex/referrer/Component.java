package com.jalredex.referrer;

public interface Component extends MessageListener {
}
