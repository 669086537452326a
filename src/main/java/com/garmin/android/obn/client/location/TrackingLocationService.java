package com.garmin.android.obn.client.location;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.content.ContextCompat;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * This is a service that can be used to respond to location change events.
 * GPS is given preference over network.  Location updates are forwarded to
 * the registered listeners.  If the device is moving fast enough, then the
 * location is interpolated until the next update arrives.
 */

public class TrackingLocationService extends Service implements
        LocationListener, Handler.Callback {
    /** Location updates will be at least this often. */
    private static final long LOCATION_CHANGE_INTERVAL = 1000;
    
    /** No minimum distance between updates. */
    private static final float LOCATION_CHANGE_DISTANCE = 0.0f;
    
    /** 1.8 m/s ~ 4 mph. */
    private static final float VELOCITY_THRESHOLD = 1.80f;
    
    /**
     * An interpolated position is pushed every 100 ms, so about 10 per second, until the next real
     * fix or the 30 s cap.
     */
    private static final long INTERPOLATE_RATE = 100;
    private static final int MESSAGE_INTERPOLATE_LOCATION = 13;
    /**
     * This is measured from the real fix's own time. Interpolated copies keep that time, so a
     * chain of interpolations cannot extend itself.
     */
    private static final long MAX_INTERPOLATION_TIME = 30000;

    //The following constants are used when the device is moving at a velocity
    //greater than 5 mph and the new bearing differs by less than 30 degrees
    //from the previous bearing.  The location updates are then interpolated in
    //between actual data points to create the illusion of smooth movement.
    
    /** 
     * If the bearing differs by less than 30 degrees and the speed is above 5 mph,
     * we will interpolate between locations to simulate smooth motion. 
     */ 
    private static final int INTERPOLATE_ANGLE_THRESHOLD = 30;
    
    /** 5 mph */
    private static final float INTERPOLATE_SPEED_THRESHOLD = (float) 2.235200;
    
    /**
     * Lower bound for cos(latitude), so the longitude scale stays finite at the poles.
     */
    private static final double COS_LAT_MIN = 0.00002908882668;
    /**
     * Semi-major axis in metres, paired with the squared eccentricity below; these are the WGS-84
     * ellipsoid values used by GPS.
     */
    private static final double GPS_SMAX = 6378137;
    private static final double GPS_ECC2 = 0.00669437999013;
    
    private LocationManager mLocMgr;
    
    /** The last remembered location from the service. */
    private Location mLastKnownLocation;
    
    /** The last known time from the most recent change. */
    private long mLastKnownTime;

    /**
     * Radians per metre northward (mRadLat) and eastward (mRadLon) at the last fix, set by
     * updateEarthReference.
     */
    private float mPreviousHeading;
    private float mRadLat;
    private float mRadLon;
    private long mLastEarthUpdate;

    private Handler mHandler;
    private final LocationListenerImpl mNetworkListener = new LocationListenerImpl();
    private LocationListener mGPSStatusListener;
    private final LocationListenerImpl mStatusListener = new LocationListenerImpl();
    /**
     * Iterated on the handler thread while clients add and remove listeners from other threads;
     * iteration works on a snapshot.
     */
    private final CopyOnWriteArraySet<LocationListener> mListeners = new CopyOnWriteArraySet<LocationListener>();
    private TrackingLocationBinder mBinder;

    public class TrackingLocationBinder extends Binder {
        public TrackingLocationService getService() {
            return TrackingLocationService.this;
        }
    }

    /** Seeds the location from GPS or network and listens to the passive provider. */
    @Override
    public void onCreate() {
        super.onCreate();
        mLocMgr = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // All provider callbacks and interpolation messages run on this one looper, so
        // onLocationChanged and handleMessage never overlap.
        final HandlerThread thread = new HandlerThread("TrackingLocationService");
        thread.start();
        mHandler = new Handler(thread.getLooper(), this);
        // Without fine-location permission the service is neither seeded nor listening, though the
        // handler thread still runs.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mLastKnownLocation = mLocMgr.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (mLastKnownLocation == null) {
                mLastKnownLocation = mLocMgr.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            
            // Listen passively until a listener requests active updates.
            
            if (Build.VERSION.SDK_INT >= 8) {
                // The passive registration goes through mNetworkListener, so removing that
                // listener later also drops the passive updates.
                mLocMgr.requestLocationUpdates(
                                LocationManager.PASSIVE_PROVIDER,
                                LOCATION_CHANGE_INTERVAL,
                                LOCATION_CHANGE_DISTANCE, mNetworkListener, mHandler.getLooper());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mLocMgr.removeUpdates(this);
        mLocMgr.removeUpdates(mNetworkListener);
        mLocMgr.removeUpdates(mStatusListener);
        mHandler.getLooper().quit();
    }

    /** Returns the same binder each time. */
    @Override
    public IBinder onBind(Intent intent) {
        // Lazily created once under the lock, so every bind gets the same binder.
        synchronized (this) {
            if (mBinder == null) {
                mBinder = new TrackingLocationBinder();
            }
        }
        return mBinder;
    }

    @Override
    public boolean handleMessage(Message msg) {
        final boolean handled;
        switch (msg.what) {
        case MESSAGE_INTERPOLATE_LOCATION:
            final Location currentLocation = mLastKnownLocation;
            if (currentLocation != null) {
                // after 30 seconds, assume they are no longer moving at the
                // same bearing and velocity
                if (System.currentTimeMillis() - currentLocation.getTime() < MAX_INTERPOLATION_TIME) {
                    final Location interpolatedLocation = interpolatePosition(currentLocation);
                    // Passing true reschedules another message, which forms a loop every
                    // INTERPOLATE_RATE until the cap or a new real fix.
                    onNewLocation(interpolatedLocation, true);
                }
            }
            handled = true;
            break;
        default:
            handled = false;
            break;
        }
        return handled;
    }

    /** Prefer gps to the network provider. */
    public Location getLastKnownLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            return null;
        // Only fills an empty cache; once a fix is cached, the providers are not read again here.
        if (mLastKnownLocation == null) {
            mLastKnownLocation =
                mLocMgr.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        }
        if (mLastKnownLocation == null) {
            mLastKnownLocation =
                mLocMgr.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        return mLastKnownLocation;
    }

    /**
     * Adds the listener to the list of listeners interested in locations.  If
     * it is then the only listener, GPS and network location updates are requested.
     */
    public void requestLocationUpdates(LocationListener listener) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                return;
        mListeners.add(listener);
        // Only the first listener switches to active mode; adding a listener already in the set
        // leaves the size unchanged. The passive and status registrations are removed before
        // network (if enabled) and GPS are requested.
        if (mListeners.size() == 1) {
            mLocMgr.removeUpdates(mNetworkListener);            
            mLocMgr.removeUpdates(mStatusListener);
            if (mLocMgr.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                mLocMgr.requestLocationUpdates(
                                LocationManager.NETWORK_PROVIDER,
                                LOCATION_CHANGE_INTERVAL,
                                LOCATION_CHANGE_DISTANCE, mNetworkListener, mHandler.getLooper());
            }
            mLocMgr.requestLocationUpdates(
                            LocationManager.GPS_PROVIDER, LOCATION_CHANGE_INTERVAL,
                            LOCATION_CHANGE_DISTANCE, this, mHandler.getLooper());
        }
    }

    public void removeUpdates(LocationListener listener) {
        // Removed before the permission check, so the set stays accurate even when provider calls
        // are skipped.
        mListeners.remove(listener);

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            return;

        if (mListeners.size() == 0) {
            // no listeners left, stop active updates
            mLocMgr.removeUpdates(this);
            mLocMgr.removeUpdates(mNetworkListener);
            if (Build.VERSION.SDK_INT >= 8) {
                // fall back to the passive provider
                mLocMgr.requestLocationUpdates(
                        LocationManager.PASSIVE_PROVIDER,
                        LOCATION_CHANGE_INTERVAL,
                        LOCATION_CHANGE_DISTANCE, mNetworkListener, mHandler.getLooper());
            }
            if (mGPSStatusListener != null) {
                // re-add the GPS status listener
                mLocMgr.requestLocationUpdates(
                                LocationManager.GPS_PROVIDER,
                                10000000L, 864000000f, /* large values requesting state changes only */
                                mStatusListener, mHandler.getLooper());
            }
        }
    }

    /**
     * Requests GPS status updates.  A good time to set this status listener is
     * while running the GPS service and to remove it when the GPS service
     * is removing its listener.
     *
     * @param listener the listener receiving GPS provider status changes
     */
    public void setGpsStatusListener(final LocationListener listener) {
        if (listener != null) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                return;
            mGPSStatusListener = listener;
            // While active listeners exist, GPS already reports to this service, which forwards
            // status. removeUpdates adds this registration back when the last listener leaves.
            if (mListeners.size() == 0) {
                // large values requesting state changes only
                mLocMgr.requestLocationUpdates(LocationManager.GPS_PROVIDER, 10000000L, 864000000f, mStatusListener, mHandler.getLooper());
            }
        }
    }

    public void removeGpsStatusListener() {
        mGPSStatusListener = null;

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            return;

        mLocMgr.removeUpdates(mStatusListener);
    }

    /**
     * @param provider
     *            the provider to check for (e.g. LocationManager.GPS_PROVIDER
     *            or LocationManager.NETWORK_PROVIDER)
     */
    public boolean isProviderEnabled(final String provider) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            return false;
        return mLocMgr.isProviderEnabled(provider);
    }

    @Override
    public void onLocationChanged(Location location) {
        // Only in active mode; once GPS delivers, network updates stop for the rest of the active
        // session.
        if (LocationManager.GPS_PROVIDER.equals(location.getProvider())
                && mListeners.size() > 0) {
            // We have gotten a location, now we don't need to listen to the network
            mLocMgr.removeUpdates(mNetworkListener);
        }
        final Location originalLocation = mLastKnownLocation;
        mLastKnownLocation = location;
        
        final long timeNow = System.currentTimeMillis();
        mLastKnownTime = timeNow;
        // mLastKnownLocation must already be the new fix, because updateEarthReference reads it.
        // The threshold is 60 ms.
        if (timeNow - mLastEarthUpdate > 60L) {
            updateEarthReference();
            mLastEarthUpdate = timeNow;
        }
        // Below 1.8 m/s the incoming Location's bearing is overwritten with the last moving
        // heading, which listeners then see.
        if (location.getSpeed() > VELOCITY_THRESHOLD) {
            // Remember the heading while moving
            mPreviousHeading =  location.getBearing();
        } else {
            // Assume the heading hasn't changed when stationary
            location.setBearing(mPreviousHeading);
        }
        onNewLocation(location, shouldInterpolate(originalLocation, location));
    }

    @Override
    public void onProviderDisabled(String provider) {
        for (LocationListener l : mListeners) {
            l.onProviderDisabled(provider);
        }
        if (mGPSStatusListener != null) {
            mGPSStatusListener.onProviderDisabled(provider);
        }
    }

    @Override
    public void onProviderEnabled(String provider) {
        for (LocationListener l : mListeners) {
            l.onProviderEnabled(provider);
        }
        if (mGPSStatusListener != null) {
            mGPSStatusListener.onProviderEnabled(provider);
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        for (LocationListener l : mListeners) {
            l.onStatusChanged(provider, status, extras);
        }
        if (mGPSStatusListener != null) {
            mGPSStatusListener.onStatusChanged(provider, status, extras);
        }
    }

    private void onNewLocation(final Location location, boolean scheduleInterpolate) {
        // first remove any previously scheduled interpolations
        mHandler.removeMessages(MESSAGE_INTERPOLATE_LOCATION);
        // then notify listeners of the new location
        for (LocationListener l : mListeners) {
            l.onLocationChanged(location);
        }
        // finally reschedule the next interpolation
        if (scheduleInterpolate) {
            final Message message = mHandler.obtainMessage(MESSAGE_INTERPOLATE_LOCATION);
            mHandler.sendMessageDelayed(message, INTERPOLATE_RATE);
        }
    }

    private Location interpolatePosition(final Location location) {
        // assume cartesian
        final double bearing = Math.toRadians(location.getBearing());
        // Elapsed time since the fix arrived, so each step extrapolates from the real fix rather
        // than adding onto the previous step.
        final double secondsTraveled = (System.currentTimeMillis() - mLastKnownTime) / 1000.0;
        final double metersTraveled = secondsTraveled * location.getSpeed();
        final double metersNorth = metersTraveled * Math.cos(bearing);
        final double metersEast = metersTraveled * Math.sin(bearing);
        // Example at the equator: mRadLon is about 1/6378137 rad/m. At 10 m/s, bearing 90, after
        // 0.5 s that is 5 m east, or about 4.5e-5 degrees of longitude.
        final double latitude = location.getLatitude() + Math.toDegrees(mRadLat*metersNorth);
        final double longitude = location.getLongitude() + Math.toDegrees(mRadLon*metersEast);
        // The copy keeps the real fix's time, speed, bearing and provider; only latitude and
        // longitude change.
        final Location result = new Location(location);
        result.setLatitude(latitude);
        result.setLongitude(longitude);
        return result;
    }

    /** Computes approximate radians per meter for the earth's surface. */
    private void updateEarthReference() {
        final Location location = mLastKnownLocation;
        final double latitude = Math.toRadians(location.getLatitude());
        final double slat = Math.sin(latitude);
        final double clat = Math.cos(latitude);
        // htmp is the prime-vertical radius a/sqrt(1-e2 sin^2 lat). f2 is the meridian radius
        // a(1-e2)/(1-e2 sin^2 lat)^1.5.
        final double divh2 = 1.0 / (1.0 - GPS_ECC2*(slat*slat));
        final double htmp = GPS_SMAX * Math.sqrt(divh2);
        final double f2 = (1.0-GPS_ECC2)*divh2*htmp;

        final double clatval = (clat < COS_LAT_MIN) ? COS_LAT_MIN : clat;
        // Altitude is added to both radii when present; otherwise the ellipsoid surface is used.
        final double hval = (location.hasAltitude()) ? location.getAltitude() : 0.0;

        final double radlat = 1.0 / (hval + f2);
        final double radlon = 1.0 / (clatval * (hval + htmp));
        mRadLat = (float)radlat;
        mRadLon = (float)radlon;
    }

    /** If the user is likely in a vehicle, interpolation is reasonable. */
    private boolean shouldInterpolate(final Location previousLocation, final Location currentLocation) {
        Boolean result = false;
        // Above about 5 mph with no previous fix, speed alone decides.
        if (currentLocation.getSpeed() > INTERPOLATE_SPEED_THRESHOLD) {
            result = true;
            if (previousLocation != null) {
                float bearingChange = Math.abs(previousLocation.getBearing() - currentLocation.getBearing());
                if (bearingChange > 180) {
                    bearingChange = 360 - bearingChange;
                }
                // A change of exactly 30 degrees or more disables interpolation. The difference is
                // the smaller angle between the bearings, e.g. 350 and 10 give 20.
                if (!(bearingChange < INTERPOLATE_ANGLE_THRESHOLD)) {
                    result = false;
                } 
            }
        }
        return result;
    }
    
    /**
     * Serves the network, passive and GPS-status registrations. Location fixes pass through
     * unfiltered.
     */
    private class LocationListenerImpl implements LocationListener {
        @Override
        public void onLocationChanged(Location location) {
            TrackingLocationService.this.onLocationChanged(location);
        }

        @Override
        public void onProviderDisabled(String provider) {
            // Do not let the network provider interfere with GPS provider status updates
            if (LocationManager.GPS_PROVIDER.equals(provider)) {
                TrackingLocationService.this.onProviderDisabled(provider);
            }
        }

        @Override
        public void onProviderEnabled(String provider) {
            // Do not let the network provider interfere with GPS provider status updates
            if (LocationManager.GPS_PROVIDER.equals(provider)) {
                TrackingLocationService.this.onProviderEnabled(provider);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            // Do not let the network provider interfere with GPS provider status updates
            if (LocationManager.GPS_PROVIDER.equals(provider)) {
                TrackingLocationService.this.onStatusChanged(provider, status, extras);
            }
        }
    };
}
