package com.jalredex.referrer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * A house ad: a plain dialog with its title. It counts its impressions.
 */
public class CustomAd implements CachedInterstitial, ImpressionTracker {
    private final String key;
    private final AdRole role;
    private final String title;
    private int impressions;
    private AdController controller;

    public CustomAd(String key, AdRole role, String title) {
        this.key = key;
        this.role = role;
        this.title = title;
    }

    public String getKey() {
        return key;
    }

    public AdRole getRole() {
        return role;
    }

    public int getImpressions() {
        return impressions;
    }

    void setController(AdController controller) {
        this.controller = controller;
    }

    @Override
    public void showInterstitial() throws AdException {
        Activity activity = AppComponent.getInstance().getAdManager().getCurrentActivity();
        if (activity == null) {
            throw new AdException("no screen for ad " + key);
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        controller.onAdClicked(role);
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        controller.onAdClosed(role);
                    }
                })
                .show();
    }

    @Override
    public void reportImpression() {
        impressions++;
    }
}
