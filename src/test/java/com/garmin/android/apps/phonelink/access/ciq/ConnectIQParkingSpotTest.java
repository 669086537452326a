/*
 * Feeds a raw /parking-spot request to ParkingSpotHandler and checks that the Connect IQ watch
 * selected in the app's settings receives the spot as a path with decimal degrees. The SDK is
 * initialised and the looper idled first. A watch with the app's manifest id installed is then
 * registered and selected. The handler answers 200 at once, while the message reaches the watch
 * later from the queue's own thread, so the test polls the watch link for it.
 */
package com.garmin.android.apps.phonelink.access.ciq;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.garmin.android.api.btlink.request.ClientRequest;
import com.garmin.android.apps.phonelink.access.bt.server.handlers.ParkingSpotHandler;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.connectiq.ConnectIQ;
import com.garmin.android.connectiq.IQDevice;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A parking spot the device reports (/parking-spot) goes on to the watch the user selected,
 * through ConnectIQManager's message queue and the watch link.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ConnectIQParkingSpotTest {

    @Test
    public void parkingSpotFromTheDeviceReachesTheSelectedWatch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConnectIQManager.getInstance().restartSdkInitialization(app);
        shadowOf(Looper.getMainLooper()).idle();

        // A paired watch with the watch app, selected in the app's settings.
        ConnectIQ link = ConnectIQ.getInstance(app, ConnectIQ.IQConnectType.WIRELESS);
        IQDevice watch = new IQDevice(4001L, "watch");
        link.addDevice(watch, true);
        link.installApp(watch, app.getString(R.string.ciq_app_manifest_id));
        ConnectIQSettings.setSelectedDevice(app, new ConnectIQDevice(watch));

        // 45 and 90 degrees in semicircles.
        String body = "lat=536870912&lon=1073741824";
        // 536870912 is 2^29, and 2^29 × 180 / 2^31 gives 45; 1073741824 is 2^30, giving 90, which
        // the watch message prints with eight decimals. Content-Length uses body.length(), equal
        // to the byte count since the body is ASCII.
        String raw = "POST /parking-spot HTTP/1.1\r\nHost: device\r\nContent-Length: " + body.length()
                + "\r\n\r\n" + body;
        InputStream reply = new ParkingSpotHandler().handle(app,
                ClientRequest.parse(new ByteArrayInputStream(raw.getBytes(StandardCharsets.US_ASCII))));
        assertEquals("HTTP/1.1 200 OK", new Scanner(reply).nextLine());

        // The queue sends on its own thread.
        List<Object> received = link.getReceivedMessages(watch);
        // Polls every 20 ms for up to 5 seconds; if nothing arrives the list stays empty and the
        // equality check fails.
        for (long end = System.currentTimeMillis() + 5000; received.isEmpty() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            received = link.getReceivedMessages(watch);
        }
        assertEquals(Collections.<Object>singletonList("/parking-spot?latitude=45.00000000&longitude=90.00000000"),
                received);
    }
}
