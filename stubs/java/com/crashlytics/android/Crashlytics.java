package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for Crashlytics (not in any Maven registry): accepts the keys that would go with a
 * crash report and keeps them in memory. No report is ever sent.
 */
public class Crashlytics extends Kit {
    private static final Map<String, String> sKeys = new ConcurrentHashMap<>();

    public static void setBool(String key, boolean value) {
        sKeys.put(key, String.valueOf(value));
    }

    public static void setString(String key, String value) {
        sKeys.put(key, String.valueOf(value));
    }

    public static void setInt(String key, int value) {
        sKeys.put(key, String.valueOf(value));
    }
}
