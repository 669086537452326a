/*
 * Two tests of the Send button on LocationDetailsBase. The first sets up the phone, turns on
 * Bluetooth and links to a DeviceStandIn, taps Send, and waits for a /new-route request whose body
 * starts with the place's coordinates and URL-encoded name. The second does no phone or Bluetooth
 * setup, taps Send, and checks that no receiver for the SPP response action is still registered
 * afterwards. tearDown only takes down the link when a test created a device.
 */
package com.garmin.android.apps.phonelink.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.garmin.android.apps.phonelink.AppHost;
import com.garmin.android.apps.phonelink.HostServices;
import com.garmin.android.apps.phonelink.access.bt.server.BluetoothWrapperService;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.obn.client.location.Place;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import pnd.DeviceStandIn;
import pnd.RfcommServers;

/**
 * The Send button of the location details screen gives the shown place to the connected device as
 * a new route.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {RfcommServers.class, HostServices.class})
public class LocationDetailsSendTest {

    // Saved as the last connected device, so the link reconnects to the device listening under
    // this address.
    private static final String DEVICE_ADDRESS = "00:11:22:33:44:55";

    // Stays null in the test without a device, which tells tearDown there is nothing to undo.
    private DeviceStandIn device;
    private long connectedAt;

    @BeforeClass
    public static void localShortener() {
        // The screen shortens the place's map link; no outside server is asked.
        System.setProperty("urlshortener.api.url", "http://127.0.0.1:9/");
    }

    // Ends the link with the recorded start time, then stops the wrapper service, then hangs up
    // the device.
    @After
    public void tearDown() throws Exception {
        if (device == null) {
            return;
        }
        AppHost.endBluetoothLink(connectedAt);
        BluetoothWrapperService.stop(RuntimeEnvironment.getApplication());
        device.hangUp();
    }

        @Test
    public void sendButtonSendsThePlaceToTheDevice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppHost.installAsPhone();
        AppHost.provideServices();
        AppHost.awaitDatabase();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        device = new DeviceStandIn(DEVICE_ADDRESS, "Navigator");
        device.acceptSppClient();
        // The device the phone was connected to last: the wrapper's SPP client reconnects to it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("connected.device.addr", DEVICE_ADDRESS).apply();
        // Kept for tearDown, which must end the same link.
        connectedAt = AppHost.startBluetoothLink();

        Place place = new Place(Place.PlaceType.COORDINATE, 38.85, -94.8);
        place.setName("Harbour Cafe");
        Intent intent = new Intent(app, LocationDetailsBase.class);
        place.attachToIntent(intent);
        LocationDetailsBase activity = Robolectric.buildActivity(LocationDetailsBase.class, intent).setup().get();
        // Work posted while the screen was created runs first, so Send acts on a fully set-up
        // screen.
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.send_button).performClick();

        // Returns the /new-route message the device received, or null if none came in time.
        DeviceStandIn.Message route = AppHost.awaitSppRequest(device, "/new-route");
        assertNotNull(route);
        // 38.85 and -94.8 degrees in semicircles (2^31 per 180 degrees)
        assertTrue(route.body, route.body.startsWith("lat=463498554&lon=-1131008054&name=Harbour+Cafe"));
    }

    @Test
    public void sendWithoutADeviceLeavesNoResponseReceiverBehind() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppHost.awaitDatabase();
        Intent intent = new Intent(app, LocationDetailsBase.class);
        new Place(Place.PlaceType.COORDINATE, 38.85, -94.8).attachToIntent(intent);
        LocationDetailsBase activity = Robolectric.buildActivity(LocationDetailsBase.class, intent).setup().get();

        activity.findViewById(R.id.send_button).performClick();
        // Any work the click posted, including its own cleanup, runs before the receivers are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();

        // Counts registered receivers whose filter includes the SPP response action; any left over
        // after a failed send makes the count non-zero.
        assertEquals(0, shadowOf(app).getRegisteredReceivers().stream()
                .filter(w -> w.intentFilter.hasAction("com.garmin.android.private.action.EVENT_SPP_RESPONSE")).count());
    }

    }
