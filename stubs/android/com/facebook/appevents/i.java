package com.facebook.appevents;

import com.facebook.AccessToken;

/**
 * Stand-in for the Facebook SDK's obfuscated app-event type (an analytics service that isn't
 * rebuilt here): it holds the event's context, name and token.
 */
public class i {
    protected final String contextName;
    protected final String eventName;
    protected final AccessToken accessToken;

    public i(String contextName, String eventName, AccessToken accessToken) {
        this.contextName = contextName;
        this.eventName = eventName;
        this.accessToken = accessToken;
    }
}
