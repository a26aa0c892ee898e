/*
 * Application-wide holder whose constructor publishes itself as the static instance, so
 * getInstance returns null until one is built. Config and device facts are built on first request
 * and cached. The ad manager is whatever setAdManager last stored, and preferences come from
 * PreferenceHelper's own singleton.
 */
package com.jalredex.referrer;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.util.TimeZone;

/**
 * The application's shared parts: module registry, preferences, device facts, ads and config.
 */
public class AppComponent {
    private static AppComponent instance;

    private final Context context;
    private final ComponentRegistry registry = new ComponentRegistry();
    private DeviceConfig deviceConfig;
    private AdManager adManager;
    private AppConfig config;

    public AppComponent(Context context) {
        this.context = context;
        // Set in the constructor, so a second construction replaces the instance every caller
        // sees.
        instance = this;
    }

    public static AppComponent getInstance() {
        return instance;
    }

    public ComponentRegistry getRegistry() {
        return registry;
    }

    public PreferenceHelper getPreferences() {
        return PreferenceHelper.getInstance();
    }

    public AdManager getAdManager() {
        // Null until setAdManager has been called; AdController reaches its ads through this.
        return adManager;
    }

    void setAdManager(AdManager adManager) {
        this.adManager = adManager;
    }

    public AppConfig getConfig() {
        if (config == null) {
            config = new AppConfig(context);
        }
        return config;
    }

    /**
     * Read from the device on first use, then kept.
     */
    public DeviceConfig getDeviceConfig() {
        if (deviceConfig != null) {
            return deviceConfig;
        }
        DeviceConfig config = new DeviceConfig();
        // A failed package lookup is reported and leaves the version fields unset instead of
        // stopping the rest of the collection.
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            config.setVersion(info.versionName);
            config.setVersionCode(info.versionCode);
        } catch (Exception e) {
            Logger.report(e);
        }
        config.setFirmware(Build.VERSION.RELEASE);
        config.setSdkVersion(String.valueOf(Build.VERSION.SDK_INT));
        config.setModel(Build.MODEL);
        config.setBrand(Build.BRAND);
        // Only the first listed ABI is kept, or null when the list is empty.
        config.setAbi(Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : null);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        config.setResolution(metrics.widthPixels + "x" + metrics.heightPixels);
        config.setDensity(String.valueOf(metrics.densityDpi));
        config.setAndroidId(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        // Raw offset in minutes, without daylight saving; for example, UTC+5:30 is 19,800,000 ms /
        // 60,000 = 330.
        config.setTimeZoneOffset(TimeZone.getDefault().getRawOffset() / 60000);
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // The telephony service can be absent, and then the carrier stays unset.
        if (telephony != null) {
            config.setCarrier(telephony.getNetworkOperatorName());
        }
        deviceConfig = config;
        return config;
    }
}
