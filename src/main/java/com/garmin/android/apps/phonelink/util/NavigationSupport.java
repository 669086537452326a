/*
 * Builds an ACTION_VIEW intent for directions to a "lat,lon" destination, choosing between a
 * google.navigation: URI and a Google Maps web URL. The choice rests on a process-wide cached
 * check of whether any activity resolves a google.navigation intent. That check needs a last known
 * location from PhoneLinkLocationProvider to build its probe URI. The web form also uses the last
 * location, when present, as the start address.
 */
package com.garmin.android.apps.phonelink.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.net.Uri;

import java.net.URLEncoder;
import java.util.List;
import java.util.Locale;

public class NavigationSupport {
    /**
     * Unknown means the probe has not yet produced an answer; it is the only state that triggers a
     * new check.
     */
    public static enum NavSupport {
        Unknown, Supported, NotSupported;
    };

    private static NavSupport sNavSupport = NavSupport.Unknown;

    public static boolean supportsGoogleNavigation(final Context context) {
        // Without a last location the probe is skipped and the state stays Unknown, so this
        // returns false now and retries on a later call. Once resolved, the answer is never
        // re-evaluated here.
        if (sNavSupport == NavSupport.Unknown) {
            final PackageManager manager = context.getPackageManager();

            final Location lastLocation = PhoneLinkLocationProvider.getLastLocation();
            if (lastLocation != null) {
                final String uri = String.format(Locale.US, "google.navigation:ll=%s,%s&entry=w",
                        Double.toString(lastLocation.getLatitude()),
                        Double.toString(lastLocation.getLongitude()));
                final Intent query = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                // MATCH_DEFAULT_ONLY limits the query to activities that accept implicit
                // ACTION_VIEW intents, matching how the intent is later launched.
                final List<ResolveInfo> ris = manager.queryIntentActivities(query,
                        PackageManager.MATCH_DEFAULT_ONLY);
                sNavSupport = ris.size() > 0 ? NavSupport.Supported : NavSupport.NotSupported;
            }
        }

        return sNavSupport == NavSupport.Supported;
    }

    public static Intent makeNavIntent(final Context context, final String latLng,
            final String destinationName) {
        // latLng is inserted as given, so it must already be a "lat,lon" string such as
        // MapViewUtil.toLocationString produces.
        return supportsGoogleNavigation(context) ? makeGoogleNavigationIntent(context, latLng,
                destinationName) : makeMapsWebIntent(context, latLng, destinationName);
    }

    protected static Intent makeGoogleNavigationIntent(final Context context, final String latLng,
            final String destinationName) {
        final StringBuilder sb = new StringBuilder(String.format(Locale.US,
                "google.navigation:ll=%s&entry=w", latLng));
        if (destinationName != null) {
            // The title is form-encoded so that spaces and ampersands in the name cannot break the
            // query.
            sb.append(String.format("&title=%s", URLEncoder.encode(destinationName)));
        }

        final Uri uri = Uri.parse(sb.toString());
        return new Intent(Intent.ACTION_VIEW, uri);
    }

    protected static Intent makeMapsWebIntent(final Context context, final String latLng,
            final String destinationName) {
        final Location lastLocation = PhoneLinkLocationProvider.getLastLocation();
        // With a known position the web URL sets saddr to it and daddr to the destination;
        // otherwise it sends only the destination, as q.
        if (lastLocation != null) {
            final String locale = Locale.getDefault().getCountry().toLowerCase();

            final StringBuilder query = new StringBuilder();
            if (destinationName != null) {
                // The query is the encoded name, a plus sign and "@lat,lon", for example
                // "Home+@45.0,7.0".
                query.append(URLEncoder.encode(destinationName)).append("+");
            }
            query.append(String.format(Locale.US, "@%s", latLng));

            final String uri = String.format(Locale.US,
                    "http://maps.google.com/maps?gl=%s&daddr=%s&saddr=@%s", locale,
                    query.toString(), toLLString(lastLocation));

            return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        } else {
            final String locale = Locale.getDefault().getCountry().toLowerCase();

            final StringBuilder query = new StringBuilder();
            if (destinationName != null) {
                query.append(URLEncoder.encode(destinationName)).append("+");
            }
            query.append(String.format(Locale.US, "@%s", latLng));

            final String uri = String.format(Locale.US,
                    "http://maps.google.com/maps?gl=%s&q=%s", locale,
                    query.toString());

            return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        }

    }

    /**
     * Eight decimal places in US format keep a dot separator whatever the device locale.
     */
    private static String toLLString(final Location location) {
        return String.format(Locale.US, "%.8f,%.8f", location.getLatitude(),
                location.getLongitude());
    }
}
