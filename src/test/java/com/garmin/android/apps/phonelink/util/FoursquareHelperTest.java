/*
 * Parses a venue JSON object whose location has lat, lng, address and city but that has no contact
 * object. It checks that the parsed Place still carries the street address as the thoroughfare of
 * its address attribute.
 */
package com.garmin.android.apps.phonelink.util;

import static org.junit.Assert.assertEquals;

import com.garmin.android.obn.client.location.Place;
import com.garmin.android.obn.client.location.attributes.AddressAttribute;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A Foursquare venue as the venue lists and details read it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FoursquareHelperTest {

    @Test
    public void aVenueWithNoContactKeepsItsAddress() throws Exception {
        JSONObject venue = new JSONObject("{\"id\":\"v-9\",\"name\":\"Corner Books\",\"location\":"
                + "{\"lat\":47.61,\"lng\":-122.33,\"address\":\"500 Pine St\",\"city\":\"Seattle\"}}");

        // The parser takes a Context, so the Robolectric application is passed.
        Place place = FoursquareHelper.parseFoursquareVenue(RuntimeEnvironment.getApplication(), venue);

        assertEquals("500 Pine St", AddressAttribute.getAddress(place).getThoroughfare());
    }
}
