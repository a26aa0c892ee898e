/*
 * Module that exposes referrer submission as a command, delegating to the ReferrerTask it is built
 * with.
 */
package com.jalredex.referrer;

public class ReferrerModule extends BaseModule implements ReferrerApi {
    private ReferrerTask task;

    public ReferrerModule(RequestTask task, BaseApplication app) {
        super(task, app);
        // The constructor casts, so passing any other RequestTask throws ClassCastException.
        this.task = (ReferrerTask) task;
    }

    /**
     * The command id matches the one ReferrerRequestHandler passes to create.
     */
    @Command(id = 1511860031L)
    public int submitReferrer(String referrer, long rts) throws AppException {
        return task.submit(referrer, rts);
    }
}
