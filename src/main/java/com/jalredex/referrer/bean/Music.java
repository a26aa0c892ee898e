/*
 * A JunkItem built from a music file's name, path and size; MusicAdapter toggles and reads its
 * selection.
 */
package com.jalredex.referrer.bean;

import com.jalredex.referrer.JunkItem;

/**
 * A music file found on external storage.
 */
public class Music extends JunkItem {
    public Music(String name, String path, long size) {
        super(name, path, size);
    }
}
