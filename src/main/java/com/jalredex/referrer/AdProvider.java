/*
 * Strategy a controller uses to put an ad on screen.
 */
package com.jalredex.referrer;

public interface AdProvider {
    /**
     * Shows the ad for the controller and calls it back; false when it can't be shown.
     */
    boolean show(CustomAd ad, AdController controller);
}
