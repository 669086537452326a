/*
 * Lists the traffic cameras for a road chosen on an earlier screen and opens a details view for
 * the tapped camera. The list comes from ExtendedBundle under the road name and is stored back
 * there in onSaveInstanceState. Separately, the cameras already saved in the database load
 * asynchronously into mCurrentTrafficCamerasList. Tapping an item inserts that camera into the
 * database, and the insert callback then starts PhotoLiveDetailsActivity with it.
 */
package com.garmin.android.apps.phonelink.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.access.db.DBController;
import com.garmin.android.apps.phonelink.access.db.tables.TrafficCameraTable;
import com.garmin.android.apps.phonelink.bussiness.adapters.CamerasListAdapter;
import com.garmin.android.apps.phonelink.model.ExtendedBundle;
import com.garmin.android.apps.phonelink.model.TrafficCamera;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.obn.client.GarminActivity;
import com.garmin.android.obn.client.location.LocationPropagator;
import com.garmin.android.obn.client.location.Place;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * List View of cameras.
 */
public class CamerasListActivity extends GarminActivity implements AdapterView.OnItemClickListener {

    private ListView mListView;

    private CamerasListAdapter mAdapter;

    private String mCurrentRoad;

    /**
     * Cameras shown in the list, stored in ExtendedBundle under the key mCurrentRoad.
     */
    private ArrayList<TrafficCamera> mTrafficCameraList;

    /**
     * Cameras already stored in the database, passed to the adapter and extended after each
     * successful insert.
     */
    private ArrayList<TrafficCamera> mCurrentTrafficCamerasList;

    /**
     * The camera last tapped, read by navigateToCameraDetailsActivity when the insert callback
     * runs.
     */
    private TrafficCamera mCurrentCameraTraffic;

    /**
     * This inserts the chosen camera with a timestamp id. Once the insert finishes it opens the
     * details screen, and only if the insert succeeded does it append the camera to the current list.
     */
    private void addToDatabase(final TrafficCamera camera) {

        DBController.Callback insertCallback = new DBController.Callback() {

            @Override
            public void onError(Throwable e) {

                e.getMessage();
                // The details screen opens even when the insert fails, so a tap always leads to
                // it.
                navigateToCameraDetailsActivity();
            }

            @Override
            public void onComplete(Object result) {

                navigateToCameraDetailsActivity();
                mCurrentTrafficCamerasList.add(camera);
            }
        };

        // The id is the current wall-clock time in milliseconds and is set before the row is
        // inserted.
        camera.set_id(Calendar.getInstance().getTimeInMillis());

        TrafficCameraTable table = (TrafficCameraTable) PhoneLinkApp.getInstance().getDb()
                .getTable(TrafficCamera.class);

        DBController.getInstance().insertItem(table, camera, insertCallback);

    }

    private void getAllAvailableCamerasFromDatabase() {

        TrafficCameraTable.Callback trafficCameraListCallback = new TrafficCameraTable.Callback() {

            @Override
            public void onError(Throwable e) {

                e.getMessage();
                // On failure an empty list is stored, so later adds and adapter updates work
                // against a non-null list.
                mCurrentTrafficCamerasList = new ArrayList<TrafficCamera>();
            }

            @Override
            public void onComplete(Object result) {

                mCurrentTrafficCamerasList = (ArrayList<TrafficCamera>) result;
                // The query starts in onCreate before the adapter is built, so a result that
                // arrives first is kept only in the field.
                if (mAdapter != null) {
                    mAdapter.setTrafficCamerasList(mCurrentTrafficCamerasList);
                    mAdapter.notifyDataSetChanged();
                }
            }

        };

        TrafficCameraTable table = (TrafficCameraTable) PhoneLinkApp.getInstance().getDb()
                .getTable(TrafficCamera.class);
        table.queryForAllItems(this, trafficCameraListCallback);
    }

    private void navigateToCameraDetailsActivity() {

        Intent PhotoLiveDetailsActivityIntent = new Intent(this, PhotoLiveDetailsActivity.class);

        ArrayList<TrafficCamera> trafficCameraList = new ArrayList<TrafficCamera>();
        // The details screen receives a one-element list holding just the chosen camera.
        trafficCameraList.add(mCurrentCameraTraffic);

        PhotoLiveDetailsActivityIntent.putExtra("images_url_list",
                trafficCameraList);
        PhotoLiveDetailsActivityIntent.putExtra("extra_image",
                mCurrentCameraTraffic.getmPosition());

        startActivity(PhotoLiveDetailsActivityIntent);
    }

    /**
     *
     * {@inheritDoc}
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.garmin_list_activity);

        getAllAvailableCamerasFromDatabase();

        mListView = (ListView) findViewById(android.R.id.list);

        mAdapter = new CamerasListAdapter(this, new LocationPropagator(this));

        mCurrentRoad = getIntent().getExtras().getString("selected_road");

        // attempt to load data from the bundle
        mTrafficCameraList = (ArrayList<TrafficCamera>) ExtendedBundle.get(mCurrentRoad, true);

        // The cameras are handed to the adapter as Place elements, and the adapter then sorts
        // them.
        mAdapter.set(mTrafficCameraList.toArray(new Place[(mTrafficCameraList.size())]));

        mAdapter.sortPlaces();

        mListView.setAdapter(mAdapter);

        mListView.setOnItemClickListener(this);
    }

    /**
     *
     * {@inheritDoc}
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        addToDatabase(mTrafficCameraList.get(position));
        // The insert callback reads this field, which is assigned right after addToDatabase
        // returns.
        mCurrentCameraTraffic = mTrafficCameraList.get(position);
    }

    /**
     *
     * {@inheritDoc}
     */
    @Override
    protected void onResume() {

        super.onResume();

        if (mAdapter != null) {
            // Redraws the rows when the user returns to this screen, for example after coming back
            // from the details view.
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     *
     * {@inheritDoc}
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);

        // save data to the bundle
        ExtendedBundle.put(mCurrentRoad, mTrafficCameraList);

    }
}
