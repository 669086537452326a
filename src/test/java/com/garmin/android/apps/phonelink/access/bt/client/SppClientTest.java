/*
 * Connects the app's SppClient to a DeviceStandIn that accepts SPP clients, sends a new-route
 * request for one favorite place, and checks the HTTP-style request the device receives. The
 * device starts accepting before connect, and the request is sent only after the latch that
 * onConnected releases.
 */
package com.garmin.android.apps.phonelink.access.bt.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import com.garmin.android.apps.phonelink.access.bt.client.requests.NewRouteRequest;
import com.garmin.android.apps.phonelink.model.FavoriteLocation;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import pnd.DeviceStandIn;
import pnd.RfcommServers;

/**
 * The phone's requests to the device over its SPP client.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = RfcommServers.class)
public class SppClientTest {

    @Test
    public void newRouteReachesDeviceWithPlaceCoordinates() throws Exception {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        DeviceStandIn device = new DeviceStandIn("00:11:22:33:44:55", "Navigator");
        final CountDownLatch connected = new CountDownLatch(1);
        SppClient client = new SppClient(RuntimeEnvironment.getApplication(), device.getDevice(), new SppClient.ConnectionListener() {
            public void onConnectFailed(SppClient c, Throwable cause) { }
            public void onConnected(SppClient c, BluetoothSocket socket, BluetoothDevice d) { connected.countDown(); }
            public void onDisconnected(SppClient c) { }
            public void onConnectionLost(SppClient c, Throwable cause, BluetoothDevice d) { }
        });
        // The other callbacks are empty, so a connection that fails shows only as the 10-second
        // await returning false.
        device.acceptSppClient();
        client.connect();
        assertTrue(connected.await(10, TimeUnit.SECONDS));

        FavoriteLocation place = new FavoriteLocation();
        place.setName("Harbour Cafe");
        place.setLat("38.85");
        place.setLon("-94.8");
        // The place becomes a form body with the name encoded as Harbour+Cafe. 38.85 × 2^31 / 180
        // gives 463498554.0, and -94.8 gives -1131008054.6, which the expected body shows cut
        // toward zero.
        assertTrue(client.sendRequest(new NewRouteRequest().add(place)));

        DeviceStandIn.Message request = device.nextSppRequest(10000);
        // Disconnecting and hanging up come before the assertions, so the link closes whether or
        // not they pass.
        client.disconnect();
        device.hangUp();
        assertEquals("POST /new-route HTTP/1.1", request.startLine);
        // 38.85 and -94.8 degrees in semicircles (2^31 per 180 degrees)
        assertEquals("lat=463498554&lon=-1131008054&name=Harbour+Cafe", request.body);
    }
}
