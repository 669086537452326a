package com.garmin.android.obn.client.location;

import android.content.Context;

import com.garmin.android.framework.util.location.LocationPropagatorHelper;

/**
 * The location hub of the list screens: one GPS subscription shared by the rows of a list, which
 * follows the screen's lifecycle.
 */
public class LocationPropagator extends LocationPropagatorHelper {

    public LocationPropagator(Context context) {
        super(context);
    }

    /**
     * Stops the GPS subscription for good. The listeners are held weakly, so they go with the
     * screen.
     */
    public void onActivityDestroy() {
        onActivityPause();
    }
}
