/*
 * Receives a Response for a request and holds the application and the AppContext the request was
 * made with.
 */
package com.jalredex.referrer;

public abstract class BaseCallback {
    protected BaseApplication app;
    protected AppContext ctx;

    public BaseCallback(BaseApplication app, AppContext ctx) {
        this.app = app;
        this.ctx = ctx;
    }

    public abstract void onResult(Response response);
}
