package com.jalredex.referrer;

/**
 * Marks the context a request or callback runs for; the application is one.
 */
public interface AppContext {
}
