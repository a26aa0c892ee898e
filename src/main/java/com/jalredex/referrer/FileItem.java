package com.jalredex.referrer;

public class FileItem {
    private final String path;
    private boolean selected;

    public FileItem(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
