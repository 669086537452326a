package com.garmin.android.apps.phonelink.activities;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.garmin.android.apps.phonelink.access.gcs.BaseProtoBufQuery;
import com.garmin.android.apps.phonelink.access.gcs.SafetyCamerasRequestDelegate;
import com.garmin.android.apps.phonelink.bussiness.adapters.SafetyCameraAdapter;
import com.garmin.android.apps.phonelink.model.SafetyCamera;
import com.garmin.android.apps.phonelink.util.ActivityUtils;
import com.garmin.android.apps.phonelink.util.GarminOnlineExceptionHandler;
import com.garmin.android.apps.phonelink.util.PhoneLinkLocationProvider;
import com.garmin.android.apps.phonelink.util.Polygon;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.obn.client.app.AbstractAsyncTaskActivity;
import com.garmin.android.obn.client.garminonline.query.cld.LocationResults;
import com.garmin.android.obn.client.location.Place;
import com.garmin.android.obn.client.util.AsyncTask;
import com.garmin.android.obn.client.widget.popups.MapBubblePopupView;

import java.util.ArrayList;

/**
 * The SafetyCamerasListActivity displays list of results for safety camera search. 
 * If the user has previously entered location, results will be shown based on the
 * location else based on user's current location read from location manager. 
 */
public class SafetyCamerasListActivity extends AsyncLocationListActivity<LocationResults> implements View.OnClickListener{
    
    private static final String TAG = SafetyCamerasListActivity.class.getSimpleName();
    
    // Code to start the location details activity.
    private static final int REQ_CODE = 12;
    private Button mMapButton;
    private Button mListButton;
    private Place mPlace;
    
    /** Identifier to set the footer id.*/
    private static final int FOOTER_VIEW_ID = 1;
    private TextView mFooterView; 
    
    /**
     * Constructor for SafetyCamerasListActivity.
     */
    public SafetyCamerasListActivity() {
        super(true);
        setFinishOnException(true);
        setExceptionHandler(new GarminOnlineExceptionHandler());
    }

    /**
     * Set the content view for the activity, do the setup for list view and corresponding buttons.
     * @param data the state data containing references to task state variables.
     */
    @Override
    protected void onRestoreTaskState(Bundle data, AbstractAsyncTaskActivity.TaskState ts) {
        // The layout is inflated first so that the findViewById calls below find the list and map
        // buttons.
        setContentView(R.layout.garmin_list_and_map_activity);
        
        super.onRestoreTaskState(data, ts);
        // mPlace is null when the intent carries no place. createTask then searches around the
        // last known device location instead.
        mPlace = Place.getFromIntent(this.getIntent());
        
        mListButton = (Button) (this.findViewById(R.id.list_button_id));
        // This screen is already the list view, so the list toggle is disabled and only the map
        // toggle reacts to clicks.
        mListButton.setEnabled(false);
        mListButton.setBackgroundResource(R.drawable.live_traffic_button_selector);

        mMapButton = (Button) (this.findViewById(R.id.map_button_id));
        mMapButton.setOnClickListener(this);

        mMapButton.setBackgroundResource(R.drawable.live_traffic_button_selector);
    }
    
    /**
     * When a item is clicked, displays the details of the safety camera.
     */
    @Override
    protected void onItemClicked(ListView l, View v, int position, long id) {
        SafetyCamera selectedCamera = (SafetyCamera) getListAdapter().getItem(position);
        
        // Cameras inside the France region polygon only show a legislation message. No details
        // screen is opened for them.
        Polygon polygonFrance = Polygon.polygonForRegion(Polygon.PolygonRegion.FRANCE);
        if(polygonFrance.containsPlace(selectedCamera)){
            Toast.makeText(this, R.string.france_safetycamera_legislation_message, Toast.LENGTH_LONG).show();
        } else {
            // Set bits for go and details
            int bits = MapBubblePopupView.MapBubbleAction.ACTION_DETAILS.getBits()
                    | MapBubblePopupView.MapBubbleAction.ACTION_GO.getBits();
            ActivityUtils.startBasicLocationDetailsActivity(selectedCamera, this, getIntent().getAction(), REQ_CODE, bits);
        }
    }
    
