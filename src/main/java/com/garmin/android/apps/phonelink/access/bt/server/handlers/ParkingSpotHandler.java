/*
 * Takes a parked position from the device as one or more lines of form-encoded lat and lon values
 * in semi-circle units. For each line that has both values, it converts them to degrees, sends
 * them to the selected Connect IQ device, saves the spot and a timestamp in default shared
 * preferences and broadcasts the update within the app. A missing body, or any line that lacks
 * either value, makes the reply 400 "Missing POST content", while the other lines are still
 * processed.
 */
package com.garmin.android.apps.phonelink.access.bt.server.handlers;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.garmin.android.api.btlink.request.ClientRequest;
import com.garmin.android.api.btlink.request.RequestHandler;
import com.garmin.android.api.btlink.util.Convert;
import com.garmin.android.apps.phonelink.access.ciq.ConnectIQManager;
import com.garmin.android.apps.phonelink.access.ciq.ConnectIQParkingMessage;
import com.garmin.android.apps.phonelink.access.ciq.ConnectIQSettings;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.util.Locale;
import java.util.Map;

public class ParkingSpotHandler implements RequestHandler {

    private static final String TAG = ParkingSpotHandler.class.getSimpleName();

    /**
     * Action of the in-app broadcast sent after each saved spot. EXTRA_LAT_LON carries the
     * "lat,lon" text.
     */
    public static final String EVENT_PARKING_SPOT_UPDATED = "com.garmin.android.private.EVENT_PARKING_SPOT_UPDATED";
    public static final String EXTRA_LAT_LON = "extra.lat.lon";

    @Override
    public InputStream handle(Context context, ClientRequest request) throws IOException {
        String responseMessage = "OK";
        int responseCode = HttpURLConnection.HTTP_OK;
        String content = request.getPostContent();
        if (content != null) {
            BufferedReader reader = new BufferedReader(new StringReader(content));
            try {
                // Parse the sent parameters.
                for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                    Map<String, String> params = ClientRequest.parseQuery(line, "ISO-8859-1");

                    // Retrieve latitude and longitude values for processing...
                    String latitude = params.get("lat");
                    String longitude = params.get("lon");

                    // Ensure all parameters are passed.
                    if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
                        Log.v(TAG, String.format(Locale.US, "semi-circle coords: %s,%s", latitude, longitude));

                        // Be defensive, in case conversion fails.  If fails, send the raw values.
                        try {
                            // Long.valueOf accepts only integer text, so input such as "45.5"
                            // throws, and the catch falls back to the raw string. On success, %.8f
                            // gives eight decimal places.
                            latitude = String.format(Locale.US, "%.8f", Convert.scToDeg(Long.valueOf(latitude)));
                        } catch (Exception e) {
                            latitude = params.get("lat");
                        }
                        try {
                            longitude = String.format(Locale.US, "%.8f", Convert.scToDeg(Long.valueOf(longitude)));
                        } catch (Exception e) {
                            longitude = params.get("lon");
                        }

                        // The same comma-joined text is stored and broadcast, for example
                        // "38.50000000,-94.25000000".
                        String parkingSpot = String.format(Locale.US, "%s,%s", latitude, longitude);
                        Log.v(TAG, "Parking coords: " + parkingSpot);

                        // Send coordinates to the selected Connect IQ device...
                        ConnectIQManager.getInstance().sendMessage(new ConnectIQParkingMessage(latitude, longitude).getHttpMessage(), ConnectIQSettings.getSelectedDevice(context));

                        // Store latitude and longitude for status requests...
                        PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putString("saved.parking.spot", parkingSpot)
                        .putLong("last.parking.timestamp", System.currentTimeMillis())
                        .apply();

                        // Broadcast notification of spot.
                        context.sendBroadcast(new Intent(EVENT_PARKING_SPOT_UPDATED).setPackage(context.getPackageName()).putExtra(EXTRA_LAT_LON, parkingSpot));
                    } else {
                        responseCode = HttpURLConnection.HTTP_BAD_REQUEST;
                        responseMessage = "Missing POST content";
                    }
                }
            } finally {
                // Closing in finally runs even when parsing or sending throws, and the exception
                // still propagates out of handle.
                reader.close();
            }
        } else {
            responseCode = HttpURLConnection.HTTP_BAD_REQUEST;
            responseMessage = "Missing POST content";
        }
        return new ByteArrayInputStream(HttpResponseFormatter.formatResponse(responseCode, responseMessage).getBytes());
    }

}
