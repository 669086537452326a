/*
 * Tells whether the device runs Android Jelly Bean or a later version.
 */
package com.garmin.android.apps.phonelink.util;

import android.os.Build;

public class ImageUtils {

    private ImageUtils() {
    }

    public static boolean hasJellyBean() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }
}
