package com.garmin.android.apps.phonelink.util;

import android.content.Context;
import android.preference.PreferenceManager;

import com.garmin.android.api.btlink.consts.PrefConstants;

/**
 * The user's choices on when the Bluetooth service may start by itself.
 */
public class ConnectivityUtil {

    private ConnectivityUtil() {
    }

    /**
     * @return true when the service may start as Bluetooth connects ("start with Bluetooth").
     */
    public static boolean isServiceEnabled(Context context) {
        return PreferenceHelper.getBluetoothAutoConnectState(context);
    }

    /**
     * @return true when the service may start when the phone is switched on ("start with power").
     * Defaults to true, like the Bluetooth choice.
     */
    public static boolean isAutoStartEnabled(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(PrefConstants.PREF_START_WITH_POWER, true);
    }
}
