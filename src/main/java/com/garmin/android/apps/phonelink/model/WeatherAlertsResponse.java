/*
 * Unpacks a protobuf alerts response into its query cookie and a list of WeatherAlert objects, one
 * per severe weather report, in response order. An empty report list gives an empty alert list.
 */
package com.garmin.android.apps.phonelink.model;

import com.garmin.proto.generated.WeatherProto;

import java.util.ArrayList;
import java.util.List;

/**
 * Internal wrapping class for Protobuf-generated class, intended for data extraction.
 */
public class WeatherAlertsResponse {

    private final String mQueryCookie;
    private final List<WeatherAlert> mAlerts;

    public WeatherAlertsResponse(WeatherProto.AlertsResponse response) {
        mQueryCookie = response.getQueryCookie();

        mAlerts = new ArrayList<WeatherAlert>();
        for (WeatherProto.AlertsResponse.SevereWeatherReport severeWeatherReport : response.getSevereWeatherReportList()) {
            mAlerts.add(new WeatherAlert(severeWeatherReport));
        }

    }

    public String getQueryCookie() {
        return mQueryCookie;
    }

    public List<WeatherAlert> getAlerts() {
        return mAlerts;
    }
}
