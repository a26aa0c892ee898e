package com.jalredex.referrer;

public class BoosterState {
    private final boolean checkedItems;
    private final boolean checkedApps;

    public BoosterState(boolean checkedItems, boolean checkedApps) {
        this.checkedItems = checkedItems;
        this.checkedApps = checkedApps;
    }

    public boolean hasCheckedItems() {
        return checkedItems;
    }

    public boolean hasCheckedApps() {
        return checkedApps;
    }
}
