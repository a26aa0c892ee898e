/*
 * App entry: a JunkItem built from a name, a package name and a byte size.
 */
package com.jalredex.referrer;

public class AppInfo extends JunkItem {
    public AppInfo(String name, String packageName, long bytes) {
        super(name, packageName, bytes);
    }
}
