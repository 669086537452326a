package com.garmin.android.framework.util.location;

import java.util.Comparator;

/**
 * Basic implementation of comparator that allows for sorting based on distance.
 * Requires {@link #KEY_DISTANCE} to be set as a float value in place attributes.
 */
public class DistanceComparator implements Comparator<Place> {
    /**
     * Key used by this comparator to look up the distance from the place attributes.
     */
    public static final String KEY_DISTANCE = "com.garmin.android.location.DistanceComparator.distance";

    @Override
    public int compare(Place lhs, Place rhs) {
        // Bundle.getFloat returns 0 for a missing key, so places without a distance sort first.
        float lhsDistance = lhs.getAttributes().getFloat(KEY_DISTANCE);
        float rhsDistance = rhs.getAttributes().getFloat(KEY_DISTANCE);
        // NaN is neither less nor greater than any value, so it compares equal to everything.
        return lhsDistance < rhsDistance ? -1 
                : (lhsDistance > rhsDistance ? 1 : 0);
    }

}
