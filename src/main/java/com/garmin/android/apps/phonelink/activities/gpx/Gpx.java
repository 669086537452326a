package com.garmin.android.apps.phonelink.activities.gpx;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Remembers whether the GPX schedule is set, so that it survives a reboot: BootCompleteReceiver
 * sets it up again when it was set before.
 */
public final class Gpx {

    private static final String PREF_GPX_SCHEDULED = "gpx.scheduled";

    private Gpx() {
    }

    public static boolean isScheduled(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(PREF_GPX_SCHEDULED, false);
    }

    public static void schedule(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(PREF_GPX_SCHEDULED, true).apply();
    }
}
