/*
 * Callback that turns the referrer submit result into a state status.
 */
package com.jalredex.referrer;

public class ReferrerCallback extends BaseCallback {
    public ReferrerCallback(BaseApplication app, AppContext ctx) {
        super(app, ctx);
    }

    @Override
    public void onResult(Response response) {
        // Example: data 1 gives status 0, and data 0 or any other value gives 2. The data must be
        // an Integer, or the cast throws.
        int data = (int) response.getData();
        response.getState().setStatus(data == 1 ? 0 : 2);
    }
}
