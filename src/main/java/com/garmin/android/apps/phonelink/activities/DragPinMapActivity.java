/*
 * Shows a map where each tap drops a single coordinate pin with a bubble: Go sends the place and
 * closes the screen, and Details opens a details screen. At start the intent decides the path:
 * centre on the current location, go to the main screen when the EULA flag or default account is
 * missing, or have NavigationManager parse a location from the intent. The parse reports back
 * through onParseComplete (one place, or a list shown in a picker) or onParseFailed.
 * mSelectedPlace holds the place in the bubble, and mHasPlaceChangedPosition records whether a tap
 * moved it; that flag is passed on when the place is sent.
 */
package com.garmin.android.apps.phonelink.activities;

import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.PhoneLinkMain;
import com.garmin.android.apps.phonelink.bussiness.auth.MobileAppAuthService;
import com.garmin.android.apps.phonelink.bussiness.communication.LocationSenderListener;
import com.garmin.android.apps.phonelink.bussiness.communication.NavigationManager;
import com.garmin.android.apps.phonelink.map.GCMMarker;
import com.garmin.android.apps.phonelink.map.GCMMarkerOptions;
import com.garmin.android.apps.phonelink.map.IMap;
import com.garmin.android.apps.phonelink.model.PndLocationItem;
import com.garmin.android.apps.phonelink.ui.fragments.PlacePickerDialogFragment;
import com.garmin.android.apps.phonelink.util.AnalyticsManager;
import com.garmin.android.apps.phonelink.util.BaiduUtil;
import com.garmin.android.apps.phonelink.util.DialogFragmentUtil;
import com.garmin.android.apps.phonelink.util.GarminOnlineExceptionHandler;
import com.garmin.android.apps.phonelink.util.PhoneLinkLocationProvider;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.obn.client.garminonline.query.ConnectionException;
import com.garmin.android.obn.client.location.Place;
import com.garmin.android.obn.client.location.Place.PlaceType;
import com.garmin.android.obn.client.widget.popups.MapBubblePopupView.MapBubbleAction;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

/**
 * To show a map to let users drag the mapMarker at the exact location
 * and then show the location detail.
 *
 */
