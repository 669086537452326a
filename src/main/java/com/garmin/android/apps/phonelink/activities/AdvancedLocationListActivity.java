/*
 * Shows the places held in ActivityUtils.sInformationPlaces as a location list, plain or
 * categorized depending on an intent extra. If there is exactly one place, it opens that place's
 * details screen and closes itself. When started with ACTION_PICK, tapping a place returns it to
 * the caller. The activity's pause, resume and destroy steps are forwarded to a LocationPropagator
 * that it shares with the list adapter.
 */
package com.garmin.android.apps.phonelink.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ListView;

import com.garmin.android.apps.phonelink.bussiness.adapters.CategorizedLocationListAdapter;
import com.garmin.android.apps.phonelink.util.ActivityUtils;
import com.garmin.android.obn.client.app.GarminListActivity;
import com.garmin.android.obn.client.location.LocationPropagator;
import com.garmin.android.obn.client.location.Place;
import com.garmin.android.obn.client.widget.LocationListAdapter;

import java.util.Arrays;
import java.util.List;

public class AdvancedLocationListActivity extends GarminListActivity {

    /**
     * Created in onCreate and handed to the adapter. The pause, resume and destroy callbacks below
     * forward to it, so it follows this activity's lifecycle.
     */
    private LocationPropagator mLocPropagator;

    private List<Place> mPlaces;

    /**
     * True only when the launching intent's action is ACTION_PICK. A null action leaves it false.
     */
    private boolean mPick;

    /**
     * Read from the categorize extra, defaulting to false. It selects
     * CategorizedLocationListAdapter over the plain LocationListAdapter.
     */
    private boolean mCategorize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate because Android accepts window features only before any
        // content is added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        mLocPropagator = new LocationPropagator(this);

        Intent intent = getIntent();
        mCategorize = intent.getBooleanExtra("com.garmin.intent.extra.categorize", false);
        // The array is cloned so the fixed-size list is backed by a copy rather than the shared
        // static array. The Place objects themselves are not copied.
        mPlaces = Arrays.asList(ActivityUtils.sInformationPlaces.clone());
        String action = intent.getAction();
        if (action != null) {
            mPick = action.equals(Intent.ACTION_PICK);
        }

        if (mPlaces == null || mPlaces.size() == 0) {
            // No information to show
            finish();
            return;
        }

        // With a single place, the list is skipped. Finishing here means Back from the details
        // screen returns to the caller, not to an empty list.
        if (mPlaces.size() == 1) {
            // Start the details Activity instead of this list Activity
            ActivityUtils.startAdvancedLocationDetailsActivity(mPlaces.get(0), this);
            finish();

        } else {

            // Add a list adapter
            setListAdapter(mCategorize ? new CategorizedLocationListAdapter(this, mLocPropagator, mPlaces) :
                new LocationListAdapter(this, mLocPropagator, mPlaces));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mLocPropagator.onActivityPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mLocPropagator.onActivityResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mLocPropagator.onActivityDestroy();
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        Place place = (Place) getListView().getItemAtPosition(position);
        if (place == null) {
            // Nothing at this position; ignore the click
            return;
        }

        // Outside pick mode, a click has no effect.
        if (mPick) {
            Intent resultIntent = new Intent();
            // The chosen place travels in the result intent. The caller receives it with RESULT_OK
            // once this activity finishes.
            place.attachToIntent(resultIntent);

            setResult(RESULT_OK, resultIntent);
            finish();
        }
    }
}
