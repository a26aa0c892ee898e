package com.jalredex.referrer;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

/**
 * Finds files on external storage by extension, and stores a scan's total for the result screen.
 */
public class MediaFiles {
    public static List<File> find(String... extensions) {
        List<File> found = new ArrayList<>();
        walk(android.os.Environment.getExternalStorageDirectory(), Arrays.asList(extensions), found);
        return found;
    }

    private static void walk(File dir, List<String> extensions, List<File> found) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        Arrays.sort(files);
        for (File file : files) {
            String name = file.getName().toLowerCase(Locale.US);
            if (file.isDirectory()) {
                if (!name.startsWith(".")) {
                    walk(file, extensions, found);
                }
            } else if (extensions.contains(name.substring(name.lastIndexOf('.') + 1))) {
                found.add(file);
            }
        }
    }

    /**
     * Deletes the files; returns the paths that were deleted.
     */
    public static HashSet<String> delete(Collection<String> paths) {
        HashSet<String> deleted = new HashSet<>();
        for (String path : paths) {
            if (new File(path).delete()) {
                deleted.add(path);
            }
        }
        return deleted;
    }

    /**
     * Keeps the files' total size as text under the given key.
     */
    public static void storeTotal(String key, List<File> files) {
        long total = 0;
        for (File file : files) {
            total += file.length();
        }
        PreferenceHelper.getInstance().putString(key, SizeFormatter.format(total));
    }
}
