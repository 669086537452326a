/*
 * Keeps the phone's position available to the rest of the app through static state fed by the
 * fused location provider. startCurrentLocationProvider registers for high-accuracy updates
 * through the app's shared GoogleApiClient, which must already be connected. The default listener
 * stores each fix in mCurrentLocation. getLastLocation uses the fused provider's last fix when
 * permission and connection allow. Otherwise it falls back to the stored current fix, then to a
 * location supplied through setLastLocation.
 */
package com.garmin.android.apps.phonelink.util;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

public class PhoneLinkLocationProvider {

    private static final String TAG = PhoneLinkLocationProvider.class.getSimpleName();

    /**
     * Desired interval for active location updates.
     */
    private static final long UPDATE_INTERVAL_IN_MILLISECONDS = 10000;

    /**
     * The fastest rate for active location updates. Exact. Updates will never be more frequent
     * than this value.
     */
    private static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS =
            UPDATE_INTERVAL_IN_MILLISECONDS / 2;

    /**
     * Created lazily by getLocationRequestOrCreate and reused for every registration.
     */
    private static LocationRequest mLocationRequest;

    /**
     * Written only by the default listener, so registering a caller's own listener leaves it
     * unchanged.
     */
    private static Location mCurrentLocation;

    /**
     * Fallback set from outside through setLastLocation; a null argument never overwrites it.
     */
    private static Location mLastLocation;

    private static LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            mCurrentLocation = location;
        }
    };

    public static void startCurrentLocationProvider(LocationListener locationListener) {
        GoogleApiClient googleApiClient = PhoneLinkApp.getInstance().getGoogleApiClientInstance();
        // When the client is not connected, nothing is registered and the call only logs, so
        // callers must connect first and call again.
        if (googleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.requestLocationUpdates(
                    googleApiClient, getLocationRequestOrCreate(),
                    locationListener);
        } else {
            Log.e(TAG, "startCurrentLocationProvider(): not googleApiClient. fix this.");
        }
    }

    public static void startCurrentLocationProvider() {
        startCurrentLocationProvider(locationListener);
    }

    public static Location getLastLocation() {
        Location bestLocation;
        GoogleApiClient googleApiClient = PhoneLinkApp.getInstance().getGoogleApiClientInstance();
        if (ContextCompat.checkSelfPermission(PhoneLinkApp.getAppContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED && googleApiClient.isConnected()) {
            bestLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
        } else  if (mCurrentLocation != null && (mCurrentLocation.getLatitude() != 0 || mCurrentLocation.getLongitude() != 0)) {
            bestLocation = mCurrentLocation;
        } else if (mLastLocation  != null && (mLastLocation.getLatitude() != 0 || mLastLocation.getLongitude() != 0)) {
            bestLocation = mLastLocation ;
        } else {
            bestLocation = null;
        }
        return bestLocation;
    }

    public Location getCurrentLocation() {
        return mCurrentLocation;
    }

    /**
     * Gets the location request, creating it on first use.
     *
     * @return the location request
     */
    private static LocationRequest getLocationRequestOrCreate() {
        if(mLocationRequest == null) {
            mLocationRequest = new LocationRequest();
            mLocationRequest.setInterval(UPDATE_INTERVAL_IN_MILLISECONDS);
            // Derived from the 10000 ms interval, this lets updates arrive no faster than every
            // 5000 ms.
            mLocationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);
            mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        }
        return mLocationRequest;
    }


    public static void setLastLocation(Location lastLocation) {
        if (lastLocation != null) {
            mLastLocation = lastLocation;
        }
    }
}
