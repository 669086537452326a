/*
 * Lists parking facilities around a place taken from the intent, or else around the last known
 * device location, and pages through results with a load-more footer. onResume starts the first
 * query when no adapter is set. The async task base then calls createTask, which builds a protobuf
 * query in buildParkingQuery, and onTaskSucceeded passes the LocationResults to showResults.
 * showResults fills or updates the adapter and shows or hides the footer and the empty-text view.
 * Tapping a row or the Map button opens a details screen holding all loaded facilities.
 */
package com.garmin.android.apps.phonelink.activities;

import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.garmin.android.apps.phonelink.access.gcs.BaseProtoBufQuery;
import com.garmin.android.apps.phonelink.access.gcs.DynamicParkingRequestDelegate;
import com.garmin.android.apps.phonelink.bussiness.adapters.DynamicParkingFacilityAdapter;
import com.garmin.android.apps.phonelink.model.DynamicParkingFacility;
import com.garmin.android.apps.phonelink.util.ActivityUtils;
import com.garmin.android.apps.phonelink.util.AnalyticsManager;
import com.garmin.android.apps.phonelink.util.GarminOnlineExceptionHandler;
import com.garmin.android.apps.phonelink.util.PhoneLinkLocationProvider;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.obn.client.app.AbstractAsyncTaskActivity;
import com.garmin.android.obn.client.garminonline.query.cld.LocationResults;
import com.garmin.android.obn.client.location.Place;
import com.garmin.android.obn.client.util.AsyncTask;

import java.util.ArrayList;

/**
 * Activity called to show a list of Dynamic Parking Facilities near current location.
 *
 */
public class DynamicParkingListActivity extends AsyncLocationListActivity implements View.OnClickListener {

    private static final String TAG = DynamicParkingListActivity.class.getSimpleName();

    private Place mPlace;
    private static final int REQ_CODE = 11;
    private static final int FOOTER_VIEW_ID = 1;
    private TextView mFooterView;
    private Button mMapButton;
    private Button mListButton;

    public DynamicParkingListActivity() {
        super(true);
        super.setTitleProgressDisabled(true);
        // Task errors are reported through the online exception handler, and the activity then
        // finishes.
        setFinishOnException(true);
        setExceptionHandler(new GarminOnlineExceptionHandler());
    }

    @Override
    protected void onTaskSucceeded(Object results) {
        showResults((LocationResults) results);
    }

    @Override
    protected AsyncTask createTask(Object results) {
        // A non-null object is treated as the results already loaded and becomes the base for the
        // next page; null builds a first-page query.
        return buildParkingQuery((LocationResults) results);
    }

    @Override
    protected void onRestoreTaskState(Bundle savedInstanceState,
            AbstractAsyncTaskActivity.TaskState state) {
        // The layout is set before the parent restores task state, and the list and map buttons
        // below are looked up in it.
        setContentView(R.layout.garmin_list_and_map_activity);
        super.onRestoreTaskState(savedInstanceState, state);
        // A place attached to the intent, if any, becomes the search centre in buildParkingQuery;
        // onResume also reads it to decide whether a query can start.
        mPlace = Place.getFromIntent(getIntent());

        // set up the buttons
        mListButton = (Button) findViewById(R.id.list_button_id);
        // The list button is disabled because this screen is the list; only the map button gets a
        // click listener.
        mListButton.setEnabled(false);
        mListButton.setBackgroundResource(R.drawable.live_traffic_button_selector);
        mMapButton = (Button) findViewById(R.id.map_button_id);
        mMapButton.setOnClickListener(this);
        mMapButton.setBackgroundResource(R.drawable.live_traffic_button_selector);

        AnalyticsManager.logParkingClick();
    }


    @Override
    protected void onItemClicked(ListView listView, View v, int position,
            long id) {
        // check for click on the "load more results" button in the footer
        if (mFooterView != null && v.getId() == mFooterView.getId()) {
            // The footer row (id FOOTER_VIEW_ID) loads the next page instead of opening details;
            // mFooterView stays null until a page reports more results.
            start();
        } else {
            startLocationDetailsActivity(position, false);
        }
    }

    /**
     * Bundle up all the data and start the LocationDetailsBase class.
     */
    private void startLocationDetailsActivity(int selectedLocationIndex, boolean setupButtons) {
        // Nothing happens until the first results have created an adapter. Each item is cast to
        // DynamicParkingFacility, and the whole loaded list is passed with the tapped index, for
        // example 25 facilities and index 3.
        DynamicParkingFacilityAdapter listAdapter = (DynamicParkingFacilityAdapter) getListAdapter();
        if (listAdapter != null) {

            ArrayList<Place> results = listAdapter.getItemsList();
            DynamicParkingFacility[] places = new DynamicParkingFacility[results.size()];
            for (int i = 0; i < places.length; ++i) {
                places[i] = (DynamicParkingFacility) results.get(i);
            }
            // The Map button passes true to get the variant with bottom buttons, opened at index
            // 0.
            if (setupButtons) {
                ActivityUtils.startBasicLocationDetailsActivityWithBottomButtons(
                        places, selectedLocationIndex, this, getIntent().getAction(), REQ_CODE,
                        0);
            } else {
                ActivityUtils.startBasicLocationDetailsActivity(
                        places, selectedLocationIndex, this, getIntent().getAction(), REQ_CODE,
                        0);
            }
        }
    }

