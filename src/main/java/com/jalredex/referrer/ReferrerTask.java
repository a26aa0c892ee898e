/*
 * Request task that sends a referrer submission and reduces the response to an int. The referrer
 * builder creates the HTTP request, execute sends it and returns the raw body, and ReferrerResult
 * decides the value. That value reaches ReferrerCallback, where 1 maps to status 0.
 */
package com.jalredex.referrer;

public class ReferrerTask extends RequestTask {
    private ReferrerRequestBuilder requestBuilder;

    public ReferrerTask(BaseApplication app, ReferrerRequestBuilder requestBuilder) {
        super(app, requestBuilder);
        this.requestBuilder = requestBuilder;
    }

    public int submit(String referrer, long rts) throws AppException {
        // The body bytes go straight to ReferrerResult.parse. The request URL comes from the
        // builder, not from getEndpoint.
        byte[] result = execute(requestBuilder.build(referrer, rts));
        ReferrerResult referrerResult = new ReferrerResult();
        referrerResult.parse(result);
        return referrerResult.getResult();
    }

    @Override
    protected String getEndpoint() {
        return null;
    }
}
