/*
 * Keeps one banner view per placement, plus an interstitial for HOME_BOOST_INTERSTITIAL only, and
 * announces each load on BaseApplication's message bus. It registers itself for activity lifecycle
 * callbacks, so getCurrentActivity returns the resumed screen, or null once that screen pauses.
 * AdViewProvider works on the same banner map as loadAd and getAdView. LoaderFactory hands out one
 * AdLoader per placement key, so a close time carries over to later shows.
 */
package com.jalredex.referrer;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.smart.boost.phone.cleaner.cpu.cooler.R;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the ad service: banners are plain AdView stand-ins and interstitials are house ads;
 * nothing goes to the network. Keeps the screen in front so house ads can show over it.
 */
public class AdManager implements Application.ActivityLifecycleCallbacks {
    private final Application app;
    /**
     * Shared by loadAd, getAdView and AdViewProvider, so a view released through the provider is
     * also gone for getAdView.
     */
    private final Map<AdPlacement, View> banners = new EnumMap<>(AdPlacement.class);
    private final Map<AdPlacement, InterstitialAd> interstitials = new EnumMap<>(AdPlacement.class);
    private final AdViewProvider adViewProvider = new AdViewProvider();
    private final LoaderFactory loaderFactory = new LoaderFactory();
    private Activity currentActivity;

    public AdManager(Application app) {
        this.app = app;
        // Registering in the constructor means the resumed activity is tracked from construction
        // on.
        app.registerActivityLifecycleCallbacks(this);
    }

    /**
     * Readies the placement's ad, then posts hl for a banner or hs for an interstitial.
     */
    public void loadAd(AdPlacement placement) {
        // Every placement other than HOME_BOOST_INTERSTITIAL gets a new banner, which replaces any
        // view already stored for it.
        if (placement == AdPlacement.HOME_BOOST_INTERSTITIAL) {
            interstitials.put(placement, new InterstitialAd(placement, placement));
            BaseApplication.getInstance().sendEmptyMessage(R.id.hs);
        } else {
            banners.put(placement, new AdView(app));
            BaseApplication.getInstance().sendEmptyMessage(R.id.hl);
        }
    }

    public View getAdView(AdPlacement placement) {
        // Null until the placement has been loaded or requested through AdViewProvider.
        return banners.get(placement);
    }

    public Object getInterstitial(AdPlacement placement) {
        return interstitials.get(placement);
    }

    public AdViewProvider getAdViewProvider() {
        return adViewProvider;
    }

    public LoaderFactory getLoaderFactory() {
        return loaderFactory;
    }

    Activity getCurrentActivity() {
        return currentActivity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Comparing with the current activity keeps a late pause of an older activity, arriving
        // after a new one resumed, from clearing it.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    /**
     * Banner views that a screen takes and gives back.
     */
    public class AdViewProvider {
        public View getAdView(AdPlacement placement) {
            // Unlike loadAd, this reuses a stored view and sends no message; it creates a view
            // only when the placement has none.
            View view = banners.get(placement);
            if (view == null) {
                view = new AdView(app);
                banners.put(placement, view);
            }
            return view;
        }

        public void releaseAdView(AdPlacement placement) {
            // After removal, the next getAdView call creates a new view.
            banners.remove(placement);
        }
    }

    /**
     * One loader per placement, so a close is remembered for the next show.
     */
    public static class LoaderFactory {
        private final Map<String, AdLoader> loaders = new HashMap<>();

        public AdLoader createLoader(AdHost placement) {
            // Keyed by the placement's string key, so two hosts with the same key share one loader
            // and its close time.
            AdLoader loader = loaders.get(placement.getKey());
            if (loader == null) {
                loader = new AdLoader();
                loaders.put(placement.getKey(), loader);
            }
            return loader;
        }
    }
}
