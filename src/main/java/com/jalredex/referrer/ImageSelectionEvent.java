package com.jalredex.referrer;

/**
 * Posted on RxBus when an image is ticked or unticked, with how many are selected now.
 */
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
