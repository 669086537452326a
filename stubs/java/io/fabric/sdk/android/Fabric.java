package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;

/**
 * Stand-in for Fabric (not in any Maven registry): accepts the kits to start. Nothing is sent
 * anywhere.
 */
public class Fabric {
    private static final String TAG = "Fabric";

    private static Fabric sInstance;

    private final Kit[] mKits;

    private Fabric(Kit[] kits) {
        mKits = kits;
    }

    public static synchronized Fabric with(Context context, Kit... kits) {
        if (context == null) {
            throw new IllegalArgumentException("Context must not be null.");
        }
        if (sInstance == null) {
            sInstance = new Fabric(kits);
            Log.d(TAG, "Started kits " + Arrays.toString(kits));
        }
        return sInstance;
    }
}
