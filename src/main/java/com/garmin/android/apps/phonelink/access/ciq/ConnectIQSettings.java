/*
 * Stores the selected watch's identifier in default shared preferences and rebuilds a device from
 * it.
 */
package com.garmin.android.apps.phonelink.access.ciq;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.preference.PreferenceManager;

public class ConnectIQSettings {

    public static final String CIQ_DEVICE_IDENTIFIER = "ciq_device_identifier";


    public static ConnectIQDevice getSelectedDevice(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // With nothing saved the identifier is -1, so a device is still returned rather than null,
        // and its friendly name is empty.
        long deviceId = preferences.getLong(CIQ_DEVICE_IDENTIFIER, -1);
        return new ConnectIQDevice(deviceId, "");
    }

    public static void setSelectedDevice(Context context, ConnectIQDevice device) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putLong(CIQ_DEVICE_IDENTIFIER, device.getDeviceIdentifier()).apply();
    }
}
