package com.jalredex.referrer;

public class JunkItem {
    private final String name;
    private final String path;
    private final long bytes;
    private boolean selected;

    public JunkItem(String name, String path, long bytes) {
        this.name = name;
        this.path = path;
        this.bytes = bytes;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public long getBytes() {
        return bytes;
    }

    public String getSize() {
        return SizeFormatter.format(bytes);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
