package com.jalredex.referrer;

/**
 * An installed user app; its path is the package name and its size the APK's.
 */
public class AppInfo extends JunkItem {
    public AppInfo(String name, String packageName, long bytes) {
        super(name, packageName, bytes);
    }
}
