package com.jalredex.referrer;

public class ImageBucket {
    private final String id;
    private final String name;
    private final String path;
    private final int count;

    public ImageBucket(String id, String name, String path, int count) {
        this.id = id;
        this.name = name;
        this.path = path;
        this.count = count;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public int getCount() {
        return count;
    }
}
