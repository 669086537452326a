package com.garmin.android.apps.phonelink.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garmin.android.apps.phonelink.AppHost;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.obn.client.location.Place;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** Pick Location: the Details button of the picked point's bubble opens the location details screen. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PickLocationDetailsTest {

    @Test
    public void detailsOfThePickedPointOpenTheDetailsScreen() throws Exception {
        AppHost.awaitDatabase();
        // as the Pick Location tile starts it
        Intent pick = new Intent(RuntimeEnvironment.getApplication(), DragPinMapActivity.class)
                .putExtra("com.garmin.android.DISAPLAY_CURRENT_LOCATION", true);
        DragPinMapActivity map = Robolectric.buildActivity(DragPinMapActivity.class, pick).setup().get();
        // The user taps a point of the map; its bubble shows half a second later.
        View surface = ((ViewGroup) map.findViewById(R.id.map_view)).getChildAt(0);
        float x = surface.getWidth() / 2f;
        float y = surface.getHeight() / 2f;
        surface.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        surface.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        map.findViewById(R.id.details).performClick();

        LocationDetailsBase details = Robolectric.buildActivity(LocationDetailsBase.class,
                AppHost.nextStartedActivity(map)).setup().get();
        assertFalse(details.isFinishing());
        assertEquals(map.getString(R.string.coordinates), ((TextView) details.findViewById(R.id.name)).getText().toString());
    }

    /** Pick Location as a share target for the text, after the terms are agreed to and an account chosen. */
    private static DragPinMapActivity share(String text) throws Exception {
        AppHost.awaitDatabase();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("eula.shown", true).putString("default.user.account", "user").commit();
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        DragPinMapActivity map = Robolectric.buildActivity(DragPinMapActivity.class, send).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return map;
    }

    @Test
    public void aSharedGeoLinkIsPicked() throws Exception {
        Place picked = ReflectionHelpers.getField(share("geo:25.0336,121.5648"), "mSelectedPlace");

        assertEquals(25.0336, picked.getDecimalLat(), 1e-4);
        assertEquals(121.5648, picked.getDecimalLon(), 1e-4);
    }

    @Test
    public void aShareWithoutTextFailsToTheCurrentLocation() throws Exception {
        DragPinMapActivity map = share(null);

        assertFalse(map.isFinishing());
        assertTrue(map.findViewById(R.id.loading_progress).getVisibility() != View.VISIBLE);
    }
}
