package com.jalredex.referrer;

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
