/*
 * Taps on the map of UniMapActivity screens. setUp installs the phone, grants permissions,
 * provides services, starts the server and waits for the database before each test. The radar test
 * sets a last location, waits for the legend, taps near a point and waits for the weather alert's
 * bubble, then checks the alert passed to WeatherAlertDetailsActivity. The parking test simulates
 * a GPS fix, opens the first lot from the list, taps the marker of the second place on its details
 * map and checks the bubble name. After each test the provider's static last location is cleared,
 * so a position set by one test cannot reach the next.
 */
package com.garmin.android.apps.phonelink.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.garmin.android.apps.phonelink.AppHost;
import com.garmin.android.apps.phonelink.HostServices;
import com.garmin.android.apps.phonelink.OnlineHost;
import com.garmin.android.apps.phonelink.model.WeatherAlert;
import com.garmin.android.apps.phonelink.util.PhoneLinkLocationProvider;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.obn.client.location.Place;
import com.google.android.gms.maps.model.LatLng;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** Taps on the map of the online screens (the Baidu map, the scope without Play services). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostServices.class)
public class MapTapTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppHost.installAsPhone();
        AppHost.grantAll();
        AppHost.provideServices();
        OnlineHost.start(app);
        AppHost.awaitDatabase();
    }

    @After
    public void forgetPosition() {
        // mLastLocation is static and outlives the test, so it is reset through reflection.
        ReflectionHelpers.setStaticField(PhoneLinkLocationProvider.class, "mLastLocation", null);
    }

    /**
     * Loops until the condition holds. Each round checks a 10-second deadline, then idles the main
     * looper, then sleeps 20 ms. Running past the deadline fails with "timed out".
     */
    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean(); Thread.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A finger's tap in the middle of the screen's map, where the user has moved it to the point. */
    private static void tapAt(UniMapActivity screen, LatLng point) {
        // Centres the camera on the point at the current zoom, so the middle of the view is the
        // point to tap.
        screen.map.moveToPoint(point, screen.map.getCameraZoom());
        // The map's view is held in a private field named mapView, so reflection is the way to
        // reach it.
        View map = ReflectionHelpers.getField(screen.map, "mapView");
        // Half the width and half the height: the centre of the view, where the point now lies.
        float x = map.getWidth() / 2f, y = map.getHeight() / 2f;
        // DOWN at time 0 and UP at 50 ms at the same spot make a short tap with no movement.
        map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static String bubbleName(UniMapActivity screen) {
        // The id comes from the map bubble library's R class, not from the app's own R.
        return ((TextView) screen.mapBubble.findViewById(com.garmin.android.obn.client.R.id.name)).getText().toString();
    }

    @Test
    public void aTappedWeatherAlertOpensItsDetails() throws Exception {
        Location seattle = new Location("test");
        seattle.setLatitude(47.61);
        seattle.setLongitude(-122.33);
        // The radar screen reads this position when it is created, so it is set before the
        // activity is built.
        PhoneLinkLocationProvider.setLastLocation(seattle);
        AdvancedWeatherMapActivity radar = Robolectric.buildActivity(AdvancedWeatherMapActivity.class).setup().get();
        TextView legend = (TextView) radar.findViewById(R.id.legentStatus);
        // Non-empty legend text is the signal that radar data has arrived before the map is
        // tapped.
        runUntil(() -> legend.getText().length() > 0);

        tapAt(radar, new LatLng(47.6, -122.3));
        // The tap's result arrives asynchronously, so the test waits until the bubble names the
        // alert.
        runUntil(() -> "Wind Advisory".equals(bubbleName(radar)));
        radar.mapBubble.findViewById(com.garmin.android.obn.client.R.id.details).performClick();

        Intent details = shadowOf(radar).getNextStartedActivity();
        assertEquals(WeatherAlertDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The alert is passed as a Parcelable extra, and its caption must match the bubble.
        WeatherAlert alert = details.getParcelableExtra(WeatherAlertDetailsActivity.ALERT_EXTRA);
        assertEquals("Wind Advisory", alert.getCaption());
    }

    @Test
    public void aTappedMarkerInAParkingLotsDetailsShowsThatLot() throws Exception {
        // Taipei, where the phone's GPS is.
        Location taipei = new Location(LocationManager.GPS_PROVIDER);
        taipei.setLatitude(25.037);
        taipei.setLongitude(121.565);
        // Stamps the fix with the current clock time.
        taipei.setTime(System.currentTimeMillis());
        // simulateLocation feeds the fix to the shadow LocationManager, where the parking list
        // looks for the phone's position.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(taipei);
        DynamicParkingListTwActivity list = Robolectric.buildActivity(DynamicParkingListTwActivity.class).setup().get();
        // At least two rows are required, and the details screen below expects a second place at
        // index 1.
        runUntil(() -> list.getListAdapter() != null && list.getListAdapter().getCount() > 1);
        ListView rows = list.getListView();
        // Clicking row 0 starts the details screen, which is then built from that intent.
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        BasicLocationDetailsActivity details = Robolectric.buildActivity(BasicLocationDetailsActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // places[1] is the second place on the details screen, not the one just opened from row 0.
        Place other = details.places[1];

        // toMapLatLng gives the place's position in map coordinates, which is where tapAt centres
        // the camera and taps.
        tapAt(details, details.toMapLatLng(other));

        assertEquals(other.getName(), bubbleName(details));
    }
}
