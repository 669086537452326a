/*
 * Pairs each kind of weather alert with a type value from 1 to 6 and with the string and color
 * resources used to show it.
 */
package com.garmin.android.apps.phonelink.model;

import com.garmin.android.apps.phonelinkapac.R;

/**
 * Enum used to distinguish the type of an alert.
 */
public enum WeatherAlertType {
    
    ALERT_WATCH(1, R.string.watch_severity_hey, R.color.adv_weather_watch),
    ALERT_STORM_WARN(2, R.string.storm_severity_hey, R.color.adv_weather_storm),
    ALERT_WIND_WARN(3, R.string.wind_severity_hey, R.color.adv_weather_wind),
    ALERT_FLOOD_WARN(4, R.string.flood_severity_hey, R.color.adv_weather_flood),
    ALERT_WINTER_WARN(5, R.string.winter_severity_hey, R.color.adv_weather_winter),
    ALERT_OTHER_WARN(6, R.string.other_severity_hey, R.color.adv_weather_other);

    private final int mTypeValue;
    private final int mTextResId;
    private final int mColorResId;

    /**
     * Takes the type value first, then the string resource ID and the color resource ID, in the
     * same order as the constant list above.
     */
    private WeatherAlertType(int value, int stringResId, int colorResId) {
        mTextResId = stringResId;
        mColorResId = colorResId;
        mTypeValue = value;
    }

    public int getTextResId() {
        return mTextResId;
    }

    public int getColorResId() {
        return mColorResId;
    }
    
}
