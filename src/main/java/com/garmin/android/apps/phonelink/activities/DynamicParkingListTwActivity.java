/*
 * Variant of the parking list that builds its query with DynamicParkingTwRequestDelegate and the
 * location manager's last known location. It keeps its own mPlace and mFooterView, separate from
 * the parent's private fields, and reads the intent place again for every query. Task creation and
 * success still go through buildParkingQuery and showResults, now this class's overrides, while
 * onResume, item clicks and the Map button come from the parent.
 */
package com.garmin.android.apps.phonelink.activities;

import android.location.Location;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.access.gcs.BaseProtoBufQuery;
import com.garmin.android.apps.phonelink.access.gcs.DynamicParkingTwRequestDelegate;
import com.garmin.android.apps.phonelink.bussiness.adapters.DynamicParkingFacilityAdapter;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.obn.client.garminonline.query.cld.LocationResults;
import com.garmin.android.obn.client.location.Place;
import com.garmin.android.obn.client.util.AsyncTask;

/**
 * Activity called to show a list of Dynamic Parking Facilities near current location.
 *
 */
public class DynamicParkingListTwActivity extends DynamicParkingListActivity {

    private static final String TAG = DynamicParkingListTwActivity.class.getSimpleName();

    /**
     * Read from the intent again on every buildParkingQuery call; the parent's field with the same
     * name is a separate field.
     */
    private Place mPlace;
    private static final int REQ_CODE = 11;
    private static final int FOOTER_VIEW_ID = 1;
    /**
     * Created by this class's showResults only when a page reports more results.
     */
    private TextView mFooterView;

    @Override
    protected void onTaskSucceeded(Object results) {
        showResults((LocationResults) results);
    }

    @Override
    protected AsyncTask createTask(Object results) {
        return buildParkingQuery((LocationResults) results);
    }

    /**
     * Builds a dynamic parking facility query around a location.
     *
     */
    @Override
    protected AsyncTask<LocationResults> buildParkingQuery(LocationResults previousResults) {
        // Build the request delegate.
        DynamicParkingTwRequestDelegate requestDelegate = null;
        mPlace = Place.getFromIntent(getIntent());
        if (mPlace != null) {
            requestDelegate = new DynamicParkingTwRequestDelegate(
                    this, mPlace.getLat(), mPlace.getLon());
        } else {
            // With no intent place, the location manager's last known location is used; if there
            // is none, a new Location with its default 0,0 coordinates takes its place, so a query
            // always starts.
            Location lastLocation =  PhoneLinkApp.getGarminLocationManager().getLastKnownLocation();
            if (lastLocation == null) {
                lastLocation = new Location("");
            }
            requestDelegate = new DynamicParkingTwRequestDelegate(this,
                    lastLocation.getLatitude(), lastLocation.getLongitude());
        }

        // Same paging as the parent: after 10 loaded results the next request starts at offset 10
        // and carries those results.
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
    @Override
    @SuppressWarnings("unchecked")
    protected void showResults(LocationResults results) {
        // Only null results show the empty message; non-null results with no entries still go to
        // the adapter and the footer logic.
        if (results == null) {
            Log.d(TAG, "No results.");
            if (mEmptyTextView == null) {
                mEmptyTextView = (TextView) this.findViewById(R.id.empty);
            }
            mEmptyTextView.setText(R.string.dynamic_parking_no_parking_found);
            mEmptyTextView.setVisibility(View.VISIBLE);
        } else {
            DynamicParkingFacilityAdapter listAdapter = (DynamicParkingFacilityAdapter) this
                    .getListAdapter();

            ListView listView = this.getListView();

            // Show the footer view allowing for paging if so.
            if (results.hasMoreResults()) {
                if (mFooterView == null) {
                    LayoutInflater inflater = LayoutInflater.from(this);
                    mFooterView = (TextView) inflater.inflate(R.layout.more_list_item, null);
                    mFooterView.setId(FOOTER_VIEW_ID);
                    mFooterView.setText(this.getText(R.string.load_more_results));
                }
                // The footer count checks keep a single footer: it is added when the count is 0
                // and removed when it is 1.
                if (listView.getFooterViewsCount() == 0) {
                    listView.addFooterView(mFooterView, null, true);
                }
            } else {
                if (listView.getFooterViewsCount() == 1) {
                    listView.removeFooterView(mFooterView);
                }
            }

            // An existing adapter is reused; otherwise the first page creates and attaches one
            // with locationPropagator.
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
        }
    }
}
