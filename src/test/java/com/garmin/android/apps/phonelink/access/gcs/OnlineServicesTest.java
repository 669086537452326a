/*
 * Runs four online jobs end to end under Robolectric: weather, parking, local search and sign-in.
 * Each query test builds a request delegate for fixed coordinates, wraps it in a BaseProtoBufQuery
 * and calls performQuery, which returns the typed response to the test thread so the asserts can
 * follow at once. The sign-in test instead reads back from the subscription table which service
 * categories became available. The @Before method must finish before any of this, because every
 * query uses the context and the server it prepares.
 */
package com.garmin.android.apps.phonelink.access.gcs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.location.Location;

import com.garmin.android.apps.phonelink.AppHost;
import com.garmin.android.apps.phonelink.OnlineHost;
import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.access.db.tables.ServiceSubscriptionTable;
import com.garmin.android.apps.phonelink.bussiness.auth.AuthenticationHelper;
import com.garmin.android.apps.phonelink.model.LiveServiceCategory;
import com.garmin.android.apps.phonelink.model.ServiceSubscription;
import com.garmin.android.apps.phonelink.model.WeatherData;
import com.garmin.android.obn.client.garminonline.query.cld.LocationResults;
import com.garmin.android.obn.client.location.Place;
import com.garmin.proto.generated.LocalSearchProto;
import com.garmin.proto.generated.WeatherProto;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The online jobs through the app's delegates and queries, against the online-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OnlineServicesTest {
    /**
     * Set afresh before each test from the Robolectric application, and passed to every delegate
     * and query below.
     */
    private Context context;

    /**
     * Runs before each test in a fixed order: services are provided, then the server is started
     * with the context, then the test waits for the database.
     */
    @Before
    public void pointAtStandIn() throws Exception {
        context = RuntimeEnvironment.getApplication();
        AppHost.provideServices();
        OnlineHost.start(context);
        // The queries wait for the app's tables.
        AppHost.awaitDatabase();
    }

    @Test
    public void weatherForALocationShowsItsConditions() {
        // performQuery returns the decoded WeatherResponse directly, so the test needs no waiting
        // or callbacks.
        WeatherProto.WeatherResponse response = new BaseProtoBufQuery<WeatherProto.WeatherResponse>(
                context, new WeatherRequestDelegate(context, 45.52, -122.68, 6), true).performQuery();

        // WeatherData wraps the raw protobuf, and the asserts read its decoded fields instead of
        // the message itself.
        WeatherData weather = new WeatherData(response);
        assertEquals("Portland, OR", weather.getCurrentLocation());
        assertEquals("Light rain", weather.getCurrentDescription());
        assertEquals(11, weather.getCurrentTemp());
        // Exactly two forecast entries are expected for this location.
        assertEquals(2, weather.getForecast().length);
    }

    @Test
    public void parkingNearALocationListsTheNearestLotFirst() {
        DynamicParkingRequestDelegate delegate = new DynamicParkingRequestDelegate(context, 47.621, -122.348);
        // As the parking list does for its first page.
        delegate.setStart(0);

        // The query's type argument is LocationResults, so performQuery hands back parsed places
        // rather than a raw protobuf.
        LocationResults results = new BaseProtoBufQuery<LocationResults>(context, delegate, true).performQuery();

        // The asserted order is the ranking: index 0 must be the nearest lot and index 1 the next
        // one.
        List<Place> lots = results.getResults();
        assertEquals("Seattle Center Garage", lots.get(0).getName());
        assertEquals("Pike Street Garage", lots.get(1).getName());
    }

    @Test
    public void localSearchForAWordFindsTheMatchingPlace() {
        // A bare coordinate place serves as the centre of the search, and "pizza" is the word
        // searched for.
        Place near = new Place(Place.PlaceType.COORDINATE, 47.61, -122.34);

        LocalSearchProto.LocalSearchResponse response = new BaseProtoBufQuery<LocalSearchProto.LocalSearchResponse>(
                context, new LocalSearchDelegate(context, near, "pizza"), true).performQuery();

        // Exactly one record must match, and it is that record's place name that is checked.
        assertEquals(1, response.getDataResponse().getRecordCount());
        assertEquals("Lakeside Pizza", response.getDataResponse().getRecord(0).getPlace().getName());
    }

    @Test
    public void authenticationTurnsOnTheSubscribedTiles() {
        Location here = new Location("test");
        here.setLatitude(47.61);
        here.setLongitude(-122.33);

        // performAuthentication reports success as a boolean, and the table checks below only make
        // sense after it returns true.
        assertTrue(AuthenticationHelper.performAuthentication(context, true, here));

        // The cast is what allows the call to findAllFreeSubscribedOrAvaibleForPurchase, which
        // only ServiceSubscriptionTable offers.
        ServiceSubscriptionTable table = (ServiceSubscriptionTable) PhoneLinkApp.getInstance().getDb()
                .getTable(ServiceSubscription.class);
        List<LiveServiceCategory> tiles = new ArrayList<LiveServiceCategory>();
        for (ServiceSubscription s : table.findAllFreeSubscribedOrAvaibleForPurchase()) {
            tiles.add(s.getCategory());
        }
        // Only membership is checked, so other categories may also be present; the list's text
        // becomes the failure message and shows what was actually found.
        assertTrue(tiles.toString(), tiles.contains(LiveServiceCategory.WEATHER_CONDITIONS));
        assertTrue(tiles.toString(), tiles.contains(LiveServiceCategory.WEATHER_ALERTS));
    }
}
