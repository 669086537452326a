/*
 * Callbacks for parsing one or more places and then sending a location, each with separate success
 * and failure events.
 */
package com.garmin.android.apps.phonelink.bussiness.communication;

import com.garmin.android.obn.client.location.Place;

import java.util.ArrayList;

public interface LocationSenderListener {
    void onParseComplete(Place place);

    void onParseComplete(ArrayList<Place> places);

    void onParseFailed();

    void onStartParse();

    void onLocationSent();

    void onLocationSendFail();
}
