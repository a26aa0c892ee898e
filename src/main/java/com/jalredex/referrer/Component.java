package com.jalredex.referrer;

/**
 * A listener that the application's handler calls ahead of the other listeners.
 */
public interface Component extends MessageListener {
}
