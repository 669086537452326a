/*
 * Opens the Connect IQ application on the device stored as the current selection and always
 * replies 200 "OK". The reply does not depend on whether the open succeeds.
 */
package com.garmin.android.apps.phonelink.access.bt.server.handlers;

import android.content.Context;
import android.util.Log;

import com.garmin.android.api.btlink.request.ClientRequest;
import com.garmin.android.api.btlink.request.RequestHandler;
import com.garmin.android.apps.phonelink.access.ciq.ConnectIQDevice;
import com.garmin.android.apps.phonelink.access.ciq.ConnectIQManager;
import com.garmin.android.apps.phonelink.access.ciq.ConnectIQSettings;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;

public class ConnectIQRemoteLaunchHandler implements RequestHandler {

    private static final String TAG = ConnectIQRemoteLaunchHandler.class.getSimpleName();

    @Override
    public InputStream handle(final Context context, final ClientRequest request) {
        Log.d(TAG, "Connect IQ remote launch");

        final int statusCode = HttpURLConnection.HTTP_OK;
        String response = "OK";

        // Open the Connect IQ app on the selected device
        final ConnectIQDevice selectedDevice = ConnectIQSettings.getSelectedDevice(context);
        // The selection is read on each request, so a change of selected device applies to the
        // next launch without any restart.
        ConnectIQManager.getInstance().openApplication(selectedDevice);

        final String httpResponse = HttpResponseFormatter.formatResponse(statusCode, response);
        return new ByteArrayInputStream(httpResponse.getBytes());
    }

}