    /**
     * Query building for the online query for safety camera.
     */
    @Override
    protected AsyncTask<LocationResults> createTask(LocationResults response) {
        BaseProtoBufQuery query = null;
        SafetyCamerasRequestDelegate delegate = null;
        
        //Make the search based on the location provided by the user if any.
        if (mPlace != null) {
            delegate = new SafetyCamerasRequestDelegate(this, mPlace.getLat(), mPlace.getLon());
        } else {
            // Without a user-entered place, the search is centred on the last known device
            // location.
            Location loc = PhoneLinkLocationProvider.getLastLocation();
            if (loc != null) {
                SafetyCamerasRequestDelegate tempDelegate = new SafetyCamerasRequestDelegate(this, loc.getLatitude(),
                        loc.getLongitude());
                query = new BaseProtoBufQuery<LocationResults>(this, tempDelegate, true);
                return new AsyncTask<LocationResults>(query, null);
            }
        }
       
        // Reached with the place-based delegate, or with delegate still null when there is neither
        // a place nor a last location.
        query = new BaseProtoBufQuery<LocationResults>(this, delegate, true);
        return new AsyncTask<LocationResults>(query, null);
    }

    /**
     * Display results in a ListView, parse the LocationResults and display 
     * corresponding results.
     * @param response the response of LocationResults containing data to be displayed.
     */
    @Override
    protected void onTaskSucceeded(LocationResults response) {
        SafetyCameraAdapter adapter = (SafetyCameraAdapter)getListAdapter();
        
        if(response != null && response.resultsFound()) {
            ListView lv = getListView();
            // The footer view is inflated once and reused. The count checks keep it attached at
            // most once while more results exist and detach it when they don't.
            if(response.hasMoreResults()) {
                if (mFooterView == null) {
                    LayoutInflater inflater = LayoutInflater.from(this);
                    mFooterView = (TextView) inflater.inflate(R.layout.more_list_item, null);
                    mFooterView.setId(FOOTER_VIEW_ID);
                    mFooterView.setText(getText(R.string.load_more_results));
                } 
                if (lv.getFooterViewsCount() == 0) {
                    // Passing true makes the footer selectable, so it can be clicked like a list
                    // row.
                    lv.addFooterView(mFooterView, null, true);
                }
            } else {
                if (lv.getFooterViewsCount() == 1) {
                    lv.removeFooterView(mFooterView);
                }
            }
            
            // The adapter is created on the first non-empty response. Later responses replace its
            // contents through set.
            if(adapter != null) {
                adapter.set(response.getResults());
            } else {
                adapter = new SafetyCameraAdapter(this, locationPropagator);
                setListAdapter(adapter);
                adapter.set(response.getResults());
            }
            
            if (mEmptyTextView != null) mEmptyTextView.setVisibility(View.GONE);
        } else {
            Log.d(TAG, "No results.");
            mEmptyTextView.setText(R.string.safety_camera_not_found);
            mEmptyTextView.setVisibility(View.VISIBLE);
        }
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The string resource id doubles as the item id, which is why onOptionsItemSelected
        // compares against R.string.info.
        menu.add(0, R.string.info, 0, R.string.info);
        return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.string.info){
            Intent intent = new Intent(this, SafetyCameraInfoActivity.class);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }
    
    @Override
    protected void onResume() {
        // The search starts only when a place or a last location exists and no adapter is set yet,
        // so returning to this screen after results arrived does not query again.
        if (mPlace != null || PhoneLinkLocationProvider.getLastLocation() != null) {
            if (getListView().getAdapter() == null) {
                startTaskReplacing(true);
            }
        } else {
            Toast.makeText(this, R.string.toast_no_curr_location, Toast.LENGTH_SHORT).show();
        }
        super.onResume();
    }
    
    /**
     * Start the activity to show more details about the selected location on the map.
     * Locations would be retrieved from list view, converted to SafetyCamera[] and given 
     * as input to this activity.
     */
    private void startLocationDetailsActivity(int position) {
        // If no results have arrived yet, there is no adapter and the map button does nothing.
        // Every adapter item is cast to SafetyCamera.
        SafetyCameraAdapter currAdapter = (SafetyCameraAdapter) getListAdapter();
        
        if(currAdapter != null) {
            ArrayList<Place> placesList = currAdapter.getItemsList();
            SafetyCamera[] safetyCameras = new SafetyCamera[placesList.size()];
            for(int i = 0; i < safetyCameras.length; i++) {
                safetyCameras[i] = (SafetyCamera)placesList.get(i); 
            }
            ActivityUtils.startBasicLocationDetailsActivityWithBottomButtons(safetyCameras, position, this, getIntent()
                    .getAction(), REQ_CODE, 0);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == mMapButton.getId()) {
            // The map view opens positioned on the first camera in the list.
            startLocationDetailsActivity(0);
        } 
    }

}
