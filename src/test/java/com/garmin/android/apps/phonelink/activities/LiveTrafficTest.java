/*
 * Follows the traffic screens in order. It starts the server, waits for the database and places
 * the phone, then opens the incident list and polls until its adapter is set. It taps row 0,
 * builds the map screen from the intent that tap started, and advances the main looper clock so
 * the incident bubble appears. Last it taps Details and checks the description on the details
 * screen built from the next intent.
 */
package com.garmin.android.apps.phonelink.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.garmin.android.apps.phonelink.AppHost;
import com.garmin.android.apps.phonelink.OnlineHost;
import com.garmin.android.apps.phonelinkapac.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Traffic: a row of the incident list opens the incident on its map, and the map its details. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LiveTrafficTest {

    @Test
    public void rowOpensItsMapAndTheMapItsDetails() throws Exception {
        OnlineHost.start(RuntimeEnvironment.getApplication());
        AppHost.awaitDatabase();
        // The phone is in Seattle, near the stand-in's incidents.
        AppHost.placePhoneAt(47.61, -122.33);

        LiveTrafficListActivity list = Robolectric.buildActivity(LiveTrafficListActivity.class).setup().get();
        ListView rows = list.getListView();
        // The rows arrive asynchronously, so the loop idles the main looper to run posted work and
        // sleeps 20 ms between rounds; a 20-second deadline turns a hang into a failure.
        long end = System.currentTimeMillis() + 20000;
        while (rows.getAdapter() == null) {
            assertTrue("the incidents arrive", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Row 0 is the first incident in the list.
        shadowOf(rows).performItemClick(0);

        LiveTrafficMapActivity map = Robolectric.buildActivity(LiveTrafficMapActivity.class,
                AppHost.nextStartedActivity(list)).setup().get();
        // The map shows the incident's bubble half a second later; its Details button opens the details.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("I-5 N near Mercer St at I-5 N", ((TextView) map.findViewById(R.id.name)).getText().toString());
        map.findViewById(R.id.details).performClick();

        Intent detailsIntent = AppHost.nextStartedActivity(map);
        LiveTrafficDetailsActivity details = Robolectric.buildActivity(LiveTrafficDetailsActivity.class, detailsIntent).setup().get();
        assertEquals("Collision blocking the right lane", ((TextView) details.findViewById(R.id.description)).getText().toString());
    }
}
