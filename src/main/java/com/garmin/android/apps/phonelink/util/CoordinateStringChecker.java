package com.garmin.android.apps.phonelink.util;

import android.content.Context;
import android.text.TextUtils;

import com.garmin.android.obn.client.location.Place;

/**
 * CoordinateStringChecker mainly check if the name of place contain coordinate specific.
 */
public class CoordinateStringChecker {

    /**
     * Check if place name is coordinate.
     * Here check by double string contain method, not strict but not a big problem.
     * @param place The place which need to check.
     * @return true: contain coordinate.
     *         false: not coordinate.
     */
    public static boolean isCoordinateName(Place place) {
        return containCoordinate(place, place.getName());
    }

    /**
     * Check if place subtitle is coordinate.
     * Here check by double string contain method, not strict but not a big problem.
     * @param place The place which need to check.
     * @return true: contain coordinate.
     *         false: not coordinate.
     */
    public static boolean isCoordinateSubtitle(Place place) {
        return containCoordinate(place, place.getSubtitle());
    }

    /**
     * Check if place display string is coordinate.
     * Here check by double string contain method, not strict but not a big problem.
     * @param place The place which need to check.
     * @return true: contain coordinate.
     *         false: not coordinate.
     */
    public static boolean isCoordinateDisplayString(Place place, Context context) {

        // First check by Place method.
        String displayString = place.getDisplayString(context);
        // This is an exact match against the place's own coordinate formatting. The looser digit
        // check below runs only if it fails.
        boolean result = displayString.contains(place.formatCoords(context));

        // If first check false, then check by string contain method.
        if (!result) {
            result = containCoordinate(place, displayString);
        }

        return result;
    }

    /**
     * Check if a string contain place's coordinate.
     * @param place The place which need to check.
     * @param checkString The string which need to check if it's contain place's coordinate.
     * @return true: contain coordinate.
     *         false: not coordinate.
     */
    public static boolean containCoordinate(Place place, String checkString) {

        boolean result;

        String placeLat = String.valueOf(place.getDecimalLat());
        String placeLon = String.valueOf(place.getDecimalLon());

        // A latitude or longitude of exactly 0.0 counts as having no coordinate, so the result is
        // false whatever checkString holds.
        if (TextUtils.isEmpty(placeLat) || TextUtils.isEmpty(placeLon) || place.getDecimalLat() == 0d ||
				place.getDecimalLon() == 0d){
            result = false;
        } else {
            // This keeps characters 1 to 3 (fewer for shorter text) of the decimal text and drops the first character. For
            // example, 39.9042 gives "9.9", and -122.4194 gives "122", where the sign is the
            // dropped character.
            String lat = placeLat.substring(1, Math.min(4, placeLat.length()));
            String lon = placeLon.substring(1, Math.min(4, placeLon.length()));
            // Both fragments may match anywhere in the string and in either order.
            result = checkString.contains(lat) && checkString.contains(lon);
        }

        return result;
    }
}
