/*
 * Base class for request handlers. It looks up its Component by the configured name at
 * construction and builds Operations: one carries a callback and a command id, the other is
 * already resolved, with no callback and command id 0.
 */
package com.jalredex.referrer;

public class BaseRequestHandler {
    protected BaseApplication app;
    protected Component component;

    public BaseRequestHandler(BaseApplication app, RequestConfig requestConfig) {
        this.app = app;
        this.component = app.getComponent(requestConfig.getComponentName());
    }

    protected Operation create(BaseCallback callback, BaseState state, long commandId, Object extra) {
        return new Operation(callback, state, commandId);
    }

    /**
     * An operation for a state that is already complete; it sends no request.
     */
    protected Operation resolve(AppContext ctx, BaseState state) {
        return new Operation(null, state, 0);
    }
}
