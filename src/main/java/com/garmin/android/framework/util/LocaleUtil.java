package com.garmin.android.framework.util;

import android.content.Context;

import java.util.Locale;

/**
 * Locale helpers.
 */
public final class LocaleUtil {

    private LocaleUtil() {
    }

    /**
     * @return the locale the app's resources are currently configured with.
     */
    public static Locale getCurrentLocale(Context context) {
        return context.getResources().getConfiguration().locale;
    }
}
