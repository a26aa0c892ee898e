package com.jalredex.referrer;

public class InstallInfoStore {
    private static final String KEY = "firstInstallTime";

    public void save(InstallInfo info) {
        PreferenceHelper.getInstance().putLong(KEY, info.getFirstInstallTime());
    }

    public long getStoredInstallTime() {
        return PreferenceHelper.getInstance().getLong(KEY, 0);
    }
}
