/*
 * Forwards user alerts from a connected unit to the selected Connect IQ device. Each line of the
 * POST body is an ISO-8859-1 query string. Its type, severity, status, locale and details values
 * are wrapped in a ConnectIQAlertMessage, and the message's HTTP form is sent through
 * ConnectIQManager. A missing body gives 400. Otherwise the reply is 200 "OK" whatever the
 * individual sends do.
 */
package com.garmin.android.apps.phonelink.access.bt.server.handlers;

import android.content.Context;
import android.util.Log;

import com.garmin.android.api.btlink.request.ClientRequest;
import com.garmin.android.api.btlink.request.RequestHandler;
import com.garmin.android.apps.phonelink.access.ciq.ConnectIQAlertMessage;
import com.garmin.android.apps.phonelink.access.ciq.ConnectIQDevice;
import com.garmin.android.apps.phonelink.access.ciq.ConnectIQManager;
import com.garmin.android.apps.phonelink.access.ciq.ConnectIQSettings;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.util.Map;

public class ConnectIQUserAlertHandler implements RequestHandler {

    private static final String TAG = ConnectIQUserAlertHandler.class.getSimpleName();

    /**
     * Query keys read from each body line; a key that is absent is passed to the message as null.
     */
    private static final String PARAM_TYPE = "type";
    private static final String PARAM_SEVERITY = "severity";
    private static final String PARAM_STATUS = "status";
    private static final String PARAM_LOCALE = "locale";
    private static final String PARAM_DETAILS = "details";

    @Override
    public InputStream handle(final Context context, final ClientRequest request) throws IOException {
        final int statusCode;
        final String response;

        final String postContent = request.getPostContent();
        if (postContent != null) {
            // The status is fixed before any line is processed, so a line that fails to send does
            // not change the reply.
            statusCode = HttpURLConnection.HTTP_OK;
            response = "OK";

            final BufferedReader reader = new BufferedReader(new StringReader(postContent));
            try {
                for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                    // Each line stands alone, so a body with three lines sends three separate
                    // messages.
                    final Map<String, String> data = ClientRequest.parseQuery(line, "ISO-8859-1");
                    final String type = data.get(PARAM_TYPE);
                    final String severity = data.get(PARAM_SEVERITY);
                    final String status = data.get(PARAM_STATUS);
                    final String locale = data.get(PARAM_LOCALE);
                    final String details = data.get(PARAM_DETAILS);

                    // Parse and validate the new message in a ConnectIQAlertMessage
                    final ConnectIQAlertMessage message = new ConnectIQAlertMessage(type, severity, status, locale, details);
                    Log.d(TAG, "Message received: " + message);

                    // Send the message to the device
                    final ConnectIQManager ciqManager = ConnectIQManager.getInstance();
                    // The manager and the selected device are looked up again for every line, so a
                    // selection change during a long body applies to the lines after it.
                    final ConnectIQDevice selectedDevice = ConnectIQSettings.getSelectedDevice(context);
                    ciqManager.sendMessage(message.getHttpMessage(), selectedDevice);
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
