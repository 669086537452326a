/*
 * Sends a one-shot HTTP GET to a report link on a background thread, logging and abandoning the
 * attempt at whichever step fails. reportWeather builds the link from a base constant plus the
 * app's package name and starts a thread running this object. run then builds the final URL with
 * getLink, opens and configures the connection, connects, checks the status code, requests the
 * response stream and disconnects.
 */
package com.garmin.android.apps.phonelink.util;

import android.util.Log;

import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.obn.client.garminonline.query.HttpResponseCodeException;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * EventReporter
 */
public class EventReporter implements Runnable {
    private static final String REPORT_WEATHER_LINK = "http://mobile.my-cast.com/appredirects/garmin/iphone/mycastwx/?app=";

    private String mLink;
    private String mEvent;

    /**
     * Report a myCast weather event.
     */
    public static void reportWeather() {
        // The package name becomes the value of the query parameter that the base link ends with.
        String reportWeatherLink = REPORT_WEATHER_LINK + PhoneLinkApp.getInstance().getPackageName();
        // An empty event makes getLink add no eventType parameter.
        EventReporter reportMyCast = new EventReporter(reportWeatherLink, "");
        new Thread(reportMyCast).start();
    }

    public EventReporter(String link, String event) {
        mLink = link;
        mEvent = event;
    }

    @Override
    public void run() {
        String link = getLink();
        URL url;

        try {
            url = new URL(link);
        } catch (MalformedURLException e) {
            Log.e("GarminMobile", "EventReporter - Failed Event Report - Invalid Link");
            return;
        }

        HttpURLConnection conn;

        try {
            conn = (HttpURLConnection) url.openConnection();
        } catch (IOException e) {
            Log.e("GarminMobile", "EventReporter - Failed Event Report - Couldn't Create Connection");
            return;
        } catch (ClassCastException ce) {
            Log.e("GarminMobile", "EventReporter - Failed Event Report - Not HTTP");
            return;
        }

        try {
            conn.setConnectTimeout(30000);
            conn.setReadTimeout(30000);
            conn.setDoOutput(false);
            conn.setDoInput(true);
            conn.setUseCaches(false);
            conn.connect();

        } catch (IOException e) {
            Log.e("GarminMobile", "EventReporter - Failed Event Report - Couldn't Connect");
            return;
        }

        // Stays -1 in the log message if getResponseCode throws before assigning.
        int responseCode = -1;

        try {
            responseCode = conn.getResponseCode();

            // A status such as 302 throws here but is caught just below, so it is only logged and
            // the stream request and disconnect still run.
            if ((responseCode < HttpURLConnection.HTTP_OK) // responseCode 200-204 is acceptable, else throw error
                    || (responseCode > HttpURLConnection.HTTP_NO_CONTENT)) {
                throw new HttpResponseCodeException(responseCode);
            }

        } catch (Exception e) {
            Log.e("GarminMobile", "EventReporter - No OK response code: " + responseCode);
        }

        // Request the response stream before disconnecting
        try {
            conn.getInputStream();
        } catch (IOException e) {
            Log.e("GarminMobile", "EventReporter - Failed to get input stream");
        }

        conn.disconnect();
    }

    private String getLink() {
        StringBuilder link = new StringBuilder(mLink);

        // The appended "&" assumes mLink already holds a query string, e.g. "...?app=pkg" with
        // event "x" gives "...?app=pkg&eventType=x".
        if (mEvent.length() > 0) {
            link.append("&eventType=");
            link.append(mEvent);
        }

        return link.toString();
    }
}
