/*
 * A FileItem built from a path alone, with nothing added.
 */
package com.jalredex.referrer;

public class SelectableImage extends FileItem {
    public SelectableImage(String path) {
        super(path);
    }
}
