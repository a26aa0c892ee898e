package com.jalredex.referrer;

public class InstallInfo {
    private final long firstInstallTime;
    private final long storedInstallTime;

    public InstallInfo(long firstInstallTime, long storedInstallTime) {
        this.firstInstallTime = firstInstallTime;
        this.storedInstallTime = storedInstallTime;
    }

    public long getFirstInstallTime() {
        return firstInstallTime;
    }

    public long getStoredInstallTime() {
        return storedInstallTime;
    }

    /**
     * True when an install time was stored before and this install has another.
     */
    public boolean isReinstalled() {
        return storedInstallTime != 0 && storedInstallTime != firstInstallTime;
    }
}
