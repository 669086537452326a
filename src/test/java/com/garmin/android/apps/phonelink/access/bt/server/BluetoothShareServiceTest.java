/*
 * Runs BluetoothShareService under Robolectric and sends it requests from a DeviceStandIn that
 * plays the navigation device on its RFCOMM streams. setUp waits for the app database, enables the
 * adapter, creates the service and takes its IBluetoothInternetSharingService binder. Each test
 * calls start on that binder, sometimes after turning data transfer off. It then sends requests
 * from the device and checks the reply status and what landed in PndLocationTable or the shared
 * preferences. tearDown destroys the service after every test.
 */
package com.garmin.android.apps.phonelink.access.bt.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.garmin.android.apps.phonelink.AppHost;
import com.garmin.android.apps.phonelink.IBluetoothInternetSharingService;
import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.access.db.tables.PndLocationTable;
import com.garmin.android.apps.phonelink.model.FavoriteLocation;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import pnd.DeviceStandIn;
import pnd.RfcommServers;

/**
 * The device's requests on its RFCOMM streams, served by StreamHandler as BluetoothShareService
 * runs it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = RfcommServers.class)
public class BluetoothShareServiceTest {

    /**
     * The controller holds the created service for the whole test so tearDown can destroy it;
     * sharing is the interface over the binder the service returned.
     */
    private ServiceController<BluetoothShareService> service;
    private IBluetoothInternetSharingService sharing;
    private DeviceStandIn device;

    @Before
    public void setUp() throws Exception {
        AppHost.awaitDatabase();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // create() runs onCreate only; the binder comes from calling onBind directly, not through
        // bindService.
        service = Robolectric.buildService(BluetoothShareService.class).create();
        sharing = IBluetoothInternetSharingService.Stub.asInterface(service.get().onBind(new Intent()));
        device = new DeviceStandIn("00:11:22:33:44:55", "Navigator");
    }

    @After
    public void tearDown() {
        service.destroy();
    }

    @Test
    public void saveLocationsStoresThemInPndLocationTable() throws Exception {
        sharing.start();

        // The false flag adds to what is stored, where the replace test passes true.
        DeviceStandIn.Message reply = device.saveLocations("saved", false,
                DeviceStandIn.location("Harbour Cafe", "1 Quay Street", "Food", "555-0100", 38.85, -94.8));

        assertEquals(200, reply.status());
        PndLocationTable table = (PndLocationTable) PhoneLinkApp.getInstance().getDb().getTable(FavoriteLocation.class);
        List<FavoriteLocation> saved = table.findByType(FavoriteLocation.Type.SavedLocation);
        assertEquals(1, saved.size());
        assertEquals("Harbour Cafe", saved.get(0).getName());
        assertEquals(38.85, Double.parseDouble(saved.get(0).getLat()), 1e-6);
        assertEquals(-94.8, Double.parseDouble(saved.get(0).getLon()), 1e-6);
    }

    @Test
    public void recentLocationsReachTheRecentListAndReplaceSwapsThem() throws Exception {
        sharing.start();
        PndLocationTable table = (PndLocationTable) PhoneLinkApp.getInstance().getDb().getTable(FavoriteLocation.class);

        device.saveLocations("recent", false,
                DeviceStandIn.location("Harbour Cafe", "1 Quay Street", "Food", "555-0100", 38.85, -94.8),
                DeviceStandIn.location("Lakeside Pizza", "2 Shore Road", "Food", "555-0101", 38.9, -94.7));
        assertEquals(2, table.findByType(FavoriteLocation.Type.Recent).size());
        // With the flag true the batch replaces the recent list, so the two earlier recents are
        // gone and the count falls from 2 to 1.
        DeviceStandIn.Message reply = device.saveLocations("recent", true,
                DeviceStandIn.location("Old Mill", "3 Mill Lane", "Sights", "555-0102", 38.95, -94.6));

        assertEquals(200, reply.status());
        List<FavoriteLocation> recent = table.findByType(FavoriteLocation.Type.Recent);
        assertEquals(1, recent.size());
        assertEquals("Old Mill", recent.get(0).getName());
    }

    @Test
    public void parkingSpotIsStored() throws Exception {
        sharing.start();

        DeviceStandIn.Message reply = device.parkingSpot(38.85, -94.8);

        assertEquals(200, reply.status());
        // The spot is stored under saved.parking.spot as "lat,lon" and split back into its two
        // numbers, each checked to within 1e-6.
        String[] spot = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString("saved.parking.spot", "").split(",");
        assertEquals(38.85, Double.parseDouble(spot[0]), 1e-6);
        assertEquals(-94.8, Double.parseDouble(spot[1]), 1e-6);
    }

    @Test
    public void authInfoAnswersWithAccountAndAppHash() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("default.user.account", "driver@example.com").commit();
        // What AclStateReceiver does when the device's link comes up.
        PhoneLinkApp.getInstance().setConnectedDevice(device.getDevice());
        sharing.start();

        // The reply body is form-encoded, so the @ of the stored account reads as %40; the
        // app-hash value is only checked to be present.
        DeviceStandIn.Message reply = device.authInfo("3861234567", "category=2");

        assertEquals(200, reply.status());
        assertTrue(reply.body, reply.body.contains("account-id=driver%40example.com"));
        assertTrue(reply.body, reply.body.contains("app-hash="));
    }

    @Test
    public void pathWithoutHandlerGets599WhileDataTransferIsOff() throws Exception {
        // Data transfer is turned off before start, and /weather has no handler, so the reply
        // carries status 599.
        sharing.setDataTransferEnabled(false);
        sharing.start();

        DeviceStandIn.Message reply = device.send("GET", "/weather?zip=66062", null);

        assertEquals(599, reply.status());
    }

    @Test
    public void enableLetsTheNextRequestThroughWhileDataTransferIsOff() throws Exception {
        sharing.setDataTransferEnabled(false);
        sharing.start();

        // What the banner's "Enable" does.
        BluetoothWrapperService.setDataTransferEnabled(RuntimeEnvironment.getApplication(), true);
        // Idling the main looper runs what the enable call posted, so the next parking-spot
        // request gets 200 although transfer was off at start.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(200, device.parkingSpot(38.85, -94.8).status());
    }
}
