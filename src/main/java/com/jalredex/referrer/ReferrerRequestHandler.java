/*
 * Starts or resolves the referrer submit operation for a given state.
 */
package com.jalredex.referrer;

public class ReferrerRequestHandler extends BaseRequestHandler {
    public ReferrerRequestHandler(BaseApplication app, RequestConfig requestConfig) {
        super(app, requestConfig);
    }

    public Operation submit(AppContext ctx, ReferrerState state, String referrer, long rts) {
        Operation ret = null;

        try {
            // A state that is already completed is resolved directly, so the request is not sent
            // again.
            if (Operation.isCompleted(state)) {
                ret = resolve(ctx, state);
            } else {
                ReferrerCallback callback = new ReferrerCallback(app, ctx);
                // The command id matches the one on ReferrerModule.submitReferrer. The referrer
                // and rts are passed on through start.
                ret = create(callback, state, 1511860031L, null);
                ret.start(component, referrer, rts);
            }
        } catch (Exception e) {
            // Any failure is reported and null is returned, so callers must handle a null
            // Operation.
            Logger.report(e);
        }
        return ret;
    }
}
