/*
 * Displays the device position, a saved parking spot and a saved destination as markers on a map,
 * and shows the distance and compass direction to whichever one is selected. Three image buttons
 * act as mutually exclusive tabs. Their selected state decides which route line each location fix
 * redraws, which points getStaticPois returns, and which tab is restored after recreation. Parking
 * and destination coordinates are stored in default shared preferences as "lat,lon" strings, read
 * in onCreate or on a tab tap, and rewritten when a private broadcast reports a new spot. Fixes
 * come from the app's location manager, requested in onCreate, in onResume and on provider
 * changes, and removed in onPause and onDestroy. A nested dialog lists installed apps and hands
 * the chosen one the selected coordinates.
 */
package com.garmin.android.apps.phonelink.activities;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.location.Address;
import android.location.Location;
import android.location.LocationListener;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import com.baidu.mapapi.model.LatLng;
import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.bussiness.adapters.GarminApplicationsAdapter;
import com.garmin.android.apps.phonelink.bussiness.communication.NavigationManager;
import com.garmin.android.apps.phonelink.map.GCMMarker;
import com.garmin.android.apps.phonelink.map.GCMMarkerOptions;
import com.garmin.android.apps.phonelink.map.GCMPolyline;
import com.garmin.android.apps.phonelink.map.IMap;
import com.garmin.android.apps.phonelink.model.LastMilePlace;
import com.garmin.android.apps.phonelink.util.ActivityUtils;
import com.garmin.android.apps.phonelink.util.AnalyticsManager;
import com.garmin.android.apps.phonelink.util.BaiduUtil;
import com.garmin.android.apps.phonelink.util.DialogFragmentUtil;
import com.garmin.android.apps.phonelink.util.MapViewUtil;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.obn.client.location.GarminLocationManager;
import com.garmin.android.obn.client.location.Place;
import com.garmin.android.obn.client.location.attributes.AddressAttribute;
import com.garmin.android.obn.client.location.attributes.CategoryPoiAttribute;
import com.garmin.android.obn.client.mpm.vector.MapZoomIndex;
import com.garmin.android.obn.client.util.text.MeasurementConversion;
import com.garmin.android.obn.client.widget.popups.MapBubblePopupView;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Shows the current location, the saved parking spot and the saved destination
 * on a map, together with the distance and direction to them.
 */
