/*
 * Base class for one placement's ad. display() creates the provider on first use, remembers the ad
 * as currentAd and asks the provider to show it, passing itself so the provider can call back.
 * Subclasses supply the provider and the shown and clicked handlers. Closed and failed both clear
 * currentAd, and a failure is also reported through Logger with the placement key and the error
 * code.
 */
package com.jalredex.referrer;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * One ad placement's ad: finds it, has its provider show it and hears back what happened.
 */
public abstract class AdController implements AdView2 {
    protected final AdHost placement;
    protected final AdPlacement adPlacement;
    /**
     * Bound to the main looper so its callbacks run on the UI thread, but its post methods hand
     * messages to BaseApplication instead of queueing them on this handler.
     */
    protected final MessageHandler messageHandler = new MessageHandler();
    protected Object currentAd;
    private AdProvider provider;

    public AdController(AdHost placement, AdPlacement adPlacement) {
        this.placement = placement;
        this.adPlacement = adPlacement;
    }

    @Override
    public void show() {
        // Delegates to show(false), the non-forced path that subclasses implement.
        show(false);
    }

    protected AdManager getAdManager() {
        return AppComponent.getInstance().getAdManager();
    }

    protected abstract AdProvider createProvider();

    protected boolean display(CustomAd ad) {
        if (provider == null) {
            // Created on the first display and reused for every later ad of this controller.
            provider = createProvider();
        }
        currentAd = ad;
        return provider.show(ad, this);
    }

    protected abstract void onAdShown(AdRole role);

    protected abstract void onAdClicked(AdRole role);

    protected void onAdClosed(AdRole role) {
        currentAd = null;
    }

    protected void onAdFailed(AdRole role, int errorCode) {
        Logger.report(new AdException("ad " + placement.getKey() + " failed: " + errorCode));
        currentAd = null;
    }

    /**
     * Runs ad callbacks on the main looper and posts ad messages onto the app's bus.
     */
    public static class MessageHandler extends Handler {
        MessageHandler() {
            super(Looper.getMainLooper());
        }

        public void postMessage(Message msg) {
            BaseApplication.getInstance().sendMessage(msg);
        }

        public void postEmptyMessage(int what) {
            BaseApplication.getInstance().sendEmptyMessage(what);
        }
    }
}
