/*
 * Reports the live-tracking state to a connected unit as one "sessionStatus=" row. Status 0 means
 * a session is running and also carries the URL-encoded session name, the first session ID and the
 * tracker ID. Status 1 means tracking is ready but stopped. Status 2 means setup is incomplete. A
 * running session with missing fields gives 204 with an error text instead of a row.
 */
package com.garmin.android.apps.phonelink.access.bt.server.handlers;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.garmin.android.api.btlink.request.ClientRequest;
import com.garmin.android.api.btlink.request.RequestHandler;
import com.garmin.android.apps.phonelink.model.LocalFeatureCategory;
import com.garmin.android.apps.phonelink.util.livetracking.LiveTrackManager;
import com.garmin.android.apps.phonelink.util.livetracking.LiveTrackSettingsManager;
import com.garmin.android.apps.phonelink.util.livetracking.LiveTrackingSession;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.Locale;

/**
 * <p>
 * Handler that returns the status of the current live tracking session on the device.
 * </p>
 */
public class LiveTrackCheckHandler implements RequestHandler {

    private static final String TAG = LiveTrackStartHandler.class.getSimpleName();

    private static final String CRLF = "\r\n";
    /**
     * Wire values sent in the sessionStatus field; the unit relies on these exact strings.
     */
    private static final String SESSION_STATUS_RUNNING = "0";
    private static final String SESSION_STATUS_NOT_RUNNING = "1";
    private static final String SETUP_NOT_COMPLETE = "2";

    @Override
    public InputStream handle(final Context context, final ClientRequest request) {
        Log.i(TAG, " handle()");
        int statusCode = HttpURLConnection.HTTP_OK;
        String response;

        LiveTrackManager trackManager = LiveTrackManager.getInstance();
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);

        if (trackManager.isTrackingInProgress()) {
            LiveTrackingSession session;
            session = trackManager.getSession();

            // A running tracker with no session, or a session with a null ID list, is treated as
            // invalid data.
            if ((session != null) && (session.getSessionIds() != null)) {
                String sessionName = session.getSessionName();
                // Only the first session ID is reported.
                String sessionId = session.getSessionIds().get(0);
                String trackerId = LiveTrackSettingsManager.getLiveTrackingTrackerId();
                // All three values must be non-empty; if any one is empty, the reply is the 204
                // error text rather than a partial row.
                if (!TextUtils.isEmpty(sessionName) && !TextUtils.isEmpty(sessionId) && !TextUtils.isEmpty(trackerId)) {
                    response = toRow(sessionName,sessionId,trackerId);
                    statusCode = HttpURLConnection.HTTP_OK;
                } else {
                    response = "Error invalid session data";
                    statusCode = HttpURLConnection.HTTP_NO_CONTENT;
                }
            } else {
                response = "Error invalid session data";
                statusCode = HttpURLConnection.HTTP_NO_CONTENT;
            }
        } else if ((!sharedPreferences.getBoolean(LocalFeatureCategory.LIVE_TRACK_DISPATCH_AND_TRACK.getStringKey(), false) &&
                trackManager.hasPreviousSession()) ||
                (sharedPreferences.getBoolean(LocalFeatureCategory.LIVE_TRACK_DISPATCH_AND_TRACK.getStringKey(), false)
                        && LiveTrackSettingsManager.getLiveTrackingInvites().length > 0)) {

            //dispatch and track not enabled but previous session exists
            //or dispatch and track enabled and invitees list exists
            response = toRow(SESSION_STATUS_NOT_RUNNING);
        } else {
            // Reached when Dispatch and Track is off with no previous session, or on with an empty
            // invite list; the reply is then 200 "sessionStatus=2".
            response = toRow(SETUP_NOT_COMPLETE);
        }

        Log.d(TAG, " handle() returning " + response);
        return new ByteArrayInputStream(HttpResponseFormatter.formatResponse(statusCode, response).getBytes());
    }

    /**
     * Example: ("My Ride", "abc", "t1") gives
     * "sessionStatus=0&sessionName=My+Ride&sessionId=abc&trackerId=t1" plus CRLF, because
     * URLEncoder turns a space into "+".
     */
    private static String toRow(String sessionName, String sessionId, String trackerId) {
        return new StringBuilder(String.format(Locale.US, "sessionStatus=%s&sessionName=%s&sessionId=%s&trackerId=%s",
                SESSION_STATUS_RUNNING, URLEncoder.encode(sessionName), URLEncoder.encode(sessionId), URLEncoder.encode(trackerId)))
                .append(CRLF).toString();
    }

    /**
     * Used for the stopped and setup-incomplete states. Example: "1" gives "sessionStatus=1"
     * followed by CRLF.
     */
    private static String toRow(String status) {
        return new StringBuilder(String.format(Locale.US, "sessionStatus=%s", URLEncoder.encode(status)))
                .append(CRLF).toString();
    }

}
