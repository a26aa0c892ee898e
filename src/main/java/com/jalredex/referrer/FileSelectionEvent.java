package com.jalredex.referrer;

/**
 * Posted on RxBus by the file list's header: every item selected, or some but not all.
 */
public class FileSelectionEvent {
    private final boolean allSelected;
    private final boolean anySelected;

    public FileSelectionEvent(boolean allSelected, boolean anySelected) {
        this.allSelected = allSelected;
        this.anySelected = anySelected;
    }

    public boolean isAllSelected() {
        return allSelected;
    }

    public boolean isAnySelected() {
        return anySelected;
    }
}
