package com.jalredex.referrer;

public interface CachedInterstitial {
    void showInterstitial() throws AdException;
}
