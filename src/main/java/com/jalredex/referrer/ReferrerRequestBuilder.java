/*
 * Builds the POST request that sends a referrer and its timestamp as form parameters.
 */
package com.jalredex.referrer;

import java.util.HashMap;
import java.util.Map;

public class ReferrerRequestBuilder extends BaseEffect {
    public HttpRequest build(String referrer, long rts) {

        Map<String, String> params = new HashMap<>();
        params.put("referrer", referrer);
        // rts is sent as its decimal string, for example 42 becomes "42". A null referrer is
        // stored as a null value.
        params.put("rts", String.valueOf(rts));

        HttpRequest request = new HttpRequest();
        request.setUrl("http://t.tracker.example/pb/sv/dk/ame/");
        request.setPost(true);
        request.setParams(params);
        return request;
    }
}
