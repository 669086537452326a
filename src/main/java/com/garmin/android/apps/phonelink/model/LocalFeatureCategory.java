/*
 * Enumerates local features, each with a numeric id and a string key that serves as the name of a
 * boolean preference. parseAuthResponseLine turns one line of an auth response into a constant
 * through fromId. clean resets the preference under each constant's key to false.
 */
package com.garmin.android.apps.phonelink.model;

import android.content.SharedPreferences;
import android.text.TextUtils;

public enum LocalFeatureCategory {

    UNKNOWN(-1),

    CONNECT_IQ_ALERTS(0),

    LIVE_TRACK_RIDE(1),

    SMART_NOTIFICATIONS(2),

    LIVE_TRACK_DRIVE(3),

    VIRB_MOBILE(4),

    LIVE_TRACK_DISPATCH_AND_TRACK(5),

    LIMITED_SMART_NOTIFICATION(6);

    private static final String
            UNKNOWN_KEY = "UNKNOWN_KEY",
            CONNECT_IQ_ALERTS_KEY = "CONNECT_IQ_ALERTS_KEY",
            LIVE_TRACK_RIDE_KEY = "LIVE_TRACK_KEY",
            SMART_NOTIFICATIONS_KEY = "SMART_NOTIFICATIONS_KEY",
            LIVE_TRACK_DRIVE_KEY = "LIVE_TRACK_DRIVE_KEY",
            VIRB_MOBILE_KEY = "VIRB_MOBILE_KEY",
            LIVE_TRACK_DRIVE_DISPATCH_AND_TRACK_KEY = "LIVE_TRACK_DRIVE_DISPATCH_AND_TRACK_KEY",
            LIMITED_SMART_NOTIFICATION_KEY = "LIMITED_SMART_NOTIFICATION_KEY";

    private final int mId;
    private final String mStringKey;


    LocalFeatureCategory(int id) {
        // Ids outside -1..4 are mapped to -1
        this.mId = id >= -1 && id <= 4 ? id : -1;
        switch (this.mId) {
            case 0: this.mStringKey = CONNECT_IQ_ALERTS_KEY; break;
            case 1: this.mStringKey = LIVE_TRACK_RIDE_KEY; break;
            case 2: this.mStringKey = SMART_NOTIFICATIONS_KEY; break;
            case 3: this.mStringKey = LIVE_TRACK_DRIVE_KEY; break;
            case 4: this.mStringKey = VIRB_MOBILE_KEY; break;
            case 5: this.mStringKey = LIVE_TRACK_DRIVE_DISPATCH_AND_TRACK_KEY; break;
            case 6: this.mStringKey = LIMITED_SMART_NOTIFICATION_KEY; break;
            case -1:
            default: this.mStringKey = UNKNOWN_KEY; break;
        }
    }

    public String getStringKey() {
        return mStringKey;
    }

    public int getId() {
        return mId;
    }

    /**
     * Expects exactly one '=', as in "localFeature=2": the key is compared ignoring case and the
     * value is trimmed, so that line gives SMART_NOTIFICATIONS. It returns null, not UNKNOWN, for
     * a null or empty line, another key, an empty value or a second '='. A non-numeric value makes
     * Integer.parseInt throw NumberFormatException.
     */
    public static LocalFeatureCategory parseAuthResponseLine(String line) {
        LocalFeatureCategory result = null;
        if (!TextUtils.isEmpty(line)) {
            String[] split = line.split("=");
            if (split.length == 2 && "localFeature".equalsIgnoreCase(split[0])) {
                result = LocalFeatureCategory.fromId(Integer.parseInt(split[1].trim()));
            }
        }
        return result;
    }

    /**
     * Returns the first constant in declaration order whose id matches, and UNKNOWN when none
     * does, so callers never get null from here.
     */
    public static LocalFeatureCategory fromId(int id) {
        for (LocalFeatureCategory category : LocalFeatureCategory.values()) {
            if (category.getId() == id) {
                return category;
            }
        }
        return UNKNOWN;
    }

    /**
     * Stages false for each constant's key in one editor and applies it, which updates the
     * in-memory preferences at once and persists them asynchronously. Keys that no constant uses
     * are left untouched.
     */
    public static void clean(SharedPreferences prefs) {
        SharedPreferences.Editor editor = prefs.edit();
        for (LocalFeatureCategory c : values()) {
            editor.putBoolean(c.getStringKey(), false);
        }
        editor.apply();
    }

    @Override
    public String toString() {
        return "LocalFeatureCategory{" +
                "mId=" + mId +
                ", mStringKey='" + mStringKey + '\'' +
                '}';
    }
}
