package com.jalredex.referrer;

import android.app.Activity;

public interface BoostResultView {
    Activity getActivity();

    void showReleasedSize(double releasedSize);

    void showReleasedText(String text);
}
