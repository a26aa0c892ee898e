/*
 * Command module that answers CHECK_REINSTALL with the package's first install time, paired with
 * the install time held in its InstallInfoStore.
 */
package com.jalredex.referrer;

public class AdtoolsModule extends BaseModule {
    public static final long CHECK_REINSTALL = 1511860032L;

    private final InstallInfoStore installInfoStore = new InstallInfoStore();

    public AdtoolsModule(RequestTask task, BaseApplication app) {
        super(task, app);
    }

    @Command(id = CHECK_REINSTALL)
    public InstallInfo checkReinstall() throws Exception {
        // The package lookup throws if the package can't be found, and that exception propagates
        // to the command's caller.
        long firstInstallTime = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).firstInstallTime;
        return new InstallInfo(firstInstallTime, installInfoStore.getStoredInstallTime());
    }

    public InstallInfoStore getInstallInfoStore() {
        return installInfoStore;
    }
}
