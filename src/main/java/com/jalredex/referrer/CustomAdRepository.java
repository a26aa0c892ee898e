package com.jalredex.referrer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

public class CustomAdRepository {
    private static CustomAdRepository instance;
    private final Map<String, CustomAd> ads = new HashMap<>();

    private CustomAdRepository() {
        try (InputStream in = BaseApplication.getInstance().getAssets().open("custom_ads.json")) {
            JSONArray list = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            for (int i = 0; i < list.length(); i++) {
                JSONObject ad = list.getJSONObject(i);
                ads.put(ad.getString("key"), new CustomAd(ad.getString("key"),
                        AdRole.valueOf(ad.getString("role")), ad.getString("title")));
            }
        } catch (Exception e) {
            Logger.report(e);
        }
    }

    public static synchronized CustomAdRepository getInstance() {
        if (instance == null) {
            instance = new CustomAdRepository();
        }
        return instance;
    }

    public CustomAd find(String key) {
        return ads.get(key);
    }
}