public class ParkingAndDestinationActivity extends UniMapActivity implements LocationListener,
        DialogFragmentUtil.DialogFragmentListener {
    /**
     * Platform broadcast sent when location providers are switched on or off;
     * mLocationProviderUpdateReceiver reacts to it by requesting location updates again.
     */
    private static final String ACTION_PROVIDERS_CHANGED = "android.location.PROVIDERS_CHANGED";

    /**
     * Tab codes written under CURRENT_TAB_TAG by onSaveInstanceState and switched on in onCreate.
     * They must stay distinct. Any saved value other than RECENT_TAB or PARKING_TAB restores the
     * destination tab.
     */
    private static final int RECENT_TAB = 2;

    private static final int PARKING_TAB = 3;

    private static final int DESTINATION_TAB = 1;

    private static final String CURRENT_TAB_TAG = "current_tab_tag";
    /**
     * Tag under which the app-choice dialog is shown. onClick compares against it to recognize
     * callbacks coming from that dialog.
     */
    private static final String TAG_ENHANCED_PEDESTRIAN_DIALOG = "enhanced_pedestrian";

    /**
     * These three buttons are the tab state. Every handler sets exactly one of them selected, and
     * onLocationChanged, getStaticPois, onSaveInstanceState and onClick read that selection to
     * choose between parking and destination.
     */
    private ImageButton mDestinationButton;

    private ImageButton mRecentButton;

    private ImageButton mParkingButton;

    private ImageButton mSnapImageButton;

    /**
     * Under the BAIDU provider this holds coordinates already passed through BaiduUtil.wgsToGcj,
     * not the raw fix.
     */
    private Place mCurrentPlace;

    /**
     * Each place has a matching Location below. Places feed markers and the bubble, Locations feed
     * distanceTo and bearingTo. Both are built together from the same "lat,lon" value.
     */
    private LastMilePlace mParkingPlace;

    private LastMilePlace mDestinationPlace;

    /**
     * refreshLocations overwrites this from mCurrentPlace, so distance and bearing use the place's
     * (possibly converted) coordinates rather than the last raw fix.
     */
    private Location mCurrentLocation;

    private Location mParkingLocation;

    private Location mDestinationLocation;

    private MeasurementConversion mConverter;

    private GarminLocationManager mLocationManager;

    /**
     * At most one marker per kind exists. setUpPlaceDetails removes the old one before adding a
     * new one. The marker titles are what onMarkerClick compares to find which place was tapped.
     */
    private GCMMarker mCurrentPlaceMarker = null; // Current place marker

    private GCMMarker mDestinationMarker = null; // Destination place marker

    private GCMMarker mParkingMarker = null; // Parking place marker

    /**
     * The previous polyline is handed back into drawRoute and the returned one stored.
     * onRecenterClick removes both lines from the map.
     */
    private GCMPolyline mCurrentPlaceToParking = null; // Current place to
    // parking line

    private GCMPolyline mCurrentPlaceToDestination = null; // Current place to
    // destination line

    private static final String TAG = ParkingAndDestinationActivity.class.getName();

    /**
     * Registered in onResume and unregistered in onPause, so spot updates are only applied while
     * the activity is in the foreground. A broadcast without the "extra.lat.lon" string extra is
     * ignored.
     */
    private final BroadcastReceiver mDestUpdateReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The parking and destination events differ only in which update method receives the
            // "lat,lon" text.
            if ("com.garmin.android.private.EVENT_PARKING_SPOT_UPDATED".equals(action)) {
                String latLon = intent.getStringExtra("extra.lat.lon");
                if (latLon != null) {
                    updateParkingSpotLocation(latLon);
                }
            } else if ("com.garmin.android.private.EVENT_DESTINATION_UPDATED".equals(action)) {
                String latLon = intent.getStringExtra("extra.lat.lon");
                if (latLon != null) {
                    updateDestinationLocation(latLon);
                }
            }

        }

    };

    /**
     * Registered in onCreate and unregistered in onDestroy, so it keeps listening while the
     * activity is paused.
     */
    private final BroadcastReceiver mLocationProviderUpdateReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (ACTION_PROVIDERS_CHANGED.equals(action)) {
                setupLocationUpdates();
                return;
            }
        }
    };

    /*
     * Location listener methods-- onLocation, onProviderDisabled,
     * onProviderEnabled
     */
    @Override
    public void onLocationChanged(Location location) {
        // The raw fix is kept here only briefly; refreshLocations further down replaces it with
        // the coordinates of the new mCurrentPlace.
        mCurrentLocation = location;
        // On the BAIDU map the fix is converted and stored as a PROXIMITY_POINT. Other providers
        // use the fix unchanged as a DIRECT_RES place.
        if (map.getMapProvider() == IMap.MapProvider.BAIDU) {
            LatLng latLng = BaiduUtil.wgsToGcj(new com.google.android.gms.maps.model.LatLng(
                    mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude()));
            mCurrentPlace = new LastMilePlace(Place.PlaceType.PROXIMITY_POINT,
                    latLng.latitude, latLng.longitude);
        } else {
            mCurrentPlace = new LastMilePlace(Place.PlaceType.DIRECT_RES, location.getLatitude(),
                    location.getLongitude());
        }
        // A new place object is built on every fix, so the icon and, in setUpPlaceDetails, the
        // name and marker are set again each time.
        CategoryPoiAttribute.setIconRes(mCurrentPlace, R.drawable.balloon_curr_location_normal);
        setUpPlaceDetails(mCurrentPlace);

        // Must run before the route and bearing below, because setBearingForLocation measures from
        // mCurrentLocation.
        refreshLocations();
        // Guards against fixes that arrive before the map view exists; only the place and location
        // fields are updated then.
        if (mapView != null) {
            super.setReferencePlace(mCurrentPlace);

            updateLocation(location);
            // Only the selected tab's line is redrawn and its bubble text refreshed. With the
            // recenter tab selected, no route is drawn.
            if (mDestinationButton.isSelected() && mDestinationPlace != null) {
                mCurrentPlaceToDestination = super.drawRoute(mCurrentPlace, mDestinationPlace,
                        mCurrentPlaceToDestination);
                setBearingForLocation(mDestinationLocation, mDestinationPlace);
            } else if (mParkingButton.isSelected() && mParkingPlace != null) {
                mCurrentPlaceToParking = super.drawRoute(mCurrentPlace, mParkingPlace,
                        mCurrentPlaceToParking);
                setBearingForLocation(mParkingLocation, mParkingPlace);
            }
        }
    }

    @Override
    public void onStatusChanged(String provider, final int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    /**
     * Method to handle transparent destination button tap.
     *
     * @param v view.
     */
    public void onDestinationClick(View v) {
        // The cached place is reused when present. Otherwise the saved preference is consulted, so
        // a destination saved after onCreate can still be shown.
        if (mDestinationPlace != null) {
            setUpPlaceDetails(mDestinationPlace);
            mDestinationButton.setSelected(true);
            mRecentButton.setSelected(false);
            mParkingButton.setSelected(false);

            calculateAndPositionZoomLevel(mDestinationPlace);
            handleTouch(mDestinationPlace);
            if (mCurrentPlace != null) {
                mCurrentPlaceToDestination = super.drawRoute(mCurrentPlace, mDestinationPlace,
                        mCurrentPlaceToDestination);
            }
        } else {
            // The key is read exactly as updateDestinationLocation writes it. A missing value
            // (null) and a value of just "," both lead to the no-destination dialog.
            String dest = PreferenceManager.getDefaultSharedPreferences(this).getString("saved.destionation.spot", null);
            if (dest != null) {
                // "," is what a pair of empty coordinates looks like in the "lat,lon" format, so
                // it counts as no destination.
                if (!dest.equals(",")) {
                    mDestinationLocation = MapViewUtil.parseLocation(dest);
                    mDestinationPlace = new LastMilePlace(Place.PlaceType.DIRECT_RES,
                            mDestinationLocation.getLatitude(), mDestinationLocation.getLongitude());
                    setUpPlaceDetails(mDestinationPlace);

                    mDestinationButton.setSelected(true);
                    mRecentButton.setSelected(false);
                    mParkingButton.setSelected(false);

                    calculateAndPositionZoomLevel(mDestinationPlace);
                    handleTouch(mDestinationPlace);
                    if (mCurrentPlace != null) {
                        mCurrentPlaceToDestination = super.drawRoute(mCurrentPlace, mDestinationPlace,
                                mCurrentPlaceToDestination);
                    }
                } else {
                    // Inflate no destination dialog
                    DialogFragmentUtil.showDialog(getSupportFragmentManager(),
                            DialogFragmentUtil.createAlertDialog(this,
                                    R.string.title_destination,
                                    R.string.last_mile_no_destination, R.string.lbl_ok, true),
                            null);
                }
            } else {
                DialogFragmentUtil.showDialog(getSupportFragmentManager(),
                        DialogFragmentUtil.createAlertDialog(this,
                                R.string.title_destination,
                                R.string.last_mile_no_destination, R.string.lbl_ok, true),
                        null);
            }
        }
        // The HERE provider is told to reload points and redraw after the selection changes.
        if (map.getMapProvider() == IMap.MapProvider.HERE){
            map.notifyNewPois();
            map.refreshMap();
        }
    }

    /**
     * Method for handling transparent recentre button tap.
     *
     * @param v view.
     */
    public void onRecenterClick(View v) {
        // Selecting the recenter tab also hides the send-to-navigator button and drops both route
        // lines, leaving only markers.
        mDestinationButton.setSelected(false);
        mRecentButton.setSelected(true);
        mParkingButton.setSelected(false);
        findViewById(R.id.send_to_navigator_button).setVisibility(View.GONE);
        // The lines are removed only when a current place exists; without one, they stay on the
        // map.
        if (mCurrentPlace != null) {
            setReferencePlace(
                    mCurrentPlace);
            if (mCurrentPlaceToParking != null) {
                map.removePathFromMap(mCurrentPlaceToParking);
            }
            if (mCurrentPlaceToDestination != null) {
                map.removePathFromMap(mCurrentPlaceToDestination);
            }
        }
        recenterMap();
        if (map.getMapProvider() == IMap.MapProvider.HERE){
            map.notifyNewPois();
            map.refreshMap();
        }
        // Only the GOOGLE provider has its bubble hidden here. Other providers keep whatever
        // bubble is open.
        if (map.getMapProvider() == IMap.MapProvider.GOOGLE){
            super.hideMapBubble();
        }
    }

    /**
     * Method to handle transparent parking button tap.
     *
     * @param v view.
     */
    public void onParkingClick(View v) {
        // Same flow as onDestinationClick, using the parking preference key, fields and dialog
        // text.
        if (mParkingPlace != null) {
            setUpPlaceDetails(mParkingPlace);
            mDestinationButton.setSelected(false);
            mRecentButton.setSelected(false);
            mParkingButton.setSelected(true);
            calculateAndPositionZoomLevel(mParkingPlace);
            handleTouch(mParkingPlace);

            if (mCurrentPlace != null) {
                mCurrentPlaceToParking = super.drawRoute(mCurrentPlace, mParkingPlace,
                        mCurrentPlaceToParking);
            }
        } else {
            // A null value or a stored "," both show the no-parking-spot dialog.
            String park = PreferenceManager.getDefaultSharedPreferences(this).getString("saved.parking.spot", null);
            if (park != null) {
                if (!park.equals(",")) {
                    mParkingLocation = MapViewUtil.parseLocation(park);
                    mParkingPlace = new LastMilePlace(Place.PlaceType.DIRECT_RES,
                            mParkingLocation.getLatitude(), mParkingLocation.getLongitude());
                    setUpPlaceDetails(mParkingPlace);

                    mDestinationButton.setSelected(false);
                    mRecentButton.setSelected(false);
                    mParkingButton.setSelected(true);
                    calculateAndPositionZoomLevel(mParkingPlace);
                    handleTouch(mParkingPlace);

                    if (mCurrentPlace != null) {
                        mCurrentPlaceToParking = super.drawRoute(mCurrentPlace, mParkingPlace,
                                mCurrentPlaceToParking);
                    }
                } else {
                    // Inflate no parking dialog
                    DialogFragmentUtil
                            .showDialog(
                                    getSupportFragmentManager(),
                                    DialogFragmentUtil
                                            .createAlertDialog(
                                                    this,
                                                    R.string.title_parking_spot,
                                                    R.string.last_mile_no_parking_spot_until_removing_external_power,
                                                    R.string.lbl_ok, true), null);
                }
            } else {
                DialogFragmentUtil
                        .showDialog(
                                getSupportFragmentManager(),
                                DialogFragmentUtil
                                        .createAlertDialog(
                                                this,
                                                R.string.title_parking_spot,
                                                R.string.last_mile_no_parking_spot_until_removing_external_power,
                                                R.string.lbl_ok, true), null);
            }
        }
        if (map.getMapProvider() == IMap.MapProvider.HERE){
            map.notifyNewPois();
            map.refreshMap();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setUpMap inflates the layout and creates the map, so it must run before any findViewById
        // call below.
        super.setUpMap(savedInstanceState, R.layout.parking_and_destination);
        getSupportActionBar().hide();
        // The launching intent may carry the current place. When it does not, mCurrentPlace stays
        // null until the first location fix, and the no-location toast is shown.
        mCurrentPlace = Place.getFromIntent(getIntent());
        if (mCurrentPlace != null) {
            // Only a DIRECT_RES place is converted for BAIDU. The converted place is stored as
            // PROXIMITY_POINT, matching what onLocationChanged produces.
            if (mCurrentPlace.getType() == Place.PlaceType.DIRECT_RES && map.getMapProvider() == IMap.MapProvider.BAIDU) {
                LatLng latLng = BaiduUtil.wgsToGcj(new com.google.android.gms.maps.model.LatLng(
                        mCurrentPlace.getDecimalLat(), mCurrentPlace.getDecimalLon()));
                mCurrentPlace = new LastMilePlace(Place.PlaceType.PROXIMITY_POINT, latLng.latitude, latLng.longitude);
            }
            // The Location is built by parsing "lat,lon" text, the same format used for the saved
            // spots.
            mCurrentLocation = MapViewUtil.parseLocation(mCurrentPlace.getDecimalLat() + ","
                    + mCurrentPlace.getDecimalLon());
            setUpPlaceDetails(mCurrentPlace);
        }
        mRecentButton = (ImageButton) findViewById(R.id.btn_mode_center);
        mRecentButton.setSelected(true);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_PROVIDERS_CHANGED);
        // Registered here and not in onResume, because onDestroy is where it is unregistered.
        registerReceiver(mLocationProviderUpdateReceiver, intentFilter);

        setupLocationUpdates();

        // Initialize UI components
        mDestinationButton = (ImageButton) findViewById(R.id.btn_mode_dest);
        mParkingButton = (ImageButton) findViewById(R.id.btn_mode_parking);
        // The converter must exist before the parking and destination branches of
        // setUpPlaceDetails run, since they format distances with it.
        mConverter = new MeasurementConversion(this);

        String parking = PreferenceManager.getDefaultSharedPreferences(this).getString("saved.parking.spot", "");
        // An empty or whitespace-only value (the default) and the "," value are both skipped,
        // leaving the place null.
        if (!parking.trim().equals("") && !parking.equals(",")) {
            mParkingLocation = MapViewUtil.parseLocation(parking);
            mParkingPlace = new LastMilePlace(Place.PlaceType.DIRECT_RES,
                    mParkingLocation.getLatitude(), mParkingLocation.getLongitude());
            setUpPlaceDetails(mParkingPlace);
        }

        String destination = PreferenceManager.getDefaultSharedPreferences(this).getString("saved.destionation.spot", "");
        if (!destination.trim().equals("") && !destination.equals(",")) {
            mDestinationLocation = MapViewUtil.parseLocation(destination);
            mDestinationPlace = new LastMilePlace(Place.PlaceType.DIRECT_RES,
                    mDestinationLocation.getLatitude(), mDestinationLocation.getLongitude());
            setUpPlaceDetails(mDestinationPlace);
        }

        // At most one toast is chosen. Example: parking saved but no destination gives
        // toast_dest_not_available; both saved gives toastId 0 and no toast.
        int toastId = 0;
        if (mParkingPlace == null && mDestinationPlace == null) {
            toastId = R.string.toast_parking_and_dest_not_available;
        } else if (mParkingPlace == null) {
            toastId = R.string.toast_parking_not_available;
        } else if (mDestinationPlace == null) {
            toastId = R.string.toast_dest_not_available;
        }
        if (toastId != 0) {
            Toast.makeText(this, toastId, Toast.LENGTH_SHORT).show();
        }
        // Independent of the toast above, so a user can see two toasts in a row.
        if (mCurrentPlace == null) {
            Toast.makeText(this, R.string.toast_no_curr_location, Toast.LENGTH_SHORT).show();
        }
        // Restore the previously selected tab
        if (null == savedInstanceState) {
            recenterMap();
        } else {
            // The click handlers are reused with a null view to restore the tab.
            // onSaveInstanceState always stores this key, so the unboxing has a value whenever a
            // saved state exists.
            int savedTab = (Integer) savedInstanceState.get(CURRENT_TAB_TAG);
            switch (savedTab) {
                case RECENT_TAB:
                    onRecenterClick(null);
                    break;
                case PARKING_TAB:
                    onParkingClick(null);
                    break;
                default:
                    onDestinationClick(null);
            }
        }

        if (null == savedInstanceState) { // When user starts the activity
            // Check for no parking/destination
            if (mParkingPlace == null || mDestinationPlace == null) {
                DialogFragmentUtil.showDialog(
                        getSupportFragmentManager(),
                        DialogFragmentUtil.createAlertDialog(this, DialogFragmentUtil.ID_NA,
                                R.string.last_mile_no_parking_spot_or_destination, R.string.lbl_ok,
                                true), null);
            }
        }

        // snapBackButton is inherited from the map base class; it starts disabled on this screen.
        snapBackButton.setEnabled(false);

    }

    /**
     * Passes the installed application list to the dialog as its arguments. The dialog shows a
     * grid of them only when the list is non-empty.
     */
    public void onNavigatorClick(View view) {
        Bundle appInfo = new Bundle();
        ArrayList<ApplicationInfo> pinfo = ActivityUtils.getInstalledApplicationList(this);
        appInfo.putParcelableArrayList(EnhancedPedestrianDialog.KEY_APPLICATION_INFO, pinfo);
        EnhancedPedestrianDialog dialog = new EnhancedPedestrianDialog();
        dialog.setArguments(appInfo);
        DialogFragmentUtil.showDialog(getSupportFragmentManager(), dialog, TAG_ENHANCED_PEDESTRIAN_DIALOG);
    }

    /**
     * This method recenters the map to the user’s current location.
     */
    private void recenterMap() {
        // Routes the map touch to the current place first, then lets the map fit all markers into
        // view.
        snapToCurrentLocation();
        map.centerMapOnMarkers();
    }

    /**
     * Method to recenter the map to the user's current location.
     */
    private void snapToCurrentLocation() {
        // Without a current place this does nothing, and recenterMap relies only on
        // centerMapOnMarkers.
        if (mCurrentPlace != null) {
            super.handleTouch(super.toMapLatLng(mCurrentPlace));
        }
    }

    /**
     * Calculates and positions zoom level according to the place we want to show
     * i.e. Parking Spot or Destination on the map by taking in considerations
     * both Current Location and the Place we are interested in
     *
     * @param destinationPlace :To calculate zoom level and to provide
     *            as input
     */

    private void calculateAndPositionZoomLevel(Place destinationPlace) {
        getWindowManager().getDefaultDisplay();
        com.google.android.gms.maps.model.LatLng destination = super.toMapLatLng(destinationPlace);
        // Builds a box from the two points' extremes. Example: current (10, 20) and target (12,
        // 18) give corners (12, 20) and (10, 18). The map then moves to bounds holding both
        // points.
        if (mCurrentPlace != null) {

            com.google.android.gms.maps.model.LatLng current = super.toMapLatLng(mCurrentPlace);

            double greatLat = 0.0;
            double greatLon = 0.0;
            double smallLat = 0.0;
            double smallLon = 0.0;
            greatLat = destination.latitude < current.latitude ? current.latitude
                    : destination.latitude;
            greatLon = destination.longitude < current.longitude ? current.longitude
                    : destination.longitude;
            smallLat = destination.latitude > current.latitude ? current.latitude
                    : destination.latitude;
            smallLon = destination.longitude > current.longitude ? current.longitude
                    : destination.longitude;
            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
            boundsBuilder.include(new com.google.android.gms.maps.model.LatLng(greatLat, greatLon));
            boundsBuilder.include(new com.google.android.gms.maps.model.LatLng(smallLat, smallLon));
            map.moveToBounds(boundsBuilder.build(), -1);
        }
        // Runs even without a current place, so the target still receives the map touch when no
        // box can be built.
        super.handleTouch(destination);
    }

    /**
     * This method sets the details of the place retrieved from the reference as
     * name of the place and address along with current location details.
     *
     * @params place: The location from which data is retrieved
     */
    private void setUpPlaceDetails(Place place) {

        // Dispatch is by object identity, not coordinates. Any place that is neither the current
        // nor the parking object is treated as the destination, and that branch uses the
        // destination fields rather than the argument.
        if (place == mCurrentPlace) {
            mCurrentPlace.setName(getResources().
                    getString(R.string.title_current));
            if (mCurrentPlaceMarker != null) {
                map.removeMarker(mCurrentPlaceMarker);
            }
            mCurrentPlaceMarker = map.addMarker(new GCMMarkerOptions()
                    .icon(R.drawable.balloon_curr_location_normal)
                    .position(super.toMapLatLng(mCurrentPlace)).title("CURRENT"));

        } else if (place == mParkingPlace) {
            if (mCurrentLocation != null) {
                Address address = new Address(Locale.getDefault());
                address.setAddressLine(0,
                        mConverter.formatDistance(
                                Math.round(mParkingLocation.distanceTo(mCurrentLocation))
                                , true));
                AddressAttribute.setAddress(mParkingPlace, address);
            }
            // The parking flag and the name are set on every call, so a freshly built parking
            // place is labelled the same way as the cached one.
            mParkingPlace.setParkingPlace(true);
            mParkingPlace.setName(getResources().getString(R.string.title_parking_spot));
            if (mParkingMarker != null) {
                map.removeMarker(mParkingMarker);
            }
            mParkingMarker = map.addMarker(new GCMMarkerOptions().icon(R.drawable.balloon_parking)
                    .position(super.toMapLatLng(mParkingPlace)).title("PARKING"));
        } else {
            // Same distance text as for parking, measured from mDestinationLocation.
            if (mCurrentLocation != null) {
                Address address = new Address(Locale.getDefault());
                address.setAddressLine(
                        0,
                        mConverter.formatDistance(
                                Math.round(mDestinationLocation.distanceTo(mCurrentLocation)),
                                true));
                AddressAttribute.setAddress(mDestinationPlace, address);
            }
            mDestinationPlace.setName(getResources().getString(R.string.title_destination));
            if (mDestinationMarker != null) {
                map.removeMarker(mDestinationMarker);
            }
            // Unlike the other two markers, the title here is the place type's name. onMarkerClick
            // matches titles, and it checks the "CURRENT" and "PARKING" titles first.
            mDestinationMarker = map.addMarker(new GCMMarkerOptions().icon(R.drawable.balloon_dest)
                    .position(super.toMapLatLng(mDestinationPlace)).title(mDestinationPlace.getType().toString()));
        }
    }


    @Override
    protected void onResume() {
        // The receiver and location listener registered here are released in onPause, so each
        // resume pairs with one pause.
        super.onResume();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.garmin.android.private.EVENT_DESTINATION_UPDATED");
        intentFilter.addAction("com.garmin.android.private.EVENT_PARKING_SPOT_UPDATED");
        registerReceiver(mDestUpdateReceiver, intentFilter);
        PhoneLinkApp.trackPageView(getClass());
        // Register the location listener.
        mLocationManager = PhoneLinkApp.getGarminLocationManager();
        // The manager is fetched again here, so mLocationManager is set before onPause calls
        // removeUpdates on it.
        mLocationManager.requestLocationUpdates(this);

        // Setup parking and destination places again
        if (mParkingPlace != null) {
            // Re-running setup refreshes the distance text in each address and replaces both
            // markers with new ones.
            setUpPlaceDetails(mParkingPlace);
        }
        if (mDestinationPlace != null) {
            setUpPlaceDetails(mDestinationPlace);
        }
    }

    @Override
    protected void onPause() {
        // If unregistering the receiver throws IllegalArgumentException, the removeUpdates call
        // after it in the same try block is skipped.
        super.onPause();
        hideMapBubble();
        try {
            unregisterReceiver(mDestUpdateReceiver);
            mLocationManager.removeUpdates(this);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see android.app.Activity#onDestroy()
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the provider-change receiver that onCreate registered, and the location
        // listener once more.
        try {
            unregisterReceiver(mLocationProviderUpdateReceiver);
            mLocationManager.removeUpdates(this);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }

    }

    /*
     * Handler Methods
     */

    /**
     * Handle the user tap event on the corresponding place (current/parking/destination).
     *
     * @param place Selected place
     */
    public void handleTouch(Place place) {
        // Each known place opens the bubble with the go action and other unused actions disabled,
        // moves the map to it and selects its tab. Only parking and destination also get the
        // direction text.
        if (place == mParkingPlace) {
            mapBubble.disableAction(MapBubblePopupView.MapBubbleAction.ACTION_GO);
            disableBubbleUnusedActions();
            super.showMapBubble(place, super.toMapLatLng(mParkingPlace));
            super.handleTouch(super.toMapLatLng(mParkingPlace));
            refreshLocations();
            mDestinationButton.setSelected(false);
            mRecentButton.setSelected(false);
            mParkingButton.setSelected(true);
            setBearingForLocation(mParkingLocation, mParkingPlace);

        } else if (place == mDestinationPlace) {
            mapBubble.disableAction(MapBubblePopupView.MapBubbleAction.ACTION_GO);
            disableBubbleUnusedActions();
            super.showMapBubble(place, super.toMapLatLng(mDestinationPlace));
            super.handleTouch(super.toMapLatLng(mDestinationPlace));
            refreshLocations();
            mDestinationButton.setSelected(true);
            mRecentButton.setSelected(false);
            mParkingButton.setSelected(false);
            setBearingForLocation(mDestinationLocation, mDestinationPlace);

        } else if (place == mCurrentPlace) {
            mapBubble.disableAction(MapBubblePopupView.MapBubbleAction.ACTION_GO);
            disableBubbleUnusedActions();
            super.showMapBubble(place, super.toMapLatLng(mCurrentPlace));
            super.handleTouch(super.toMapLatLng(mCurrentPlace));
            mDestinationButton.setSelected(false);
            mRecentButton.setSelected(true);
            mParkingButton.setSelected(false);
        } else {
            // Reached when the place is none of the three fields, for example a stale object that
            // was replaced by a broadcast update.
            Log.d(TAG, "Unknown place. check this.");
        }
    }

    /**
     * Refresh current location from the current place
     */
    private void refreshLocations() {
        // Keeps the previous mCurrentLocation when there is no current place yet.
        if (mCurrentPlace != null) {

            mCurrentLocation = MapViewUtil.parseLocation(mCurrentPlace.getDecimalLat() + ","
                    + mCurrentPlace.getDecimalLon());

        }

    }

    /**
     * The bubble text is the place's display string, a space, and the cardinal direction from the
     * current location to the given point.
     */
    private void setBearingForLocation(Location locationPoint, Place place) {

        StringBuilder timePortion = new StringBuilder(place.getDisplayString(this));
        refreshLocations();
        float bearingFinal = 0;
        if (mCurrentLocation != null) {
            bearingFinal = mCurrentLocation.bearingTo(locationPoint);
        }
        // bearingTo gives degrees in the range -180 to 180, so negative values are shifted into 0
        // to 360. For example, -90 becomes 270. Without a current location the bearing stays 0.
        bearingFinal = (bearingFinal < 0) ? (bearingFinal + 360) : bearingFinal;
        timePortion.append(" ").
                append(mConverter.formatCardinalDirection(ParkingAndDestinationActivity.this, bearingFinal));
        // This overwrites the text shown in the bubble that handleTouch has just opened.
        mapBubble.setAddress(timePortion.toString());
    }

    @Override
    public void onQuickAction(Place place, MapBubblePopupView.MapBubbleAction action) {
        // The base class handles the action first; this switch then adds the screen's own
        // handling.
        super.onQuickAction(place, action);

        switch (action) {
            case ACTION_DETAILS: {
                Intent intent = new Intent(this, LocationDetailsBase.class);
                place.attachToIntent(intent);
                // The distance text that setUpPlaceDetails stored as the address is cleared from
                // parking or destination places after the place is attached to the intent.
                if (mParkingPlace == place || mDestinationPlace == place) {
                    AddressAttribute.setAddress(place, null);
                }
                startActivity(intent);
                break;
            }
            // Sends the place to the connected device through NavigationManager and logs it, even
            // though handleTouch disables this action in the bubble.
            case ACTION_GO: {
                NavigationManager.getInstance().sendPlace(null, place, false);
                AnalyticsManager.logPlaceSendEvent(place);
                break;
            }
            default:
                // Should not see this.
                break;
        }
    }

    /**
     * The view is looked up once and cached in mSnapImageButton. It comes from the client
     * library's resources, not this app's.
     */
    protected void hideSnapBackButton() {
        if (mSnapImageButton == null) {
            mSnapImageButton = (ImageButton) findViewById(com.garmin.android.obn.client.R.id.snapback);
        }
        mSnapImageButton.setVisibility(View.GONE);
    }

    /**
     * The list is rebuilt on each call from the tab selection and ignores the zoom and pixel
     * bounds. Parking or destination tabs give the current place plus that one spot; the recenter
     * tab gives all three. Null places are left out, so the list can be empty.
     */
    public List<Place> getStaticPois(MapZoomIndex zoomLevelIndex, int top, int left, int bottom,
                                     int right) {
        Log.d(TAG, "getStaticPois()");
        List<Place> pois = new ArrayList<Place>();
        if (mParkingButton.isSelected()) {
            if (mCurrentPlace != null) {
                pois.add(mCurrentPlace);

            }
            if (mParkingPlace != null) {
                pois.add(mParkingPlace);
            }
        } else if (mDestinationButton.isSelected()) {
            if (mCurrentPlace != null) {
                pois.add(mCurrentPlace);
            }
            if (mDestinationPlace != null) {
                pois.add(mDestinationPlace);
            }

        } else {
            if (mCurrentPlace != null) {
                pois.add(mCurrentPlace);
            }
            if (mParkingPlace != null) {
                pois.add(mParkingPlace);
            }
            if (mDestinationPlace != null) {
                pois.add(mDestinationPlace);
            }
        }
        return pois;
    }

    /**
     * Hides every bubble action except go and details. handleTouch then disables go separately,
     * leaving details.
     */
    private void disableBubbleUnusedActions() {
        mapBubble.disableAction(MapBubblePopupView.MapBubbleAction.ACTION_WEATHER);
        mapBubble.disableAction(MapBubblePopupView.MapBubbleAction.ACTION_NEAR);
        mapBubble.disableAction(MapBubblePopupView.MapBubbleAction.ACTION_MORE);
        mapBubble.disableAction(MapBubblePopupView.MapBubbleAction.ACTION_CALL);
        mapBubble.disableAction(MapBubblePopupView.MapBubbleAction.ACTION_START_LOCATION);
        mapBubble.disableAction(MapBubblePopupView.MapBubbleAction.ACTION_SOCIAL);
        mapBubble.disableAction(MapBubblePopupView.MapBubbleAction.ACTION_SAVE);
    }

    /**
     * A value that does not parse is ignored. A valid one replaces the place, rebuilds its marker
     * and is saved back as "lat,lon" for later launches. apply writes the preference
     * asynchronously.
     */
    private void updateParkingSpotLocation(String latlon) {
        if (MapViewUtil.parseLocation(latlon) != null) {
            mParkingLocation = MapViewUtil.parseLocation(latlon);
            mParkingPlace = new LastMilePlace(Place.PlaceType.DIRECT_RES,
                    mParkingLocation.getLatitude(), mParkingLocation.getLongitude());
            setUpPlaceDetails(mParkingPlace);
            SharedPreferences.Editor editor = PreferenceManager.
                    getDefaultSharedPreferences(this).edit();
            // Uses the same key and format that onCreate and onParkingClick read.
            editor.putString("saved.parking.spot",
                    mParkingLocation.getLatitude() + "," + mParkingLocation.getLongitude());
            editor.apply();
        }
    }

    private void updateDestinationLocation(String latLon) {
        // Mirrors updateParkingSpotLocation for the destination key and fields.
        if (MapViewUtil.parseLocation(latLon) != null) {
            mDestinationLocation = MapViewUtil.parseLocation(latLon);
            mDestinationPlace = new LastMilePlace(Place.PlaceType.DIRECT_RES,
                    mDestinationLocation.getLatitude(), mDestinationLocation.getLongitude());
            setUpPlaceDetails(mDestinationPlace);
            SharedPreferences.Editor editor = PreferenceManager.
                    getDefaultSharedPreferences(this).edit();
            editor.putString("saved.destionation.spot",
                    mDestinationLocation.getLatitude() + "," + mDestinationLocation.getLongitude());
            editor.apply();
        }
    }

    /**
     * Shared by onCreate and the provider-change receiver. It asks for updates again on the same
     * listener without removing earlier registrations first.
     */
    private void setupLocationUpdates() {
        mLocationManager = PhoneLinkApp.getGarminLocationManager();
        mLocationManager.requestLocationUpdates(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Parking is checked first, then recenter. If neither is selected, the destination code is
        // saved, matching the default case of the restore switch in onCreate.
        if (mParkingButton.isSelected()) {
            outState.putInt(CURRENT_TAB_TAG, PARKING_TAB);
        } else if (mRecentButton.isSelected()) {
            outState.putInt(CURRENT_TAB_TAG, RECENT_TAB);
        } else {
            outState.putInt(CURRENT_TAB_TAG, DESTINATION_TAB);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onMapReady(IMap googleMap) {
        // The map is taken from mapView rather than from the callback argument. The built-in
        // location button is turned off because the recenter tab provides that action.
        mapView.setClickable(true);
        map = mapView.getMap();
        map.getUiSettings().setMyLocationButtonEnabled(false);
        map.setMyLocationEnabled(true);
        map.setOnMarkerClickListener(new IMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(GCMMarker marker) {
                // The tapped marker is matched by title string, in order current, parking,
                // destination. Every click returns true, whether or not it matched.
                if (mCurrentPlaceMarker != null && mCurrentPlaceMarker.getTitle().equals(marker.getTitle())) {
                    handleTouch(mCurrentPlace);
                } else if (mParkingMarker != null && mParkingMarker.getTitle().equals(marker.getTitle())) {
                    handleTouch(mParkingPlace);
                } else if (mDestinationMarker != null && mDestinationMarker.getTitle().equals(marker.getTitle())) {
                    handleTouch(mDestinationPlace);
                } else {
                    Log.d(TAG, "UnknownMarker, check this.");
                }
                return true;
            }
        });

        // Camera handling is set up by the base class once the map exists.
        super.setCameraChange();
        checkMapLogo();
    }

    private void checkMapLogo() {
        // The logo image is hidden for every provider except HERE.
        ImageView logo = (ImageView) findViewById(R.id.nokia_image);
        if (map.getMapProvider() != IMap.MapProvider.HERE) {
            logo.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(String tag, int which, Bundle extraBundle) {
        // Only callbacks from the app-choice dialog are handled. which is either a dialog button
        // constant or, from onItemClick, a grid position of 0 or more.
        if (TAG_ENHANCED_PEDESTRIAN_DIALOG.equals(tag)) {
            switch (which) {
                // BUTTON_NEGATIVE is -2 and BUTTON_POSITIVE is -1 on Android, so they never
                // collide with grid positions. The "not now" button simply closes the dialog.
                case AlertDialog.BUTTON_NEGATIVE:
                    break;
                case AlertDialog.BUTTON_POSITIVE:
                    // Opens a store search by publisher. If no app can handle the market: link,
                    // the exception is caught and nothing happens.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://search?q=pub:Garmin" + " "
                            + "Würzburg GmbH"));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No store app is installed to handle the link.
                    }
                    break;
                default:
                    // extraBundle must carry the same application list under KEY_APPLICATION_INFO,
                    // indexed like the grid, so that position which names the tapped app.
                    ArrayList<ApplicationInfo> appInfoList = extraBundle
                            .getParcelableArrayList(EnhancedPedestrianDialog.KEY_APPLICATION_INFO);
                    String packageName = appInfoList.get(which).packageName;
                    Intent navigonIntent = getPackageManager().getLaunchIntentForPackage(packageName);
                    navigonIntent.setAction("android.intent.action.navigon.START_PUBLIC");
                    // The parking spot is sent when the parking tab is selected; any other tab
                    // sends the destination. Coordinates are narrowed to float extras named
                    // latitude and longitude.
                    if (mParkingButton.isSelected()) {
                        navigonIntent.putExtra("latitude", (float) mParkingPlace.getDecimalLat());
                        navigonIntent.putExtra("longitude", (float) mParkingPlace.getDecimalLon());
                    } else {
                        navigonIntent.putExtra("latitude",
                                (float) mDestinationPlace.getDecimalLat());
                        navigonIntent.putExtra("longitude",
                                (float) mDestinationPlace.getDecimalLon());
                    }
                    startActivity(navigonIntent);
                    break;
            }
        }
    }

    @Override
    public void onCancel(String tag) {
    }

    @Override
    public void onDismiss(String tag) {
    }

    /**
     * Its buttons and grid items both report back as DialogFragmentListener.onClick calls tagged
     * with this fragment's tag, which the activity matches against TAG_ENHANCED_PEDESTRIAN_DIALOG.
     */
    public static final class EnhancedPedestrianDialog extends DialogFragmentUtil.CustomDialogFragment
            implements AdapterView.OnItemClickListener {

        public static final String KEY_APPLICATION_INFO = "application_info";

        @Override
        @NonNull
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // The fragment itself is passed as the listener for both buttons.
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setCancelable(true).setTitle(R.string.looking_enhanced_pedestrian_title)
                    .setNegativeButton(R.string.common_button_not_now, this)
                    .setPositiveButton(getResources().getString(R.string.learn_more), this);

            // The arguments are the bundle built in onNavigatorClick. With a null or empty list,
            // the dialog shows only the title and the two buttons.
            Bundle arguments = getArguments();
            @SuppressWarnings("unchecked")
            ArrayList<ApplicationInfo> appinfo = arguments.getParcelableArrayList(KEY_APPLICATION_INFO);

            // Inflate Grid view to display Garmin app icons to user for selection.
            if (appinfo != null && appinfo.size() > 0) {
                @SuppressWarnings("unchecked")
                GarminApplicationsAdapter garminAppAdapter = new GarminApplicationsAdapter(getContext(), appinfo);

                LayoutInflater layoutInflator = LayoutInflater.from(getContext());
                GridView gridView = (GridView) layoutInflator
                        .inflate(R.layout.garmin_apps_grid_view, null);
                // Grid positions follow the adapter's list order, which is the order the activity
                // later indexes into.
                gridView.setAdapter(garminAppAdapter);
                gridView.setOnItemClickListener(this);

                builder.setView(gridView);
            }

            return builder.create();
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Forwards the tapped position to every registered listener, together with the return
            // arguments the listeners read the application list from.
            Bundle returnArguments = getReturnArguments();
            for (DialogFragmentUtil.DialogFragmentListener listener : listeners) {
                listener.onClick(getTag(), position, returnArguments);
            }
        }
    }
}
