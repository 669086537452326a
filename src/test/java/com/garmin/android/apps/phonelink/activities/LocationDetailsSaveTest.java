/*
 * Opens LocationDetailsBase twice for the same named place and taps Save each time. It then reads
 * every LocalSavedLocation entry from PndLocationTable and expects the second save to be stored
 * under a numbered copy of the name instead of replacing or skipping the first.
 */
package com.garmin.android.apps.phonelink.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.garmin.android.apps.phonelink.AppHost;
import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.access.db.tables.PndLocationTable;
import com.garmin.android.apps.phonelink.model.FavoriteLocation;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.obn.client.location.Place;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The Save button of the location details screen keeps the shown place among the locally saved
 * places.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LocationDetailsSaveTest {

    /**
     * Runs once before any test in the class and sets a JVM-wide system property, so it stays in
     * effect for every activity built afterwards.
     */
    @BeforeClass
    public static void localShortener() {
        // The screen shortens the place's map link; no outside server is asked.
        System.setProperty("urlshortener.api.url", "http://127.0.0.1:9/");
    }

    @Test
    public void saveStoresThePlaceAndNumbersASecondOfTheSameName() throws Exception {
        // Saving writes to the app database, so the test waits until it is ready.
        AppHost.awaitDatabase();
        Place place = new Place(Place.PlaceType.COORDINATE, 38.85, -94.8);
        place.setName("Lakeside Pizza");

        save(place);
        // The same Place, and so the same name, is saved a second time, which is the duplicate
        // case under test.
        save(place);

        List<String> names = new ArrayList<String>();
        for (FavoriteLocation saved : ((PndLocationTable) PhoneLinkApp.getInstance().getDb()
                .getTable(FavoriteLocation.class)).findByType(FavoriteLocation.Type.LocalSavedLocation)) {
            names.add(saved.getName());
        }
        // Sorting removes any dependence on the table's order; "Lakeside Pizza" sorts first
        // because it is a prefix of "Lakeside Pizza(1)".
        Collections.sort(names);
        // Equality with a two-item list means exactly two entries of this type exist, so an empty
        // table at the start is required.
        assertEquals(Arrays.asList("Lakeside Pizza", "Lakeside Pizza(1)"), names);
    }

    /** Opens the place's details screen and taps Save. */
    private static void save(Place place) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LocationDetailsBase.class);
        // The place travels to the activity inside the intent, the same way the screen normally
        // receives it.
        place.attachToIntent(intent);
        LocationDetailsBase activity = Robolectric.buildActivity(LocationDetailsBase.class, intent).setup().get();
        // Work posted during creation runs before the click, so the screen is fully populated when
        // Save is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.save_button).performClick();
    }
}
