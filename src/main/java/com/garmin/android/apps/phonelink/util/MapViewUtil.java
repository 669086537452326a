/*
 * Converts between android.location.Location objects and comma-separated "lat,lon" text, and
 * re-encodes the query parameter values of URIs that contain spaces. parseLocation is the lenient
 * reader: it strips stray characters from each component and returns null on bad input.
 * fromLocationString expects clean numbers. toLocationString writes the "%f,%f" form with US
 * formatting, so the decimal separator is always a dot and the output can be split on commas
 * again. All methods are static and share no state.
 */
package com.garmin.android.apps.phonelink.util;

import android.location.Location;
import android.util.Log;

import java.net.URLEncoder;
import java.util.Locale;

public class MapViewUtil {
    private static final String TAG = MapViewUtil.class.getSimpleName();

    public static Location parseLocation(final String locationStr) {
        if (locationStr == null) {
            return null;
        }

        // location must have at least two components: lat/lon
        // it may also include an optional altitude component
        final String[] comps = locationStr.split(",");
        // Fewer than two comma-separated parts, including input with no comma, yields null rather
        // than a partial location; a fourth or later part is ignored.
        if (comps.length < 2) {
            return null;
        }

        final Location location = new Location("explicit");
        try {
            // Each component is filtered before parsing, so " 12.5N" becomes "12.5"; a component
            // with no digits becomes the empty string, which Double.valueOf rejects.
            location.setLatitude(Double.valueOf(cleanDoubleString(comps[0])));
            location.setLongitude(Double.valueOf(cleanDoubleString(comps[1])));
            if (comps.length >= 3) {
                location.setAltitude(Double.valueOf(cleanDoubleString(comps[2])));
            }
        } catch (NumberFormatException e) {
            // Any unparseable component discards the whole location and returns null.
            final String message = e.getMessage();
            Log.e(TAG, message, e);
            return null;
        }

        return location;
    }

    /**
     * Keeps only digits, dots and minus signs from the trimmed input, in their original order, so
     * "-33.8 S" yields "-33.8"; every other character, including exponent letters and plus signs,
     * is dropped.
     */
    private static String cleanDoubleString(final String inDoubleString) {
        String cleanString = "";
        final String trimmedString = inDoubleString.trim();
        final int trimmedStringLength = trimmedString.length();

        for (int i = 0; i < trimmedStringLength; i++) {
            final char c = trimmedString.charAt(i);
            if (Character.isDigit(c) || c == '.' || c == '-') {
                cleanString += c;
            }
        }
        return cleanString;
    }

    public static String toLocationString(final Location location) {
        if (location == null) {
            // A null location is written as "0.000000,0.000000" instead of failing, since %f
            // prints six decimals.
            return toLocationString(0.0, 0.0);
        } else {
            return toLocationString(location.getLatitude(), location.getLongitude());
        }
    }

    public static Location fromLocationString(final String latLngStr) {
        Location result = null;
        if ((latLngStr != null) && latLngStr.contains(",")) {
            // The -1 limit keeps empty trailing fields; a non-numeric half throws
            // NumberFormatException to the caller, since nothing here catches it.
            final String[] coordPair = latLngStr.trim().split(",", -1);
            result = new Location("");
            result.setLatitude(Double.valueOf(coordPair[0]));
            result.setLongitude(Double.valueOf(coordPair[1]));
        }
        return result;
    }

    public static String toLocationString(final double lat, final double lng) {
        return String.format(Locale.US, "%f,%f", lat, lng);
    }

    public static String encodeUri(final String currentUri) {
        String encodedUri = currentUri;
        // Only URIs with a space after the first character are rewritten; all others are returned
        // unchanged, as are those with no '?' after position zero.
        if (currentUri.indexOf(" ") > 0) {
            final int questionMarkIndex = currentUri.indexOf("?");
            if (questionMarkIndex > 0) {
                final String queryString = currentUri.substring(questionMarkIndex + 1);
                final String[] params = queryString.split("&");

                String newQueryString = "";
                for (int i = 0; i < params.length; i++) {
                    final String paramName = params[i];
                    final String[] parts = paramName.split("=");
                    // Only the value is form-encoded by URLEncoder and names are kept as they are,
                    // so "q=a b&n=1" becomes "q=a+b&n=1"; parameters without exactly one '=' are
                    // dropped from the rebuilt query.
                    if (parts.length == 2) {
                        final String value = URLEncoder.encode(parts[1]);
                        newQueryString += String.format("%s=%s", parts[0], value);
                        if (i < (params.length - 1)) {
                            newQueryString += "&";
                        }
                    } else {
                        continue;
                    }
                }

                String newUri = currentUri.substring(0, questionMarkIndex);
                newUri += "?"; // add back that question mark
                newUri += newQueryString;

                encodedUri = newUri;
            }
        }
        return encodedUri;
    }
}
