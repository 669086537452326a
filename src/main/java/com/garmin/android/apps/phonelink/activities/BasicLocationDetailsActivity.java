/*
 * Shows a set of places on a map one at a time, with left and right arrows stepping through them
 * and a map bubble offering actions for the current place. onCreate takes the places from the
 * intent (one place, a place array, or a copy of ActivityUtils.sPlaces), adds a marker for each,
 * picks the starting index, and checks the favorites table for a pending route to decide whether
 * the cancel-route button shows and the Go action is disabled. positionChanged clamps the index,
 * updates the arrows and the reference place, and snapToCurrentLocation centers the map and shows
 * the bubble. Map taps, list picks and edits returned through onActivityResult all lead back into
 * positionChanged or setReferencePlace, while the cancel button and the routes-sent broadcast give
 * back the Go and Details actions.
 */
package com.garmin.android.apps.phonelink.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.access.db.tables.PndLocationTable;
import com.garmin.android.apps.phonelink.bussiness.communication.NavigationManager;
import com.garmin.android.apps.phonelink.map.GCMMarkerOptions;
import com.garmin.android.apps.phonelink.map.IMap;
import com.garmin.android.apps.phonelink.map.IMap.MapProvider;
import com.garmin.android.apps.phonelink.model.FavoriteLocation;
import com.garmin.android.apps.phonelink.model.PndLocationItem;
import com.garmin.android.apps.phonelink.model.SafetyCamera;
import com.garmin.android.apps.phonelink.util.ActivityUtils;
import com.garmin.android.apps.phonelink.util.AnalyticsManager;
import com.garmin.android.apps.phonelink.util.TextUtils;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.obn.client.GarminMobileApplication;
import com.garmin.android.obn.client.location.Place;
import com.garmin.android.obn.client.location.Place.PlaceType;
import com.garmin.android.obn.client.location.attributes.FavoritesAttribute;
import com.garmin.android.obn.client.mpm.vector.MapZoomIndex;
import com.garmin.android.obn.client.widget.popups.MapBubblePopupView;
import com.garmin.android.obn.client.widget.popups.MapBubblePopupView.MapBubbleAction;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Activity that displays basic details about a list of locations, with a single location
 * being shown at a time.
 */
public class BasicLocationDetailsActivity extends UniMapActivity implements LocationListener, OnClickListener {
    /**
     * Tag for the error logged when no places arrive; TAG below is used for the debug log in
     * onMapReady.
     */
    public static final String LOG_TAG = "BscLocDetailsActivity";
    private static final String TAG = BasicLocationDetailsActivity.class.getSimpleName();
    
    /** Request code for picking one of several tapped places. */
    private static final int PICK_LOCATION_FROM_BUNCH = 3;

    /**
     * Bundle keys written in onSaveInstanceState and read back in onCreate for the selected index
     * and the snapback view's visibility.
     */
    private static final String CURRENT_LOCATION = "CURRENT_LOCATION";
    private static final String SNAPBACK_VISIBLE = "basic_loc_details.snapback_visible";

    /** Intent extra key for the disabled actions. */
    public static final String DISABLED_ACTIONS_TAG = "disabledActions";

    public static final String LOCATION_TYPE = "LOCATION_TYPE";

    public static final String LOCATION_TYPE_PHOTO = "LOCATION_TYPE_PHOTO";

    public static final String EXTRA_LOC_ID = "extra.loc.id";

    public static final String EXTRA_LOC_TYPE = "extra.loc.type";

    public static final String EXTRA_TITLE = "extra.title";

    public static final String EXTRA_ADDRESS = "extra.addr";

    public static final String EXTRA_LAT_LON = "extra.ll";

    public static final String EXTRA_PHONE = "extra.phone";

    public static final String EXTRA_CANCELABLE = "extra.cancelable";

    public static final String EXTRA_CANCELLED = "extra.cancelled";
    