public class DragPinMapActivity extends UniMapActivity
        implements LocationListener, LocationSenderListener, PlacePickerDialogFragment.PlacePickerDialogFragmentListener {

    private static final String TAG = DragPinMapActivity.class.getSimpleName();
    /**
     * Zoom used when centring on the current location for providers other than HERE; handleTouch
     * treats any value above zero as an explicit zoom.
     */
    private static float START_ZOOMLEVEL = 17.0f;

    /**
     * The place shown in the bubble, replaced by setUpCurrentLocation, by each tap and by a
     * successful parse; when it is a PndLocationItem its details carry over to the next tapped
     * point.
     */
    private Place mSelectedPlace;
    /**
     * Reset to false in onCreate and set true by every tap; onQuickAction passes it to sendPlace
     * on Go.
     */
    private boolean mHasPlaceChangedPosition;
    private ProgressBar mProgressBar;

    /**
     * Method is to show the current location of the user on the map.
     */
    private void setUpCurrentLocation() {
        // With no last known location mSelectedPlace is left as it was, so the check below may
        // still centre on a place chosen earlier, or do nothing if there is none.
        Location location = PhoneLinkLocationProvider.getLastLocation();
        if (location != null) {
            mSelectedPlace = new Place(location, PlaceType.COORDINATE);
            mSelectedPlace.setName(getResources().getString(R.string.curr_location_title));
        }

        if (mSelectedPlace != null) {
            LatLng target = new LatLng(mSelectedPlace.getDecimalLat(), mSelectedPlace.getDecimalLon());
            // HERE maps take the no-zoom path (-1), so the parent's handleTouch moves the camera;
            // other providers move straight to zoom 17.
            if (map.getMapProvider() == IMap.MapProvider.HERE) {
                handleTouch(target);
            } else {
                handleTouch(target, START_ZOOMLEVEL);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Sets up the layout and the map
        super.setUpMap(savedInstanceState, R.layout.drag_pin_map_activity);
        getSupportActionBar().hide();

        snapBackButton = (ImageButton) findViewById(com.garmin.android.obn.client.R.id.snapback);
        snapBackButton.setVisibility(View.GONE);

        // Starts authentication if it has not completed; the rest of onCreate goes on without
        // waiting for it.
        if (!MobileAppAuthService.sAuthDone) {
            MobileAppAuthService.forceAuthenticate(this);
        }
        mHasPlaceChangedPosition = false;
        mProgressBar = (ProgressBar) findViewById(R.id.loading_progress);
        // Three start paths: show the current location only, send the user to the main screen when
        // setup is incomplete, or parse a location passed in the intent.
        if (getIntent().getBooleanExtra("com.garmin.android.DISAPLAY_CURRENT_LOCATION", false)) {
            setUpCurrentLocation();
            mProgressBar.setVisibility(View.GONE);
            AnalyticsManager.logPickLocationClick();
        } else if (!PreferenceManager.getDefaultSharedPreferences(DragPinMapActivity.this)
                .getBoolean("eula.shown", false) || PreferenceManager.getDefaultSharedPreferences(
                DragPinMapActivity.this).getString("default.user.account", null) == null) {
            // The extras are copied so the main screen receives the original request while this
            // screen closes.
            Intent intent = new Intent(DragPinMapActivity.this, PhoneLinkMain.class);
            Bundle extra = getIntent().getExtras();
            if (extra != null) {
                intent.putExtras(extra);
            }
            finish();
            startActivity(intent);
        } else {
            // With no network, a no-data-connection error goes through the online exception
            // handler and no parse starts.
            if (!PhoneLinkApp.hasNetworkConnection()) {
                new GarminOnlineExceptionHandler().handleException(DragPinMapActivity.this,
                        new ConnectionException(getString(R.string.state_no_data_connection), 0), true);
            } else if (!getIntent().getBooleanExtra("com.garmin.android.DISAPLAY_CURRENT_LOCATION", false)) {
                // The bar stays visible until a parse callback hides it.
                mProgressBar.setVisibility(View.VISIBLE);
                // The result arrives later through onParseComplete (one place or a list) or
                // onParseFailed.
                NavigationManager.getInstance().startParsingLocation(getIntent(), this);
            }

        }
    }

    /**
     * This highlights the place on the map, pans the map to that place and
     * shows the place back balloon.
     * We also clear the markers and results in the map (all the old stuff)
     * so that only the new place will get displayed.
     */
    @Override
    public void handleTouch(LatLng location) {
        // -1 means no explicit zoom, so the overload below leaves camera movement to the parent's
        // handleTouch.
        handleTouch(location, -1f);
    }

    /**
     * Replaces the shown place with a coordinate place at location and does nothing for a null
     * location. If zoomLevel is above zero (for example 17 from setUpCurrentLocation) the map
     * moves to that zoom; otherwise (for example -1) the parent's handleTouch moves the camera.
     */
    public void handleTouch(LatLng location, float zoomLevel) {
        super.hideMapBubble();

        PndLocationItem place = null;

        if (location != null) {
            // On Baidu maps the stored place is converted from WGS to GCJ, but the marker below is
            // still placed at the unconverted location.
            if (mapView.getMapProvider() == IMap.MapProvider.BAIDU) {
                com.baidu.mapapi.model.LatLng gcjLatLng = BaiduUtil.wgsToGcj(location);
                place = new PndLocationItem(PlaceType.COORDINATE, gcjLatLng.latitude,
                        gcjLatLng.longitude);
            } else {
                place = new PndLocationItem(PlaceType.COORDINATE, location.latitude,
                        location.longitude);
            }

            // Only a previous PndLocationItem passes on its id, address, pending route, category,
            // phone number and type; in both branches the name becomes the coordinates label.
            if (mSelectedPlace instanceof PndLocationItem) {
                // Append all the information from the previously selected place.
                place.setName(getString(R.string.coordinates));
                place.setId(((PndLocationItem) mSelectedPlace).getId());
                place.setAddress(((PndLocationItem) mSelectedPlace).getAddress());
                place.setPendingRoute(((PndLocationItem) mSelectedPlace).getPendingRoute());
                place.setCategoryName(((PndLocationItem) mSelectedPlace).getCategoryName());
                place.setPhoneNumber(((PndLocationItem) mSelectedPlace).getPhoneNumber());
                place.setPndLocationType(
                        ((PndLocationItem) mSelectedPlace).getPndLocationType());
            } else {
                place.setName(getString(R.string.coordinates));
            }

            // Marks that the pin was moved by a tap; this flag is what onQuickAction hands to
            // sendPlace.
            mHasPlaceChangedPosition = true;
            mSelectedPlace = place;
            mapBubble.setPlace(place);
            // Go and Details are the two actions that onQuickAction handles here.
            mapBubble.addActions(MapBubbleAction.ACTION_GO);
            mapBubble.addActions(MapBubbleAction.ACTION_DETAILS);

            // Clearing first leaves only the new marker on the map.
            map.clear();
            map.addMarker(new GCMMarkerOptions()
                    .icon(R.drawable.map_static_poi_icon)
                    .position(location)
                    .title(PlaceType.COORDINATE.toString()));

            if (zoomLevel > 0) {
                map.moveToPoint(location, zoomLevel);
            } else {
                super.handleTouch(location);
            }
            super.refreshMapBubble();
            snapBackButton.setVisibility(View.GONE);

            // HERE maps are refreshed explicitly after the marker and camera change.
            if (map.getMapProvider() == IMap.MapProvider.HERE) {
                map.refreshMap();
            }
        }
    }

    @Override
    public void onMapReady(IMap map) {
        Log.d(TAG, "onMapReady()");
        mapView.setClickable(true);
        // The map reference is taken here; the parse callbacks check map.isMapReady() to decide
        // whether to show a result or finish.
        this.map = mapView.getMap();

        this.map.getUiSettings().setMyLocationButtonEnabled(false);
        // Shows the device location layer but hides its button.
        this.map.setMyLocationEnabled(true);

        // Marker taps are consumed (returning true) and their info window is hidden, so only map
        // taps move the pin.
        this.map.setOnMarkerClickListener(new IMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(GCMMarker gcmMarker) {
                gcmMarker.hideInfoWindow();
                return true;
            }
        });

        this.map.setOnMapClickListener(new IMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                Log.d(TAG, "onMapClick()");
                //revert wgs84 latlng for Baidu SDK
                LatLng wgsLatLng;
                // Baidu taps arrive in Baidu coordinates and are converted back to WGS84, so
                // handleTouch always gets WGS input; this check uses the last used provider rather
                // than getMapProvider().
                if (mapView.getLastUsedMapProvider() == IMap.MapProvider.BAIDU) {
                    com.baidu.mapapi.model.LatLng bdLatLng = new com.baidu.mapapi.model.LatLng(
                            latLng.latitude, latLng.longitude);
                    wgsLatLng = BaiduUtil.baiduToWgs(bdLatLng);
                } else {
                    wgsLatLng = latLng;
                }
                handleTouch(wgsLatLng);
            }
        });

        super.setCameraChange();
    }

    @Override
    public void onLocationChanged(Location location) {
        // Location updates are only logged; the pin does not follow the device.
        Log.d(TAG, "onLocationChanged");
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        Log.d(TAG, "onStatusChanged");
    }

    @Override
    public void onProviderEnabled(String provider) {
        Log.d(TAG, "onProviderEnabled");
    }

    @Override
    public void onProviderDisabled(String provider) {
        Log.d(TAG, "onProviderDisabled");
    }

    /**
     * Shows the LocationDetailsBase or sends the place.
     *
     * @param place  the selected place
     * @param action the chosen bubble action; ACTION_GO and ACTION_DETAILS are handled here.
     */
    @Override
    public void onQuickAction(Place place, MapBubbleAction action) {
        super.onQuickAction(place, action);
        // The parent handles the action first; then Details opens LocationDetailsBase with the
        // place attached, and Go sends the place, logs it and closes the screen. Any other action
        // is left to the parent.
        switch (action) {
            case ACTION_DETAILS:
                Intent intent = new Intent(DragPinMapActivity.this, LocationDetailsBase.class);
                place.attachToIntent(intent);
                startActivity(intent);
                break;
            case ACTION_GO:
                NavigationManager.getInstance().sendPlace(DragPinMapActivity.this, place, mHasPlaceChangedPosition);
                AnalyticsManager.logPlaceSendEvent(place);
                finish();
                break;
        }
    }


    @Override
    public void onStartParse() {
    }

    @Override
    public void onParseComplete(Place place) {
        // The bar is hidden before the readiness check, so it is gone even if the screen then
        // finishes.
        mProgressBar.setVisibility(View.GONE);

        Log.d(TAG, "mMap.isMapReady() = " + map.isMapReady());
        if (map.isMapReady()) {
            mSelectedPlace = place;
            // The camera uses getLat/getLon, while the bubble and marker use the decimal
            // coordinates.
            moveCamera(mSelectedPlace.getLat(), mSelectedPlace.getLon(), 0, true);
            super.showMapBubble(mSelectedPlace,
                    new LatLng(mSelectedPlace.getDecimalLat(), mSelectedPlace.getDecimalLon()));
            // Clears earlier markers so only the parsed place is marked.
            map.clear();
            map.addMarker(new GCMMarkerOptions()
                    .icon(R.drawable.map_static_poi_icon)
                    .position(new LatLng(place.getDecimalLat(), place.getDecimalLon()))
                    .title(PlaceType.COORDINATE.toString()));
            map.refreshMap();
        } else {
            // if the map isn't ready, there is nothing to show
            finish();
        }
    }

    /**
     * With several candidates the user picks one; the choice returns through
     * onPlacePickerDialogPositiveClick or onPlacePickerCancelled.
     */
    @Override
    public void onParseComplete(ArrayList<Place> placeList) {
        // show picker
        PlacePickerDialogFragment picker = PlacePickerDialogFragment.newInstance(placeList);
        DialogFragmentUtil.showDialog(getSupportFragmentManager(), picker, PlacePickerDialogFragment.TAG);
    }

    @Override
    public void onParseFailed() {
        // On failure the screen falls back to the current location; if there is no last location
        // and no earlier place, the map stays empty.
        if (map.isMapReady()) {
            setUpCurrentLocation();
        } else {
            // if the map isn't ready, there is nothing to show
            Log.e(TAG, "mMap.isMapReady() return false.");
            finish();
        }

        // The isFinishing check skips hiding the bar when the branch above has just finished the
        // screen.
        if (!isFinishing() && mProgressBar != null) {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLocationSendFail() {
        // The send callbacks only hide the progress bar.
        if (!isFinishing() && mProgressBar != null) {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLocationSent() {
        if (!isFinishing() && mProgressBar != null) {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides the snap-back button again on each resume, as onCreate and handleTouch also do.
        if (snapBackButton != null) {
            snapBackButton.setVisibility(View.GONE);
        }
    }

    protected void hideSnapBackButton() {
        if (snapBackButton != null) {
            snapBackButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPlacePickerDialogPositiveClick(Place place) {
        // A picked place goes through the same path as a single parsed place.
        onParseComplete(place);
    }

    @Override
    public void onPlacePickerCancelled() {
        // Cancelling the picker leaves no place to show, so the screen closes.
        finish();
    }
}
