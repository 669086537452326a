/*
 * Produces a device identifier string by trying the Android secure ID first, then the build
 * serial, then a fixed placeholder, so callers always get a non-empty value.
 */
package com.garmin.android.apps.phonelink.bussiness.security;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

public class DeviceUtils {
    public static String getDeviceId(Context context){
        String deviceId = getAndroidSecureId(context);
        // Both helpers return null for empty values and for any exception, so one isEmpty check
        // covers every failure of the step before it.
        if (TextUtils.isEmpty(deviceId)){
            deviceId = getBuildSerial();
        }
        if (TextUtils.isEmpty(deviceId)){
            deviceId = "NoAppId#KEY";
        }
        return deviceId;
    }

    private static String getAndroidSecureId(Context context) {
        try {
            String androidId = Settings.Secure
                    .getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (androidId == null || androidId.isEmpty()) {
                return null;
            }
            return androidId;
        } catch (Exception e) {
            return null;
        }
    }


    @SuppressLint("InlinedApi")
    private static String getBuildSerial() {
        try {
            String buildSerial = null;
            // The serial is read only from Gingerbread on; on older levels buildSerial stays null
            // and the method returns null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                buildSerial = Build.SERIAL;
            }

            if (buildSerial == null || buildSerial.isEmpty()) {
                return null;
            }

            return buildSerial;
        } catch (Exception e) {
            return null;
        }
    }
}
