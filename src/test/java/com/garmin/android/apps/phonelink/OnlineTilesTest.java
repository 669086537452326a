/*
 * Drives the app from its launcher start to each online list or message screen and checks what
 * those screens show once the online server answers. setUp runs AppHost's steps, starts the server
 * through OnlineHost and marks the EULA and first-run screen as seen, so each launch goes straight
 * to the tile grid. mainAt places the phone, launches the main screen and waits for authentication
 * and the tile label. tap follows a click to the activity it starts, and names reads the list once
 * it fills. runUntil polls the main looper while other threads deliver replies, and the last known
 * position is cleared after each test.
 */
package com.garmin.android.apps.phonelink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.garmin.android.apps.phonelink.activities.DynamicParkingListActivity;
import com.garmin.android.apps.phonelink.activities.DynamicParkingListTwActivity;
import com.garmin.android.apps.phonelink.activities.PhotoLiveActivity;
import com.garmin.android.apps.phonelink.activities.SafetyCamerasListActivity;
import com.garmin.android.apps.phonelink.activities.SelectRoadActivity;
import com.garmin.android.apps.phonelink.activities.ServerMessagesActivity;
import com.garmin.android.apps.phonelink.bussiness.auth.MobileAppAuthService;
import com.garmin.android.apps.phonelink.util.PhoneLinkLocationProvider;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.obn.client.app.AsyncListActivity;
import com.garmin.android.obn.client.location.Place;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** The online lists and the server message, each opened from its tile on the main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostServices.class)
public class OnlineTilesTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppHost.installAsPhone();
        AppHost.grantAll();
        AppHost.provideServices();
        // OnlineHost starts the server only once per process but rewrites the server preferences
        // on every call, so each test's fresh preferences point at the same running server.
        OnlineHost.start(app);
        AppHost.awaitDatabase();
        // With both flags true the launch does not start the first-run screen, as
        // PhoneLinkStartTest.secondStartGoesStraightToTheTiles checks.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("eula.shown", true).putBoolean("first.time.screen.shown", true).commit();
        // A new process has not authenticated yet.
        MobileAppAuthService.sAuthDone = false;
    }

    @After
    public void forgetPosition() {
        // The next test's process has no position yet.
        ReflectionHelpers.setStaticField(PhoneLinkLocationProvider.class, "mLastLocation", null);
    }

    /**
     * Checks done before each round, then idles the main looper and sleeps 20 ms so replies from
     * other threads can post their results. It fails with "timed out" only after 20 s have passed
     * with done still false.
     */
    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * The main screen of a phone at the position, once the tile with the label shows and the
     * authentications that the start queued are over (each one rewrites the subscriptions).
     */
    private PhoneLinkMain mainAt(double latitude, double longitude, String label) throws InterruptedException {
        // The position is set before the activity is built, so it is already there when
        // PhoneLinkMain starts.
        AppHost.placePhoneAt(latitude, longitude);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        PhoneLinkMain main = Robolectric.buildActivity(PhoneLinkMain.class, launcher).setup().get();
        // The three conditions are tested in order: the auth flag (reset in setUp), an idle auth
        // service looper, then the label somewhere under the decor view.
        runUntil(() -> MobileAppAuthService.sAuthDone && authServiceIdle()
                && text(main.getWindow().getDecorView(), label) != null);
        return main;
    }

    /**
     * Idles the main looper first so that work posted there can reach the service. It then looks
     * for the looper whose thread IntentService names "IntentService[MobileAppAuthService]". The
     * result is true when no such looper exists, for example before the service has started.
     */
    private static boolean authServiceIdle() {
        shadowOf(Looper.getMainLooper()).idle();
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            if (looper.getThread().getName().equals("IntentService[MobileAppAuthService]")
                    && !shadowOf(looper).isIdle()) {
                return false;
            }
        }
        return true;
    }

    /** The text view on the screen that shows the text, or null. */
    private static TextView text(View view, String text) {
        // Depth-first search in child order, so the first matching TextView wins. A TextView that
        // is also a ViewGroup would still have its children searched.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the text as a user does, on the view around it that takes the tap, and opens the screen it starts. */
    private <T extends Activity> T tap(Activity activity, String label, Class<T> screen) {
        // The label must be on screen; the loop climbs from the TextView up to the nearest
        // ancestor with a click listener, such as a tile's row.
        View view = text(activity.getWindow().getDecorView(), label);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        Intent started;
        // Activities started earlier, for example during launch, are still queued, so starts of
        // other classes are read and dropped until one for screen appears. The assertion fails if
        // the queue empties first.
        do {
            started = shadowOf(app).getNextStartedActivity();
            assertNotNull(screen.getSimpleName() + " not started", started);
        } while (!screen.getName().equals(started.getComponent().getClassName()));
        // The activity is built from the intent that was actually started, so it receives the
        // extras the app put on it.
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    /** The names of the places that the list shows, once it shows any. */
    private static List<String> names(AsyncListActivity<?> list) throws InterruptedException {
        // An empty list keeps runUntil waiting, so a screen that never fills fails with "timed
        // out" after 20 s.
        runUntil(() -> list.getListAdapter() != null && !list.getListAdapter().isEmpty());
        ListAdapter adapter = list.getListAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each adapter item must be a Place, or the cast fails.
            names.add(((Place) adapter.getItem(i)).getName());
        }
        return names;
    }

    private static final double SEATTLE_LAT = 47.61, SEATTLE_LON = -122.332;

    /**
     * From a position in Seattle, the parking tile must open DynamicParkingListActivity, and the
     * first lot listed must be the one the server puts first.
     */
    @Test
    public void parkingTileInSeattleListsTheLotsNearby() throws Exception {
        String parking = app.getString(R.string.nearby_parking);
        PhoneLinkMain main = mainAt(SEATTLE_LAT, SEATTLE_LON, parking);

        DynamicParkingListActivity list = tap(main, parking, DynamicParkingListActivity.class);

        assertEquals("Pike Street Garage", names(list).get(0));
    }

    /**
     * From a position in Taipei, the same tile label opens DynamicParkingListTwActivity instead.
     */
    @Test
    public void parkingTileInTaipeiListsTheTaiwanLots() throws Exception {
        String parking = app.getString(R.string.nearby_parking);
        PhoneLinkMain main = mainAt(25.037, 121.565, parking);

        DynamicParkingListTwActivity list = tap(main, parking, DynamicParkingListTwActivity.class);

        assertEquals("City Hall Underground", names(list).get(0));
    }

    /**
     * The phone stands in Seattle, but the intent carries a Taipei coordinate. The Taiwan list
     * must therefore search around the given place, not the phone's position.
     */
    @Test
    public void taiwanParkingListsTheLotsAroundThePlaceItIsGiven() throws Exception {
        AppHost.placePhoneAt(SEATTLE_LAT, SEATTLE_LON);
        Intent around = new Intent(app, DynamicParkingListTwActivity.class);
        new Place(Place.PlaceType.COORDINATE, 25.037, 121.565).attachToIntent(around);

        DynamicParkingListTwActivity list = Robolectric.buildActivity(DynamicParkingListTwActivity.class, around).setup().get();

        assertEquals("City Hall Underground", names(list).get(0));
    }

    @Test
    public void safetyCamerasTileListsTheCamerasNearby() throws Exception {
        String cameras = app.getString(R.string.safety_camera);
        PhoneLinkMain main = mainAt(SEATTLE_LAT, SEATTLE_LON, cameras);

        SafetyCamerasListActivity list = tap(main, cameras, SafetyCamerasListActivity.class);

        // Exactly three entries are expected near Seattle.
        assertEquals(3, names(list).size());
    }

    /**
     * Two taps in a row: the tile opens PhotoLiveActivity, which must first show its add-camera
     * label. That label then opens SelectRoadActivity, which must come to list "Seattle".
     */
    @Test
    public void trafficCamerasTileOffersTheCitiesWithCameras() throws Exception {
        String cameras = app.getString(R.string.traffic_cameras);
        PhoneLinkMain main = mainAt(SEATTLE_LAT, SEATTLE_LON, cameras);
        PhotoLiveActivity photoLive = tap(main, cameras, PhotoLiveActivity.class);
        runUntil(() -> text(photoLive.getWindow().getDecorView(), app.getString(R.string.add_camera)) != null);

        SelectRoadActivity roads = tap(photoLive, app.getString(R.string.add_camera), SelectRoadActivity.class);

        runUntil(() -> text(roads.getWindow().getDecorView(), "Seattle") != null);
    }

    /**
     * The label here is the server message's own text rather than a string resource. Tapping it
     * must open ServerMessagesActivity with the same text as title.
     */
    @Test
    public void serverMessageTileShowsTheMessage() throws Exception {
        PhoneLinkMain main = mainAt(SEATTLE_LAT, SEATTLE_LON, "Traffic cameras");

        ServerMessagesActivity message = tap(main, "Traffic cameras", ServerMessagesActivity.class);

        assertEquals("Traffic cameras", message.getTitle().toString());
    }
}
