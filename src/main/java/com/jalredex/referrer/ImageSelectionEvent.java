package com.jalredex.referrer;

public class ImageSelectionEvent {
    private final boolean selected;
    private final int count;

    public ImageSelectionEvent(boolean selected, int count) {
        this.selected = selected;
        this.count = count;
    }

    public boolean isSelected() {
        return selected;
    }

    public int getCount() {
        return count;
    }
}
