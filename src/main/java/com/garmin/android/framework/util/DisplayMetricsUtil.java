package com.garmin.android.framework.util;

import android.content.Context;
import android.util.DisplayMetrics;

public class DisplayMetricsUtil {

    public static int convertDIPsToPixels(Context applicationContext, int dips) {
        int pixels = -1;
        if (applicationContext != null) {
            DisplayMetrics metrics = applicationContext.getResources().getDisplayMetrics();
            float density = metrics.density;

            // The cast truncates: 3 dips at density 1.5 give 4, not 5. A null context gives -1.
            pixels = (int)(dips * density);
        }
        return pixels;
    }

    /**
     * Converts SPs to pixels
     * @param applicationContext context used to read the display metrics
     * @param sps the size in SPs
     * @return pixels, or -1 if the context is null
     */
    public static int convertSPsToPixels(Context applicationContext, int sps) {
        int pixels = -1;
        if (applicationContext != null) {
            DisplayMetrics metrics = applicationContext.getResources().getDisplayMetrics();
            float scaledDensity = metrics.scaledDensity;

            // scaledDensity includes the user's font scale. 10 sp at 1.3 gives 13, and a null
            // context gives -1.
            pixels = (int)(sps * scaledDensity);
        }
        return pixels;
    }
}
