package com.jalredex.referrer;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public interface MemoryBoostView {
    Activity getActivity();

    void showJunkList(List<JunkItem> junkList, double totalSize);

    void showAppList(ArrayList<AppInfo> appList, double totalSize);

    void showRotiaText(String text);

    void startRotiaAnimation();

    void showSelectedSize(String selectedSizeText);

    void updateBoosterState(BoosterState boosterState);
}
