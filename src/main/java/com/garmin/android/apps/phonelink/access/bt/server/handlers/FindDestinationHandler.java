/*
 * Receives a destination from a connected unit and forwards it to the selected Connect IQ device.
 * Each POST body line carries lat and lon. Each is converted from the integer form the log calls
 * semicircles to degrees with eight decimals. The pair is sent as a ConnectIQDestinationMessage,
 * saved in preferences as "lat,lon", and broadcast inside this package. A missing body, or any
 * line lacking lat or lon, yields 400.
 */
package com.garmin.android.apps.phonelink.access.bt.server.handlers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.garmin.android.api.btlink.request.ClientRequest;
import com.garmin.android.api.btlink.request.RequestHandler;
import com.garmin.android.api.btlink.util.Convert;
import com.garmin.android.apps.phonelink.access.ciq.ConnectIQDestinationMessage;
import com.garmin.android.apps.phonelink.access.ciq.ConnectIQDevice;
import com.garmin.android.apps.phonelink.access.ciq.ConnectIQManager;
import com.garmin.android.apps.phonelink.access.ciq.ConnectIQSettings;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.util.Locale;
import java.util.Map;

public class FindDestinationHandler implements RequestHandler {

    private static final String TAG = FindDestinationHandler.class.getSimpleName();

    /**
     * Action used to listen for device destination set event.
     */
    public static final String EVENT_DESTINATION_UPDATED = "com.garmin.android.private.EVENT_DESTINATION_UPDATED";

    public static final String EXTRA_LAT_LON = "extra.lat.lon";

    @Override
    public InputStream handle(final Context context, final ClientRequest request) throws IOException {
        // Starts as 200 and is only ever changed to 400. A line missing a coordinate makes the
        // whole reply 400, but the lines after it are still processed.
        int statusCode = HttpURLConnection.HTTP_OK;
        String response = "OK";

        final String postContent = request.getPostContent();
        if (postContent != null) {
            final BufferedReader reader = new BufferedReader(new StringReader(postContent));
            try {
                for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                    final Map<String, String> data = ClientRequest.parseQuery(line, "ISO-8859-1");
                    String destinationLat = data.get("lat");
                    String destinationLon = data.get("lon");

                    // TextUtils.isEmpty treats both a missing key (null) and an empty value as
                    // absent.
                    if (TextUtils.isEmpty(destinationLat) || TextUtils.isEmpty(destinationLon)) {
                        // Nothing to do, we need a lat/lon!
                        statusCode = HttpURLConnection.HTTP_BAD_REQUEST;
                        response = "Missing POST content";
                    } else {

                        Log.v(TAG, String.format(Locale.US, "semi-circle coords: %s,%s", destinationLat, destinationLon));

                        // If a value is not a whole number, Long.valueOf throws, and the raw text
                        // from the request is used unchanged. A decimal-degree input is therefore
                        // passed through as is.
                        try {
                            destinationLat = String.format(
                                    Locale.US,
                                    "%.8f",
                                    Convert.scToDeg(Long.valueOf(destinationLat)));
                        } catch (final NumberFormatException e) {
                            Log.e(TAG, e.getMessage(), e);
                            destinationLat = data.get("lat");
                        }

                        try {
                            destinationLon = String.format(
                                    Locale.US,
                                    "%.8f",
                                    Convert.scToDeg(Long.valueOf(destinationLon)));
                        } catch (final NumberFormatException e) {
                            Log.e(TAG, e.getMessage(), e);
                            destinationLon = data.get("lon");
                        }

                        // Locale.US keeps "." as the decimal separator, so the comma between the
                        // two values stays unambiguous.
                        final String latLon = String.format(Locale.US, "%s,%s", destinationLat, destinationLon);

                        Log.v(TAG, "Destination coords: " + latLon);

                        // Send the message to the device
                        final ConnectIQManager ciqManager = ConnectIQManager.getInstance();
                        final ConnectIQDevice selectedDevice = ConnectIQSettings.getSelectedDevice(context);
                        final ConnectIQDestinationMessage destinationMessage = new ConnectIQDestinationMessage(destinationLat, destinationLon);
                        ciqManager.sendMessage(destinationMessage.getHttpMessage(), selectedDevice);

                        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
                        // Each valid line overwrites this key, so only the last destination in a
                        // body remains saved.
                        preferences.edit().putString("saved.destionation.spot", latLon).apply();

                        // setPackage limits delivery to receivers in this app's own package.
                        context.sendBroadcast(new Intent(EVENT_DESTINATION_UPDATED).setPackage(context.getPackageName())
                                .putExtra(EXTRA_LAT_LON, latLon));
                    }
                }
            } finally {
                reader.close();
            }
        } else {
            statusCode = HttpURLConnection.HTTP_BAD_REQUEST;
            response = "Missing POST content";
        }
        final String httpResponse = HttpResponseFormatter.formatResponse(statusCode, response);
        return new ByteArrayInputStream(httpResponse.getBytes());
    }
}
