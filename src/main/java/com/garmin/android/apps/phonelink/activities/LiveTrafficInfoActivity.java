/*
 * Lists the traffic condition entries passed as Places in the starting intent, such as those
 * LiveTrafficListActivity builds with ActivityUtils.provideLiveTrafficConditions. Rows are
 * rendered by TrafficListAdapter with distance and bearing turned off and no near location.
 */
package com.garmin.android.apps.phonelink.activities;

import android.os.Bundle;
import android.widget.ListView;

import com.garmin.android.apps.phonelink.bussiness.adapters.TrafficListAdapter;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.obn.client.GarminActivity;
import com.garmin.android.obn.client.location.LocationPropagator;
import com.garmin.android.obn.client.location.Place;

import java.util.Arrays;
import java.util.List;

public class LiveTrafficInfoActivity extends GarminActivity
{
    private List<Place> mSeveritiesList;
    private ListView mListView;
    private TrafficListAdapter mTrafficAdapter;

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.icon_info_layout );

        mListView = (ListView) findViewById( R.id.icons_description_list );

        // Arrays.asList wraps the intent's array as a fixed-size list without copying it.
        mSeveritiesList = Arrays.asList( Place.getPlacesFromIntent( getIntent() ) );

        mTrafficAdapter = new TrafficListAdapter( this, new LocationPropagator( this ) );
        // Distance and bearing display is switched off and the near location cleared before the
        // adapter is attached to the list.
        mTrafficAdapter.setIsDistanceBearerVisible( false );
        mTrafficAdapter.set( mSeveritiesList );
        mTrafficAdapter.setNearLocation( null );
        mListView.setAdapter( mTrafficAdapter );
    }

}
