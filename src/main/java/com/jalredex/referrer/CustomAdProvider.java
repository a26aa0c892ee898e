package com.jalredex.referrer;

/**
 * Shows house ads: on the main looper, over the screen in front, or fails when there is none.
 */
public class CustomAdProvider implements AdProvider {
    private final AdController.MessageHandler handler;

    public CustomAdProvider(AdController.MessageHandler handler) {
        this.handler = handler;
    }

    @Override
    public boolean show(final CustomAd ad, final AdController controller) {
        return handler.post(new Runnable() {
            @Override
            public void run() {
                if (controller.getAdManager().getCurrentActivity() == null) {
                    controller.onAdFailed(ad.getRole(), 1);
                    return;
                }
                ad.setController(controller);
                try {
                    // The MoPub slot shows the ad itself; the AdMob one is shown by the controller.
                    if (ad.getRole() == AdRole.MP_INTERSTITIAL) {
                        ad.showInterstitial();
                    }
                    controller.onAdShown(ad.getRole());
                } catch (AdException e) {
                    controller.onAdFailed(ad.getRole(), 2);
                }
            }
        });
    }
}