    /**
     * Builds a dynamic parking facility query around a location.
     *
     */
    protected AsyncTask<LocationResults> buildParkingQuery(LocationResults previousResults) {
        // Build the request delegate.
        DynamicParkingRequestDelegate requestDelegate = null;
        // The search centre is chosen in order: the intent place, then the last known location,
        // then 0,0.
        if (mPlace != null) {
            requestDelegate = new DynamicParkingRequestDelegate(
                    this, mPlace.getLat(), mPlace.getLon());
        } else {
            Location lastLocation =  PhoneLinkLocationProvider.getLastLocation();
            if (lastLocation != null) {
                requestDelegate = new DynamicParkingRequestDelegate(this,
                        lastLocation.getLatitude(), lastLocation.getLongitude());
            } else {
                requestDelegate = new DynamicParkingRequestDelegate(this, 0, 0);
            }
        }

        // Paging: with 20 results already loaded, the next request starts at offset 20 and carries
        // the earlier results; a first query starts at 0.
        int start = 0;
        if (previousResults != null) {
            start = previousResults.size();
            requestDelegate.setPreviousResults(previousResults);
        }

        requestDelegate.setStart(start);

        // Build the query.
        BaseProtoBufQuery query = new BaseProtoBufQuery<>(this, requestDelegate, true);
        return new AsyncTask<LocationResults>(query, null);
    }

    /**
     * Show the returned results to user.
     */
    @SuppressWarnings("unchecked")
    protected void showResults(LocationResults results) {
        DynamicParkingFacilityAdapter listAdapter = (DynamicParkingFacilityAdapter) this
                .getListAdapter();
        // Null results, or results with nothing found, show the no-parking message and leave the
        // list untouched.
        if ((results != null) && results.resultsFound()) {
            ListView listView = this.getListView();

            // Show the footer view allowing for paging if so.
            if (results.hasMoreResults()) {
                if (mFooterView == null) {
                    LayoutInflater inflater = LayoutInflater.from(this);
                    mFooterView = (TextView) inflater.inflate(R.layout.more_list_item, null);
                    mFooterView.setId(FOOTER_VIEW_ID);
                    mFooterView.setText(this.getText(R.string.load_more_results));
                }
                // The footer count checks stop the footer from being added twice or removed when
                // absent; at most one footer view is expected.
                if (listView.getFooterViewsCount() == 0) {
                    listView.addFooterView(mFooterView, null, true);
                }
            } else {
                if (listView.getFooterViewsCount() == 1) {
                    listView.removeFooterView(mFooterView);
                }
            }

            // An existing adapter is reused; the first successful page creates it with
            // locationPropagator and attaches it.
            if (listAdapter != null) {
                listAdapter.set(results.getResults());
            } else {
                listAdapter = new DynamicParkingFacilityAdapter(this, locationPropagator);
                this.setListAdapter(listAdapter);
                listAdapter.set(results.getResults());
            }

            if (mEmptyTextView != null) {
                mEmptyTextView.setVisibility(View.GONE);
            }
        } else {
            Log.d(TAG, "No results.");
            if (mEmptyTextView == null) {
                // The empty view is looked up from R.id.empty only the first time it is needed.
                mEmptyTextView = (TextView) this.findViewById(R.id.empty);
            }
            mEmptyTextView.setText(R.string.dynamic_parking_no_parking_found);
            mEmptyTextView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        Location location = PhoneLinkLocationProvider.getLastLocation();
        // Without an intent place or a location the user gets a toast and no query starts.
        if (location == null && mPlace == null) {
            Toast.makeText(this,
                    R.string.toast_no_curr_location, Toast.LENGTH_SHORT).show();
        } else {
            // A query starts only while the list has no adapter, so returning to a loaded list
            // does not repeat the search.
            if (getListView().getAdapter() == null) {
                this.startTaskReplacing(true);
            }
        }

        super.onResume();
    }

    @Override
    public void onClick(View v) {
        // this is the "map" button
        if (v.getId() == mMapButton.getId()) {
            // The Map button opens the details screen at the first facility, with bottom buttons.
            startLocationDetailsActivity(0, true);
        }
    }
}
