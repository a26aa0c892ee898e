/*
 * Base module holding the request task and the application; handleMessage does nothing.
 */
package com.jalredex.referrer;

import android.os.Message;

/**
 * A module registered under its class name in snake case, e.g. "referrer_module".
 */
public class BaseModule implements Module {
    protected RequestTask task;
    protected BaseApplication app;

    public BaseModule(RequestTask task, BaseApplication app) {
        this.task = task;
        this.app = app;
    }

    @Override
    public String getName() {
        // The regex puts an underscore between a lowercase letter or digit and the capital after
        // it, then lowercases everything, so AdtoolsModule becomes adtools_module.
        return getClass().getSimpleName().replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
    }

    @Override
    public void handleMessage(Message msg) {
    }
}