    /**
     * onActivityResult handles this code and request code 2 the same way: a returned place
     * replaces the reference, and any other result finishes the activity.
     */
    private static final int EDIT_FAVORITE_REQ_CODE = 1;

    /**
     * Stays null until onCreate or onResume looks it up, so the routes-sent receiver and the Go
     * action check it before use.
     */
    private Button mCancelRouteButton;
    
    /** The places shown, one at a time. */
    protected Place[] places;
    
    /**
     * True when the activity was started with ACTION_PICK; the value is handed to the map bubble.
     */
    private boolean mPick;
    /**
     * Index into places of the shown place; positionChanged keeps it within 0..places.length-1,
     * and it is saved across recreation.
     */
    private int mCurrentLocation;
    /**
     * Set in onCreate to the starting place; the pending-route checks, onResume and the
     * cancel-route click read it.
     */
    private Place mCurrentPlace;

    /**
     * When routes are sent, the cancel button is hidden and Go and Details are added back to the
     * bubble, but only once the button has been looked up.
     */
    private final BroadcastReceiver mRoutesSentReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (mCancelRouteButton != null) {
                mCancelRouteButton.setVisibility(View.GONE);
                mapBubble.addActions(MapBubblePopupView.MapBubbleAction.ACTION_GO);
                mapBubble.addActions(MapBubblePopupView.MapBubbleAction.ACTION_DETAILS);
                refreshMapBubble();
            }
        }
    };

    /**
     * Maps a place index to a long value; positionChanged checks it for a missing entry before its
     * POI-type test.
     */
    private final SparseArray<Long> mMastermindIDs = new SparseArray<>();
    /**
     * When true, handleTouch makes a coordinate place at the center of a tap that hit no named
     * place. Set only through setAllowUnknownLocations and false by default.
     */
    private boolean mAllowUnknownLocations = false;

    protected void onCreate(Bundle savedInstanceState) {
    	// The layout is handed to setUpMap first, and every view lookup below follows it.
    	super.setUpMap(savedInstanceState, R.layout.location_details_map);
    	
        Toolbar toolbar = (Toolbar) findViewById(com.garmin.android.gncs.R.id.toolbar);
        setSupportActionBar(toolbar);

        findViewById(R.id.location_details_left).setOnClickListener(this);
        findViewById(R.id.location_details_right).setOnClickListener(this);

        ImageButton snapBackButton = (ImageButton)findViewById(com.garmin.android.obn.client.R.id.snapback);
        snapBackButton.setImageResource(R.drawable.pushpin_no_shadow);
		
        setUseCompass(true);

        Intent intent = getIntent();

        // A pick request is marked on the bubble so it can behave as a chooser.
        mPick = Intent.ACTION_PICK.equals(intent.getAction());
        mapBubble.setPick(mPick);
        // Caller-disabled bits default to 0 and are ORed with Call, More, Near, Save, Social and
        // Weather, so those six stay disabled whatever the extra holds; an extra of 0 leaves just
        // those six off.
        disabledActionBits = intent.getIntExtra(DISABLED_ACTIONS_TAG, 0);
        mapBubble.disableActions(MapBubbleAction.setFromBits(disabledActionBits
                | MapBubbleAction.ACTION_CALL.getBits()
                | MapBubbleAction.ACTION_MORE.getBits()
                | MapBubbleAction.ACTION_NEAR.getBits()
                | MapBubbleAction.ACTION_SAVE.getBits()
                | MapBubbleAction.ACTION_SOCIAL.getBits()
                | MapBubbleAction.ACTION_WEATHER.getBits()));

        // A single attached place wins over an attached array, which wins over the shared static
        // array. The shared array is cloned so that later writes such as places[i] = place in
        // onActivityResult do not change ActivityUtils.sPlaces.
        if (Place.hasPlaceAttached(intent)) {
            places = new Place[] { Place.getFromIntent(intent) };
        } else if (Place.hasPlacesAttached(intent)) {
            places = Place.getPlacesFromIntent(intent);
        } else if (ActivityUtils.sPlaces != null) {
            places = ActivityUtils.sPlaces.clone();
        }

        // With no places the activity logs an error and finishes, because every later step indexes
        // places.
        if (places != null && places.length > 0) {
            // A single place has nowhere to step to, so the whole arrow container is hidden.
            if (places.length == 1) {
                findViewById(R.id.location_details_arrows).setVisibility(View.GONE);
            }

            placeToOverlays(places);
            if (savedInstanceState == null) {
                // A fresh start reads SELECTED_PLACE, default 0, and positionChanged clamps it; 7
                // with three places becomes index 2. On restore the saved index is used and only
                // the arrows are recomputed.
                int position = intent.getIntExtra("SELECTED_PLACE", 0);
                positionChanged(position);
            } else {
                mCurrentLocation = savedInstanceState.getInt(CURRENT_LOCATION);
                setupArrows();

                // Keeps the snapback view visible after recreation if it was showing when the
                // state was saved.
                if (savedInstanceState.getBoolean(SNAPBACK_VISIBLE)) {
                    findViewById(com.garmin.android.obn.client.R.id.snapback).setVisibility(View.VISIBLE);
                }
            }
            if (intent.getBooleanExtra("SHOW_BOTTOM_BUTTONS", false)) {
                showListAndMapButtons();
            }

            // The bubble and mCurrentPlace both take the place at the current index, which was set
            // by positionChanged or by the restored bundle.
            mapBubble.setPlace(places[mCurrentLocation]);
            mCurrentPlace = places[mCurrentLocation];

            mCancelRouteButton = (Button) findViewById(R.id.cancel_route_button);
            // For a PndLocationItem the favorite row is looked up by the item's id, and a pending
            // route (getIsPendingRoute() == 1) shows the cancel button labelled cancel_send and
            // adds Go to the disabled set.
            if (mCurrentPlace instanceof PndLocationItem) {
                PndLocationTable locationTable = (PndLocationTable) PhoneLinkApp.getInstance()
                        .getDb()
                        .getTable(FavoriteLocation.class);
                FavoriteLocation location = (FavoriteLocation) locationTable
                        .findById(((PndLocationItem) mCurrentPlace).getId());

                // The bubble address is replaced only when the item's address is not blank after
                // trimming.
                if (!TextUtils.isEmptyStringAfterTrim(((PndLocationItem) mCurrentPlace).getAddress())) {
                    mapBubble.setAddress((((PndLocationItem) mCurrentPlace).getAddress()));
                }

                // The listener is attached whether or not the button ends up visible, so a later
                // onResume or Go action only has to show it.
                mCancelRouteButton.setOnClickListener(this);
                if (location != null && location.getIsPendingRoute() == 1) {
                    mCancelRouteButton.setVisibility(View.VISIBLE);
                    mapBubble.disableActions(MapBubbleAction.setFromBits(disabledActionBits
                            | MapBubbleAction.ACTION_CALL.getBits()
                            | MapBubbleAction.ACTION_MORE.getBits()
                            | MapBubbleAction.ACTION_NEAR.getBits()
                            | MapBubbleAction.ACTION_SAVE.getBits()
                            | MapBubbleAction.ACTION_SOCIAL.getBits()
                            | MapBubbleAction.ACTION_WEATHER.getBits()
                            | MapBubbleAction.ACTION_GO.getBits()));
                    mapBubble.invalidate();
                    mCancelRouteButton.setText(getResources().getString(R.string.cancel_send));
                }
                // Add this to Recents if it's a Recent or Saved Place
                if (((PndLocationItem) mCurrentPlace).getPndLocationType() == FavoriteLocation.Type.Recent
                        || ((PndLocationItem) mCurrentPlace).getPndLocationType() == FavoriteLocation.Type.SavedLocation) {
                    locationTable.addLocationToLocalRecent(mCurrentPlace,
                            ((PndLocationItem) mCurrentPlace).getPndLocationType().ordinal());
                }

            } else {
                // Any other place except a SafetyCamera is added to the local recents, and the
                // stored row comes back as a FavoriteLocation. When no row comes back, cameras
                // included, the table is searched by name instead.
                PndLocationTable locationTable = (PndLocationTable) PhoneLinkApp.getInstance()
                        .getDb()
                        .getTable(FavoriteLocation.class);
                FavoriteLocation location = null;
                if (!(mCurrentPlace instanceof SafetyCamera)) { // Don't add Cameras to Recents
                    location = (FavoriteLocation) locationTable.addLocationToLocalRecent(mCurrentPlace,
                            false);
                }

                if (location == null) {
                    // findAllLike can return names that only partly match, so only rows whose name
                    // equals the place's name exactly are checked, and the first of those with a
                    // pending route shows the button and ends the loop.
                    List<FavoriteLocation> results = locationTable.findAllLike("name",
                            mCurrentPlace.getName());
                    for (FavoriteLocation item : results) {
                        if(!item.getName().equals(mCurrentPlace.getName())){
                        	continue;
                        }
                        
                        if (item.getIsPendingRoute()== 1) {
                            mCancelRouteButton.setVisibility(View.VISIBLE);
                            mCancelRouteButton.setOnClickListener(this);
                            mapBubble.disableActions(MapBubbleAction.setFromBits(disabledActionBits
                                    | MapBubbleAction.ACTION_CALL.getBits()
                                    | MapBubbleAction.ACTION_MORE.getBits()
                                    | MapBubbleAction.ACTION_NEAR.getBits()
                                    | MapBubbleAction.ACTION_SAVE.getBits()
                                    | MapBubbleAction.ACTION_SOCIAL.getBits()
                                    | MapBubbleAction.ACTION_WEATHER.getBits()
                                    | MapBubbleAction.ACTION_GO.getBits()));
                            mapBubble.invalidate();

                            break;
                        }
                    }
                } else {
                    // This is from recent location list
                    if (location.getIsPendingRoute()== 1) {
                        mCancelRouteButton.setVisibility(View.VISIBLE);
                        if (mCurrentPlace instanceof PndLocationItem
                                && ((PndLocationItem) mCurrentPlace).getAddress() != null
                                && ((PndLocationItem) mCurrentPlace).getAddress().length() > 0) {
                            mapBubble.setAddress((((PndLocationItem) mCurrentPlace).getAddress()));
                        }

                        mapBubble.disableActions(MapBubbleAction.setFromBits(disabledActionBits
                                | MapBubbleAction.ACTION_CALL.getBits()
                                | MapBubbleAction.ACTION_MORE.getBits()
                                | MapBubbleAction.ACTION_NEAR.getBits()
                                | MapBubbleAction.ACTION_SAVE.getBits()
                                | MapBubbleAction.ACTION_SOCIAL.getBits()
                                | MapBubbleAction.ACTION_WEATHER.getBits()
                                | MapBubbleAction.ACTION_GO.getBits()));
                        mapBubble.invalidate();
                        mCancelRouteButton.setOnClickListener(this);
                    }
                }
            }

            // This registration is on the activity itself and is undone in onDestroy; onResume and
            // onPause register and unregister separately on the application context.
            IntentFilter sentFilter = new IntentFilter();
            sentFilter.addAction("com.garmin.android.apps.phonelink.private.EVENT_ROUTES_SENT");
            registerReceiver(mRoutesSentReceiver, sentFilter);
        } else {
            Log.e(LOG_TAG, "No locations given");
            finish();
        }
    }

    /**
     * Clears the map and adds one static POI marker per place, titled with its type name. It does
     * nothing while mapView is null.
     */
    private void placeToOverlays(Place[] places) {
        if (mapView != null) {
            map.clear();
            for (Place p : places) {
                LatLng ll = toMapLatLng(p);
                map.addMarker(new GCMMarkerOptions().icon(R.drawable.map_static_poi_icon).position(ll)
                		.title(p.getType().toString()));
            }
        }
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Handles a choice from the list opened by handleTouch for several tapped places: the
        // first place that is equal by equals() becomes current, and if none matches nothing
        // changes.
        if (requestCode == PICK_LOCATION_FROM_BUNCH && resultCode == RESULT_OK
                && Place.hasPlaceAttached(intent)) {
            // Retrieve the point they picked
            Place place = Place.getFromIntent(intent);

            // Go to their point
            for (int i = 0; i < places.length; i++) {
                if (places[i].equals(place)) {
                    positionChanged(i);
                    break;
                }
            }
        }

        // After an edit, the array entry is replaced only if the reference place is the very same
        // object as the current entry (== test), that is, the user had not moved to a tapped
        // point. The returned place then becomes the reference, and the bubble is shown without
        // resetting to the array entry.
        if (requestCode == EDIT_FAVORITE_REQ_CODE || requestCode == 2) {
            if (resultCode == RESULT_OK && Place.hasPlaceAttached(intent)) {
                Place place = Place.getFromIntent(intent);

                // See if we edited the point
                if (super.getReferencePlace() == places[mCurrentLocation]) {
                    places[mCurrentLocation] = place;
                }
                setReferencePlace(place);
                snapToCurrentLocation(false);
            } else {
                // A cancelled edit or a result without a place closes this screen as well.
                finish();
            }
        }
    }
    
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt(CURRENT_LOCATION, mCurrentLocation);
        // isShown() is true only if the view and all its ancestors are visible, so a hidden parent
        // saves false.
        outState.putBoolean(SNAPBACK_VISIBLE, findViewById(com.garmin.android.obn.client.R.id.snapback).isShown());
    }

    /**
     * Shows the cancel button again when the current item's own pending flag is set, looking the
     * button up first if onCreate had not. The location updates requested here go to
     * onLocationChanged and are removed in onPause.
     */
    protected void onResume() {
        super.onResume();

        // show the cancel button if a route is pending
        if (mCurrentPlace != null && mCurrentPlace instanceof PndLocationItem
                && ((PndLocationItem) mCurrentPlace).getPendingRoute() == 1) {
            if (mCancelRouteButton != null) {
                mCancelRouteButton.setVisibility(View.VISIBLE);
            } else {
                mCancelRouteButton = (Button) findViewById(R.id.cancel_route_button);
                mCancelRouteButton.setVisibility(View.VISIBLE);
            }
            mapBubble.disableActions(MapBubbleAction.setFromBits(disabledActionBits
                    | MapBubbleAction.ACTION_CALL.getBits()
                    | MapBubbleAction.ACTION_MORE.getBits()
                    | MapBubbleAction.ACTION_NEAR.getBits()
                    | MapBubbleAction.ACTION_SAVE.getBits()
                    | MapBubbleAction.ACTION_SOCIAL.getBits()
                    | MapBubbleAction.ACTION_WEATHER.getBits()
                    | MapBubbleAction.ACTION_GO.getBits()));
            mapBubble.invalidate();
            mCancelRouteButton.setOnClickListener(this);

        }
        GarminMobileApplication.getGarminLocationManager().requestLocationUpdates(this);
        IntentFilter sentFilter = new IntentFilter();
        sentFilter.addAction("com.garmin.android.apps.phonelink.private.EVENT_ROUTES_SENT");
        getApplicationContext().registerReceiver(mRoutesSentReceiver, sentFilter);
    }

    protected void onPause() {
        super.onPause();
        GarminMobileApplication.getGarminLocationManager().removeUpdates(this);
        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException,
            // which is ignored here.
            getApplicationContext().unregisterReceiver(mRoutesSentReceiver);
        } catch (IllegalArgumentException ignored) {
            // we've already been unregistered, go about your business
        }
    }

    protected void onDestroy() {
        super.onDestroy();
        
        try {
            // Undoes the activity-context registration from onCreate. When onCreate finished early
            // because there were no places, nothing was registered and the exception is swallowed.
            unregisterReceiver(mRoutesSentReceiver);
        } catch (IllegalArgumentException ignored) {
            // we've already been unregistered, go about your business
        }
        
        if (isFinishing()) {
        }
    }

	/**
     * Move the details to the tapped point instead if it exists.
     */
    public void handleTouch(int minLat, int minLon, int maxLat, int maxLon) {
        // Build an array of tappable points
        List<Place> taps = new ArrayList<Place>();
        // Index of the last named place inside the bounds. It is used only when exactly one place
        // was hit; with several hits the list is shown instead.
        int goTo = -1;

        // Places with an empty name are never tappable. The bounds are inclusive: latitude between
        // minLat and maxLat, longitude between minLon and maxLon.
        for (int i = 0, cnt = places.length; i < cnt; i++) {
            Place place = places[i];
            if (!android.text.TextUtils.isEmpty(place.getName())) {
                int xTo = place.getLat();
                int yTo = place.getLon();
                if (xTo >= minLat && yTo >= minLon && xTo <= maxLat && yTo <= maxLon) {
                    taps.add(place);
                    goTo = i;
                }
            }
        }

        // Set only when the tap hit nothing and unknown locations are allowed; it decides whether
        // the snapback view is shown at the end.
        boolean fabricatedPoint = false;

        // If we didn't tap on any, maybe show an unknown location marker
        if (taps.size() <= 0 && mAllowUnknownLocations) {
            // Midpoint of the bounds. Halving each value before adding keeps the sum within int
            // range. Example: minLat 101 and maxLat 301 give 50 + 150 = 200.
            int xTo = (minLat / 2) + (maxLat / 2);
            int yTo = (minLon / 2) + (maxLon / 2);

            // Fabricate a point
            taps.add(new Place(PlaceType.COORDINATE, xTo, yTo));
            fabricatedPoint = true;
        }

        // A single real hit goes through positionChanged, so the index and arrows follow. A
        // fabricated point only becomes the reference, with snapToCurrentLocation(false), leaving
        // the index on the array place.
        if (taps.size() == 1) {
            // Go to the tapped point
            if (goTo >= 0) {
                positionChanged(goTo);
            } else {
                setReferencePlace(taps.get(0));
                snapToCurrentLocation(false);
            }
        } else if (taps.size() > 1) {
            // See if multiple locations have been tapped
            // Show a list so they can pick one
            Intent listIntent = new Intent(BasicLocationDetailsActivity.this, AdvancedLocationListActivity.class);
            listIntent.setAction(Intent.ACTION_PICK);
            ActivityUtils.sInformationPlaces = taps.toArray(new Place[taps.size()]);
            startActivityForResult(listIntent, PICK_LOCATION_FROM_BUNCH);
        }

        // Runs after the snap above so the way back to the array place is offered whenever a
        // made-up point is shown.
        if (fabricatedPoint) {
            // Show the snap back button so they can get back to where they were
            findViewById(com.garmin.android.obn.client.R.id.snapback).setVisibility(View.VISIBLE);
        }
    }
    
   
    /**
     * No primary or secondary POIs and no selected POI are given; only the static POI list carries
     * data.
     */
    public List<Place> getPrimaryPois(MapZoomIndex zoom, int x1, int y1, int x2, int y2) {
        return null;
    }

    public List<Place> getSecondaryPois(MapZoomIndex zoom, int x1, int y1, int x2, int y2) {
        // No secondary POI
        return null;
    }

    public List<Place> getStaticPois(MapZoomIndex zoom, int x1, int y1, int x2, int y2) {
        // Arrays.asList gives a fixed-size list backed by places, so a later write to places shows
        // up in it.
        return places == null ? null : Arrays.asList(places);
    }

    public Place getSelectedPoi(MapZoomIndex zoom) {
        return null;
    }
    
    /**
     * Each fix from the Garmin location manager is passed to the superclass's updateLocation; the
     * status callbacks below do nothing.
     */
    public void onLocationChanged(Location location) {
        super.updateLocation(location);
    }

    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    public void onProviderEnabled(String provider) {
    }

    public void onProviderDisabled(String provider) {
    }

    /**
     * Returns false whatever mAllowUnknownLocations holds; handleTouch reads that field directly.
     */
    protected boolean allowsUnknownLocations() {
        return false;
    }

    protected void setAllowUnknownLocations(boolean allowUnknownLocations) {
        this.mAllowUnknownLocations = allowUnknownLocations;
    }

    /**
     * Presses on "Left" and "Right" buttons will switch the view between available places.
     */
    public void onClick(View v) {
        // The arrows step one place either way, and positionChanged clamps the result, so pressing
        // left at index 0 stays on 0.
        final int id = v.getId();

        if (id == R.id.location_details_left) {
            positionChanged(mCurrentLocation - 1);
        } else if (id == R.id.location_details_right) {
            positionChanged(mCurrentLocation + 1);
        } else if (id == R.id.cancel_route_button) {
            ((PndLocationTable) PhoneLinkApp.getInstance().getDb().getTable(FavoriteLocation.class))
                    .cancelPendingRoute(mCurrentPlace);
            mCancelRouteButton.setVisibility(View.GONE);
            if(mCurrentPlace instanceof PndLocationItem){
            	((PndLocationItem) mCurrentPlace).setPendingRoute(0);
            }
            mapBubble.addActions(MapBubbleAction.ACTION_GO);
            mapBubble.addActions(MapBubbleAction.ACTION_DETAILS);
            refreshMapBubble();
        }
    }

    /**
     * The superclass handles the action first. Details opens LocationDetailsBase with a copy of
     * this activity's extras plus the place. Go sends the place, logs the send, and when the
     * button exists shows cancel_send, disables Go and hides the bubble.
     */
    public void onQuickAction(Place place, MapBubbleAction action) {
        super.onQuickAction(place, action);

        switch (action) {
            case ACTION_DETAILS:
                Intent intent = new Intent(this, LocationDetailsBase.class);
                intent.putExtras(getIntent().getExtras());
                place.attachToIntent(intent);
                startActivity(intent);
                break;
            case ACTION_GO:
                NavigationManager.getInstance().sendPlace(null, place, false);
                AnalyticsManager.logPlaceSendEvent(place);
                if (mCancelRouteButton != null) {
                    mCancelRouteButton.setVisibility(View.VISIBLE);
                    mCancelRouteButton.setOnClickListener(this);
                    mCancelRouteButton.setText(getResources().getString(R.string.cancel_send));

                    mapBubble.disableActions(MapBubbleAction.setFromBits(disabledActionBits
                            | MapBubbleAction.ACTION_CALL.getBits()
                            | MapBubbleAction.ACTION_MORE.getBits()
                            | MapBubbleAction.ACTION_NEAR.getBits()
                            | MapBubbleAction.ACTION_SAVE.getBits()
                            | MapBubbleAction.ACTION_SOCIAL.getBits()
                            | MapBubbleAction.ACTION_WEATHER.getBits()
                            | MapBubbleAction.ACTION_GO.getBits()));
                    mapBubble.invalidate();
                    hideMapBubble();
                }
                break;

            default:
                break;
        }
    }

    /**
     * INVISIBLE rather than GONE keeps each arrow's space in the layout. Left hides at index 0 and
     * right at the last index, so a single place hides both.
     */
    private void setupArrows() {
        if (mCurrentLocation <= 0){
            findViewById(R.id.location_details_left).setVisibility(View.INVISIBLE);
        }else {
            findViewById(R.id.location_details_left).setVisibility(View.VISIBLE);
        }
        
        if (mCurrentLocation >= places.length - 1){
            findViewById(R.id.location_details_right).setVisibility(View.INVISIBLE);
        }else {
            findViewById(R.id.location_details_right).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Moves the selected point to the given index. This means saving the
     * references, including the map to the new point in the array.
     * 
     * @param index array index of the point to move to
     */
    private void positionChanged(int index) {
        // Clamps into range; -1 becomes 0, and 3 with three places becomes 2. Places must not be
        // empty, since an empty array would clamp to -1 and places[-1] would throw.
        if (index < 0) {
            index = 0;
        } else if (index >= places.length) {
            index = places.length - 1;
        }
        mCurrentLocation = index;

        Place place = places[index];

        // Show the arrows as necessary
        setupArrows();

        // Set the reference points
        if (mMastermindIDs.get(index) == null) {
            if (place.getType() == PlaceType.POI || FavoritesAttribute.isFavorite(place)
                    || place.getType() == PlaceType.LOCAL_SEARCH
                    || place.getType() == PlaceType.SUGGESTION) {

                long mind = -1L;
                if (mind >= 0) {
                    mMastermindIDs.put(index, Long.valueOf(mind));
                }
            }
        }

        // Sets the reference and then calls refreshLocationView, which subclasses may override; by
        // default it snaps the map back to this array entry.
        setReferencePlace(place);
        refreshLocationView();
    }
    
    protected void refreshLocationView() {
        snapToCurrentLocation(true);
    }
    
    private void showListAndMapButtons() {
        // The list button finishes this activity. The map button is shown but disabled, since this
        // screen is already the map.
        LinearLayout ll = (LinearLayout) findViewById(R.id.bottom_linear_layout);
        ll.setVisibility(View.VISIBLE);
        Button b = (Button) findViewById(R.id.list_button_id);
        b.setVisibility(View.VISIBLE);
        b.setOnClickListener(new OnClickListener() {
            
            public void onClick(View v) {
            	finish();
            }
        });
        
        b.setBackgroundResource(R.drawable.live_traffic_button_selector);
        b = (Button) findViewById(R.id.map_button_id);
        b.setVisibility(View.VISIBLE);
        b.setEnabled(false);
        b.setBackgroundResource(R.drawable.live_traffic_button_selector);
    }

    
    //
    // Map and map marker related code below.
    //

    public enum LocationType {
        ParkingSpot, Destination, Selected, Current
    }
    
    /**
     * With true, a reference that is not the current array object (checked by ==) is reset to it
     * and the snapback view is hidden. Either way the reference is turned into a LatLng, handed to
     * the superclass's handleTouch, and the bubble is shown there. With false, a tapped or edited
     * reference is kept.
     */
    private void snapToCurrentLocation(boolean updateMapViewPosition) {
        if (updateMapViewPosition) {
            // Snap back to the current location
            if (super.getReferencePlace() != places[mCurrentLocation]) {
                setReferencePlace(places[mCurrentLocation]);
                findViewById(com.garmin.android.obn.client.R.id.snapback).setVisibility(View.GONE);
            }
        }

        Place destination = super.getReferencePlace();
        LatLng pt = super.toMapLatLng(destination);
        super.handleTouch(pt);
        super.showMapBubble(destination, pt);
        snapBackButton.setVisibility(View.GONE);
    }

    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        // Hands the places array to the framework to keep across a configuration change.
        return places;
    }

	@Override
	public void onMapReady(IMap map) {
        Log.d(TAG, "onMapReady()  ++++  ");
		mapView.setClickable(true);
		// The map is taken from mapView here. The built-in my-location button is turned off while
		// the location layer stays on, and then the camera listener is set.
		this.map = mapView.getMap();
		
		this.map.getUiSettings().setMyLocationButtonEnabled(false);
		this.map.setMyLocationEnabled(true);
		
		super.setCameraChange();
		
		checkMapLogo();
		
        // A tap on a place's marker shows that place; Google's info window stays hidden.
        super.setTouchListener();
	}
    
	private void checkMapLogo(){
		// Hides the logo image unless the map provider is MapProvider.HERE.
		ImageView iv = (ImageView)findViewById(R.id.nokia_image);
		if(map.getMapProvider() != MapProvider.HERE){
			iv.setVisibility(View.GONE);
		}
	}
}
