/*
 * Reads and writes two boolean flags in the app's default shared preferences under fixed string
 * keys, so the getters and setters in each pair must use the same key to see each other's values.
 */
package com.garmin.android.apps.phonelink.util;

import android.content.Context;
import android.preference.PreferenceManager;

public class PreferenceHelper {

    /**
     * The write goes through apply(), so it is saved in the background and a read straight after
     * sees the new value in memory.
     */
    public static void setBlutoothAutoConnectState(Context context, boolean state) {

        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean("start.with.bluetooth", state).apply();

    }

    /**
     * Defaults to true, so auto-connect counts as enabled until it is explicitly set to false.
     */
    public static boolean getBluetoothAutoConnectState(Context context) {

        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean("start.with.bluetooth", true);
    }

    /**
     * Defaults to false until the setter below stores true.
     */
    public static boolean getLocaleLogState(Context context) {

        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean("locale.loged.to.fabric", false);
    }

    public static void setLocaleLogState(Context context, boolean state) {

        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean("locale.loged.to.fabric", state).apply();
    }

}
