/*
 * Kinds of interstitial, each with a fixed integer code of 1 or 2.
 */
package com.jalredex.referrer;

public enum AdRole {
    AM_INTERSTITIAL(1),
    MP_INTERSTITIAL(2);

    private final int code;

    AdRole(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
