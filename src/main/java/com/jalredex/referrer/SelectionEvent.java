/*
 * Carries two selection flags that MusicAdapter posts on RxBus after its selection or its contents
 * change.
 */
package com.jalredex.referrer;

public class SelectionEvent {
    private final boolean allSelected;
    private final boolean anySelected;

    public SelectionEvent(boolean allSelected, boolean anySelected) {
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
