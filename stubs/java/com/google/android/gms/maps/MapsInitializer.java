package com.google.android.gms.maps;

import android.content.Context;

/**
 * Stand-in for the Google Play services maps MapsInitializer (play-services-maps is not served).
 * The stand-in map needs no setup, so initializing always succeeds.
 */
public final class MapsInitializer {
    /** ConnectionResult.SUCCESS */
    private static final int SUCCESS = 0;

    private MapsInitializer() {
    }

    public static synchronized int initialize(Context context) {
        if (context == null) {
            throw new NullPointerException("Context is null");
        }
        return SUCCESS;
    }
}
