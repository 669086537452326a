/*
 * Answers a Connect IQ health-check request by testing, in order, that a device is known, that one
 * is selected, that the selected one is connected, and that the Connect IQ app is installed on it.
 * The first failed check sets a numeric reason code. The app check is asynchronous, so the request
 * thread blocks on a semaphore until the listener answers or a timeout passes. A healthy result
 * gives 200 with an empty body. Any reason code gives 503 with "reason=N".
 */
package com.garmin.android.apps.phonelink.access.bt.server.handlers;

import android.content.Context;
import android.util.Log;

import com.garmin.android.api.btlink.request.ClientRequest;
import com.garmin.android.api.btlink.request.RequestHandler;
import com.garmin.android.apps.phonelink.access.ciq.ConnectIQDevice;
import com.garmin.android.apps.phonelink.access.ciq.ConnectIQManager;
import com.garmin.android.apps.phonelink.access.ciq.ConnectIQSettings;
import com.garmin.android.connectiq.ConnectIQ;
import com.garmin.android.connectiq.IQApp;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class ConnectIQHealthCheckHandler implements RequestHandler {

    private static final String TAG = ConnectIQHealthCheckHandler.class.getSimpleName();

    /**
     * Reason codes sent in the 503 body. UNDEFINED_ERROR is 0 and still counts as a failure,
     * because the status test below is result >= 0.
     */
    private static final int UNDEFINED_ERROR = 0;
    private static final int NO_CONNECTED_DEVICES = 1;
    private static final int DEVICE_NOT_SELECTED = 2;
    private static final int DEVICE_NOT_CONNECTED = 3;
    private static final int APP_NOT_INSTALLED = 4;

    @Override
    public InputStream handle(final Context context, final ClientRequest request) throws InterruptedException {
        Log.d(TAG, "Connect IQ health check");

        // -1 marks the healthy state; every failure path overwrites it with a code from 0 to 4.
        int result = -1;

        final ConnectIQManager ciqManager = ConnectIQManager.getInstance();
        final ConnectIQDevice selectedDevice = ConnectIQSettings.getSelectedDevice(context);

        // First, make sure that at least one device is paired already
        if (ciqManager.getKnownDevices().size() == 0) {
            result = NO_CONNECTED_DEVICES;
        } else {
            // Make sure we have a device selected
            if (selectedDevice.getDeviceIdentifier() == -1) {
                result = DEVICE_NOT_SELECTED;
            } else {
                // Make sure that the selected device is connected
                final boolean isDeviceConnected = ciqManager.isDeviceConnected(selectedDevice);
                if (!isDeviceConnected) {
                    result = DEVICE_NOT_CONNECTED;
                } else {
                    // Good, make sure the Connect IQ app is installed on device
                    final Semaphore semaphore = new Semaphore(0);
                    final AtomicBoolean installed = new AtomicBoolean();
                    ciqManager.getApplicationInfo(selectedDevice, new ConnectIQ.IQApplicationInfoListener() {
                        @Override
                        public void onApplicationInfoReceived(final IQApp app) {
                            installed.set(app.getStatus() == IQApp.IQAppStatus.INSTALLED);
                            semaphore.release();
                        }

                        @Override
                        public void onApplicationNotInstalled(final String applicationName) {
                            installed.set(false);
                            semaphore.release();
                        }
                    });
                    // This waits at most 5 seconds. On timeout the result is UNDEFINED_ERROR, so
                    // the reply is 503 with "reason=0". An app that is reported but not in
                    // INSTALLED status counts as not installed (reason 4).
                    if (semaphore.tryAcquire(5, TimeUnit.SECONDS)) {
                        if (!installed.get()) {
                            result = APP_NOT_INSTALLED;
                        } else {
                            result = -1;
                        }
                    } else {
                        result = UNDEFINED_ERROR;
                    }
                }
            }
        }

        // Example: a selected device that is not connected gives result 3, status 503 and body
        // "reason=3".
        final int statusCode = (result >= 0)
                ? HttpURLConnection.HTTP_UNAVAILABLE
                : HttpURLConnection.HTTP_OK;
        final String response = (result >= 0)
                ? "reason=" + result
                : "";
        final String httpResponse = HttpResponseFormatter.formatResponse(statusCode, response);
        return new ByteArrayInputStream(httpResponse.getBytes());
    }
}
