/*
 * Shows a custom interstitial for this placement and reports its life cycle through
 * messageHandler. show finds the ad by placement key and, unless forced, asks a fresh loader
 * whether it may show; the loader is kept so onAdClosed can mark it closed.
 */
package com.jalredex.referrer;

import android.os.Message;

public class InterstitialAd extends AdController {

    public InterstitialAd(AdHost placement, AdPlacement adPlacement) {
        super(placement, adPlacement);
    }

    private AdLoader adLoader;

    @Override
    public boolean show(boolean force) {
        // No stored ad for the key means nothing is shown and no loader is created.
        CustomAd customAd = CustomAdRepository.getInstance().find(placement.getKey());
        if(customAd == null){
            return false;
        }
        adLoader = getAdManager().getLoaderFactory().createLoader(placement);
        if(force || adLoader.canShow(customAd)){
            return display(customAd);
        }
        return false;
    }

    @Override
    protected AdProvider createProvider() {
        return new CustomAdProvider(messageHandler);
    }

    @Override
    protected void onAdShown(AdRole role) {
        Message msg = Message.obtain();
        msg.what = AdResources.Id.msg_ad_trigger_loaded;
        msg.arg2 = role.getCode();
        messageHandler.postMessage(msg);
        // Only AM_INTERSTITIAL and MP_INTERSTITIAL reach the impression report below; any other
        // role returns after the loaded message. Failures in either call are logged, not thrown.
        switch (role) {
            case AM_INTERSTITIAL:
                if(currentAd instanceof CachedInterstitial){
                    try {
                        ((CachedInterstitial) currentAd).showInterstitial();
                    }catch (AdException e){
                        Logger.report(e);
                    }
                }
                break;
            case MP_INTERSTITIAL:
                break;
            default:
                return;
        }

        if(currentAd instanceof ImpressionTracker){
            try {
                ((ImpressionTracker) currentAd).reportImpression();
            }catch (AdException e){
                Logger.report(e);
            }
        }

    }

    @Override
    protected void onAdClicked(AdRole role) {

    }

    @Override
    protected void onAdClosed(AdRole role) {
        super.onAdClosed(role);
        // adLoader is null when show returned before creating one.
        if(adLoader != null){
            adLoader.markClosed();
        }
    }

    @Override
    protected void onAdFailed(AdRole role, int errorCode) {
        super.onAdFailed(role, errorCode);
        // Posted after the superclass has handled the failure.
        messageHandler.postEmptyMessage(AdResources.Id.msg_ad_trigger_fail);
    }
}
