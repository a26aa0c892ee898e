/*
 * Package-local subclass of the Facebook SDK's app-event class i, passing its three arguments
 * straight through.
 */
package com.jalredex.referrer;

import com.facebook.AccessToken;

class ReferrerAppEvent extends com.facebook.appevents.i {
    ReferrerAppEvent(String contextName, String eventName, AccessToken accessToken) {
        super(contextName, eventName, accessToken);
    }
}
