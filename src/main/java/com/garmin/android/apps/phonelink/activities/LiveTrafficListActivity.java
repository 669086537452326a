/*
 * Lists traffic incidents either found by a search near a given place or the current location, or
 * handed in by the caller for traffic along a route. Both sources go through handleResults, which
 * keeps mIncidentsList, publishes it as an array in ActivityUtils.sPlaces, fills or updates a
 * TrafficListAdapter, enables the map button and refreshes the menu. onRestoreTaskState builds the
 * views and, when a list was passed in, shows it without starting a search. onResume starts the
 * search only while no adapter is set. The sort type is stored in default shared preferences under
 * "traffic_sort_type", and a dialog index selects it from SORT_TYPES.
 */
package com.garmin.android.apps.phonelink.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.garmin.android.apps.phonelink.access.gcs.TrafficSearchDelegate;
import com.garmin.android.apps.phonelink.bussiness.adapters.TrafficListAdapter;
import com.garmin.android.apps.phonelink.model.LiveServiceCategory;
import com.garmin.android.apps.phonelink.util.ActivityUtils;
import com.garmin.android.apps.phonelink.util.GarminOnlineExceptionHandler;
import com.garmin.android.apps.phonelink.util.PhoneLinkLocationProvider;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.obn.client.app.AbstractAsyncTaskActivity;
import com.garmin.android.obn.client.garminonline.query.cld.CldQuery;
import com.garmin.android.obn.client.garminonline.query.cld.LocationResults;
import com.garmin.android.obn.client.location.Place;
import com.garmin.android.obn.client.util.AsyncTask;
import com.garmin.android.obn.client.util.SortType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class LiveTrafficListActivity extends AsyncLocationListActivity<LocationResults> implements DialogInterface.OnClickListener, View.OnClickListener
{
    /**
     * Request code for opening the map; onActivityResult also finishes this list when the map
     * returns this value as its result code.
     */
    public static final int REQUEST_CODE = 2;
    /**
     * Id of the info item that onCreateOptionsMenu adds and onPrepareOptionsMenu shows or hides.
     */
    private static final int MENU_DETAILS_BUTTON = 3;
    /**
     * Intent extra key for a caller-supplied incident list; when it is present, handleResults runs
     * directly from onRestoreTaskState.
     */
    private static final String TRAFFIC_EXTRA_NAME = "traffic";

    /**
     * The order matches the sort dialog's item indices: 0 selects DISTANCE and 1 selects IMPACT.
     */
    private static final SortType[] SORT_TYPES = new SortType[]{ SortType.DISTANCE, SortType.IMPACT };

    private SortType mSortType;
    private Button mMapButton;
    private Button mListButton;
    /**
     * Place from the starting intent; when it is null, the search delegate is built without it and
     * onResume needs a last known location instead.
     */
    private Place mNearLocation;
    private boolean mTrafficAlongRoute;
    /**
     * Stays null until results arrive; the info menu item and its intent depend on it.
     */
    private ArrayList<Place> mIncidentsList;

    public LiveTrafficListActivity()
    {
        super( true );

        // Failures of the search task finish the activity and are passed to
        // GarminOnlineExceptionHandler.
        setFinishOnException( true );
        setExceptionHandler( new GarminOnlineExceptionHandler() );
    }

    @Override
    protected void onRestoreTaskState( Bundle savedInstanceState, AbstractAsyncTaskActivity.TaskState taskState )
    {
        super.onRestoreTaskState( savedInstanceState, taskState );

        // Restores the saved sort name, defaulting to DISTANCE; valueOf throws if the stored name
        // is not a SortType constant.
        mSortType = SortType.valueOf( PreferenceManager.getDefaultSharedPreferences( this ).getString( "traffic_sort_type", SortType.DISTANCE.name() ) );

        Intent startIntent = getIntent();
        mNearLocation = Place.getFromIntent( startIntent );

        setContentView( R.layout.live_traffic_list_activity );

        // Returns null when the caller passed no list, and then a search is left to onResume.
        ArrayList<Place> trafficList = startIntent.getParcelableArrayListExtra( TRAFFIC_EXTRA_NAME );

        mListButton = (Button) findViewById( R.id.list_button_id );
        // The list button stays disabled because this screen already is the list view.
        mListButton.setEnabled( false );
        mListButton.setBackgroundResource( R.drawable.live_traffic_button_selector );
        mMapButton = (Button) findViewById( R.id.map_button_id );
        mMapButton.setOnClickListener( this );
        mMapButton.setBackgroundResource( R.drawable.live_traffic_button_selector );

        // the buttons must exist before handleResults enables the map button
        if( trafficList != null )
        {
            // Automatic start is turned off so the caller's list is shown as is.
            setStartAutomatically( false );
            mTrafficAlongRoute = true;
            handleResults( trafficList );
        }
    }

    @Override
    protected AsyncTask<LocationResults> createTask( LocationResults hook )
    {
        // The delegate is built with the near place when one was passed, otherwise with the
        // context only.
        final TrafficSearchDelegate delegate = mNearLocation != null ? new TrafficSearchDelegate( this, mNearLocation ) : new TrafficSearchDelegate( this );
        final CldQuery<LocationResults> query = new CldQuery<LocationResults>( this, delegate );

        return new AsyncTask<LocationResults>( query, null );
    }

    @Override
    protected void onTaskSucceeded( LocationResults results )
    {
        // Null results and a result set with nothing found both become an empty list, so
        // handleResults shows the empty message.
        if( results != null && results.resultsFound() )
        {
            handleResults( results.getResults() );
        }
        else
        {
            handleResults( Collections.<Place>emptyList() );
        }
    }

    private void handleResults( List<Place> trafficList )
    {
        if( trafficList.size() > 0 )
        {
            // A non-empty list is kept through a cast to ArrayList; an empty one, including
            // Collections.emptyList, is replaced by a new ArrayList, so mIncidentsList is always a
            // list of that type.
            mIncidentsList = (ArrayList<Place>) trafficList;
        }
        else
        {
            mIncidentsList = new ArrayList<Place>();
        }
        // Publishes the incidents as a static array for other screens; onDestroy sets it back to
        // null.
        ActivityUtils.sPlaces = mIncidentsList.toArray( new Place[mIncidentsList.size()] );

        if( trafficList.isEmpty() )
        {
            TextView emptyView = (TextView) findViewById( R.id.empty );
            emptyView.setText( R.string.no_traffic_incidents_found );
            emptyView.setVisibility( View.VISIBLE );
        }
        else
        {
            TrafficListAdapter adapter = (TrafficListAdapter) getListAdapter();
            // A repeated search reuses the existing adapter. On the first results a new one is
            // built with the base class's locationPropagator and, if present, the near place.
            if( adapter != null )
            {
                adapter.set( trafficList );
            }
            else
            {
                adapter = new TrafficListAdapter( this, locationPropagator );
                if( mNearLocation != null )
                {
                    adapter.setNearLocation( mNearLocation );
                }
                adapter.set( trafficList );
                setListAdapter( adapter );
            }
            // Sorting runs after set so the rows follow the adapter's sort order.
            adapter.sortPlaces();
        }

        // The map button is enabled after any results, including an empty list.
        mMapButton.setEnabled( true );
        // Rebuilds the menu so the info item's visibility follows the new mIncidentsList.
        supportInvalidateOptionsMenu();

        final String traffProviderName = LiveServiceCategory.TRAFFIC.getProvider();

        // The provider line is set only when incidents exist. For example, provider "Yandex" with
        // a default language of "ru" also changes the screen title, while "en" shows only the
        // formatted label.
        if( !mIncidentsList.isEmpty() )
        {
            final TextView textView = (TextView) findViewById( R.id.provided_text_view );

            if( traffProviderName != null && !traffProviderName.equals( "" ) )
            {
                //if traffic provider is YANDEX, show the provider text.
                if( traffProviderName.toUpperCase().equals( "YANDEX" ) )
                {
                    final Locale defLocale = Locale.getDefault();
                    final String language = defLocale.getLanguage();

                    //if the language is RU, show the Russian text.
                    if( language.toUpperCase().equals( "RU" ) )
                    {
                        textView.setVisibility( View.VISIBLE );
                        textView.setText( getResources().getString( R.string.traffic_provided_by_yandex ) );
                        setTitle( getResources().getString( R.string.traffic_yandex_provided_headline ) );
                    }
                    else
                    {
                        textView.setVisibility( View.VISIBLE );
                        textView.setText( getString( R.string.traffic_provided_by_label_format, traffProviderName ) );
                    }
                }
                else
                {
                    textView.setVisibility( View.GONE );
                }
            }
            else
            {
                textView.setVisibility( View.GONE );
            }
        }
    }

    @Override
    public boolean onPrepareOptionsMenu( Menu menu )
    {
        // The info item is hidden until incidents are loaded and while the list is empty; it
        // exists because onCreateOptionsMenu added it with this id.
        if( mIncidentsList == null || mIncidentsList.size() == 0 )
        {
            menu.findItem( MENU_DETAILS_BUTTON ).setVisible( false );
        }
        else
        {
            menu.findItem( MENU_DETAILS_BUTTON ).setVisible( true );
        }
        return super.onPrepareOptionsMenu( menu );
    }

    private void onSortTypeChanged( SortType sortType )
    {
        // Choosing the current type does nothing; otherwise the new name is saved with apply,
        // which writes in the background, and the adapter re-sorts.
        if( mSortType != sortType )
        {
            mSortType = sortType;
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences( this );
            SharedPreferences.Editor prefsEditor = prefs.edit();
            prefsEditor.putString( "traffic_sort_type", mSortType.name() );
            prefsEditor.apply();

            TrafficListAdapter adapter = (TrafficListAdapter) getListAdapter();
            if( adapter != null )
            {
                adapter.sortPlaces();
            }
        }
    }

    @Override
    protected void onItemClicked( final ListView l, final View v, final int position, final long id )
    {
        // A tap opens the map for that incident alone, marked by the single-incident extra.
        final TrafficListAdapter adapter = (TrafficListAdapter) getListAdapter();

        if( adapter != null )
        {
            final Place place = adapter.getItem( position );

            Intent liveTrafficMapActivity = new Intent( this, LiveTrafficMapActivity.class );
            liveTrafficMapActivity.putExtra( "single_traffic_incident_key",
                    "single_traffic_incident" );
            place.attachToIntent( liveTrafficMapActivity );
            startActivity( liveTrafficMapActivity );
        }
    }

    @Override
    protected void onActivityResult( int requestCode, int resultCode, Intent data )
    {
        super.onActivityResult( requestCode, resultCode, data );

        // Close this list when the map returns REQUEST_CODE as its result.
        if( resultCode == REQUEST_CODE )
        {
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu( Menu menu )
    {
        super.onCreateOptionsMenu( menu );
        // Adds the info item in group 0 with order 0, using the id that onPrepareOptionsMenu and
        // onOptionsItemSelected look for.
        menu.add( 0, MENU_DETAILS_BUTTON, 0, R.string.info );
        return true;
    }

    @Override
    public boolean onOptionsItemSelected( MenuItem item )
    {
        // The map item opens the map with every place the adapter currently holds.
        if( R.id.view_map == item.getItemId() )
        {
            TrafficListAdapter adapter = (TrafficListAdapter) getListAdapter();
            if( adapter != null )
            {
                Intent livetrafficMapIntent = new Intent( this, LiveTrafficMapActivity.class );
                List<Place> itemsList = adapter.getItemsList();
                Place.attachToIntent( livetrafficMapIntent, itemsList.toArray( new Place[itemsList.size()] ) );
                startActivity( livetrafficMapIntent );
            }
            return true;
        }
        else if( item.getItemId() == MENU_DETAILS_BUTTON && mIncidentsList != null )
        {
            Intent trafficInfoIntent = new Intent( this, LiveTrafficInfoActivity.class );
            ArrayList<Place> liveTrafficList = ActivityUtils.provideLiveTrafficConditions( mIncidentsList.toArray( new Place[mIncidentsList.size()] ) );
            Place.attachToIntent( trafficInfoIntent, liveTrafficList.toArray( new Place[liveTrafficList.size()] ) );
            startActivity( trafficInfoIntent );
        }

        return super.onOptionsItemSelected( item );
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Clears the static array published by handleResults so it does not outlive this screen.
        ActivityUtils.sPlaces = null;
    }

    @Override
    public void onClick( final View v )
    {
        if( v.getId() == mMapButton.getId() )
        {
            // Started for a result so that a result code of REQUEST_CODE from the map also
            // finishes this list.
            startActivityForResult( new Intent( this, LiveTrafficMapActivity.class ), REQUEST_CODE );
        }
    }

    @Override
    public void onClick( DialogInterface dialog, int which )
    {
        // which is the selected dialog item index; a value outside 0 to 1 throws
        // ArrayIndexOutOfBoundsException.
        onSortTypeChanged( SORT_TYPES[which] );
        dialog.dismiss();
    }

    @Override
    protected void onResume()
    {
        // A search starts only when a near place or a last location exists and no adapter is set
        // yet, so returning to the screen does not search again.
        if( mNearLocation != null || PhoneLinkLocationProvider.getLastLocation() != null )

        {
            if( getListView().getAdapter() == null )
            {
                startTaskReplacing( true );
            }
        }
        else
        {
            // Without a near place or a last location no search is started, and only this toast is
            // shown.
            Toast.makeText( this, R.string.toast_no_curr_location, Toast.LENGTH_SHORT ).show();
        }
        super.onResume();
    }
}
