package com.jalredex.referrer;

public interface ImpressionTracker {
    void reportImpression() throws AdException;
}
