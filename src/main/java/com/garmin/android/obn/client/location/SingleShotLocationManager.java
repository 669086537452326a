package com.garmin.android.obn.client.location;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;

import com.garmin.android.obn.client.util.AsyncTask;
import com.garmin.android.obn.client.util.math.SemicircleMath;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * This is a simple implementation of a single-shot location manager.  It uses
 * the passed in provider, but with preference to GPS in the fallback logic.
 * If a fix doesn't come from the provider before the timeout specified, then
 * a location could be returned from another provider (e.g. GPS), or the last
 * potentially-cached location or just a location object with some lat/lon
 * values if nothing else is available.<p/>
 * 
 * If a location is found from the location provider or any other provider, then
 * it is checked against the acceptable staleness parameter.  If it is older
 * than the specified time, then it is not used and the next alternative is
 * attempted.
 * 
 * @see #DEFAULT_TIMEOUT
 * @see #DEFAULT_ACCEPTABLE_STALENESS
 */
public class SingleShotLocationManager {

    public static final long DEFAULT_TIMEOUT = 45000;                   // 45 seconds
    public static final long DEFAULT_ACCEPTABLE_STALENESS = 15000;          // 15 seconds

    private static final String TAG = "SingleShotLocMgr";
    private static final int UPDATE_INTERVAL = 0;
    private static final int UPDATE_DISTANCE = 0;   // no distance requirement, minimum time specified
    private static Criteria sDefaultCriteria;
    
    static {
        sDefaultCriteria = new Criteria();
        sDefaultCriteria.setCostAllowed(true);
    }
    
    /**
     * Simple LocationListener implementation that drops the new locations
     * into a queue to communicate with the waiting thread.
     */
    private static class SingleShotListener implements LocationListener {
        private BlockingQueue<Location> mQueue;
        
        public SingleShotListener(BlockingQueue<Location> resultQueue) {
            mQueue = resultQueue;
        }
        
        @Override
        public void onLocationChanged(Location location) {
            try {
                mQueue.offer(location, 0, TimeUnit.MILLISECONDS);
            }
            catch (InterruptedException ie) {
                Log.d(TAG, "Put location into queue was interrupted!");
            }
        }

        @Override
        public void onProviderDisabled(String provider) { }

        @Override
        public void onProviderEnabled(String provider) { }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    }
    
    /**
     * Gets a single-shot location from the specified provider and from GPS.  If no
     * location is available from GPS or the specified provider, or the only one is
     * too old (based on the specified acceptable staleness), then a last-known
     * location of any age is searched for, and finally the last location stored
     * in the preferences is used.
     * 
     * @param context the calling context
     * @param provider the provider to use.
     * @param timeoutMS the time to wait for a new location before using a last
     * known location.  If timeoutMS == 0, just do the best getLastKnownLocation.
     * If timeoutMS < 0, wait until a location arrives.  Otherwise, wait up to
     * the timeoutMS.
     * @param acceptableStalenessInMs requires the locations are this fresh.  If
     * acceptableStalenessInMs < 0, use DEFAULT_ACCEPTABLE_STALENESS.
     * @return the most accurate location available to the specified provider,
     * last-known, or even some nonsense lat/lon from the last launch.
     */
    public static AsyncTask<Location> getSingleShotLocation(Context context, 
                                                            String provider,
                                                            long timeoutMS,
                                                            final long acceptableStalenessInMs) {
        // The provider is only checked so that an unknown name gets logged; the request still goes
        // ahead with it.
        final LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        final long timeout = timeoutMS;
        
        if (lm.getProvider(provider) == null) {
            Log.w(TAG, "Requesting location from unknown provider: " + provider);
        }
        
        // closure over provider, timeout, and acceptableStalenessInMs
        Callable<Location> makeRequest = new Callable<Location>() {
            @Override
            public Location call() {
                // A fix that is already fresh enough is returned at once, and no listener is
                // registered at all, whatever the timeout.
                Location location = 
                    getLastKnownLocation(lm, provider, acceptableStalenessInMs);

                // A timeout of 0 skips live updates, leaving only cached fixes of any age and the
                // stored preferences.
                if (location == null && timeout != 0) {
                    // Both listeners share one queue of capacity 1, so the first fix from either
                    // GPS or the given provider ends the wait.
                    BlockingQueue<Location> resultQueue = new ArrayBlockingQueue<Location>(1);
                    LocationListener onceGPS = new SingleShotListener(resultQueue);
                    LocationListener onceProvider = new SingleShotListener(resultQueue);
                    
                    // make the request and wait for a response
                    lm.requestLocationUpdates(
                                    LocationManager.GPS_PROVIDER, 
                                    UPDATE_INTERVAL, 
                                    UPDATE_DISTANCE, 
                                    onceGPS,
                                    Looper.getMainLooper());
                    // When the provider is GPS itself, only onceGPS is registered, so GPS is not
                    // requested twice.
                    if (!provider.equals(LocationManager.GPS_PROVIDER)) {
                        lm.requestLocationUpdates(
                                        provider, 
                                        UPDATE_INTERVAL, 
                                        UPDATE_DISTANCE, 
                                        onceProvider,
                                        Looper.getMainLooper());
                    }
                    try {
                        // A negative timeout blocks until a fix arrives. Otherwise poll returns
                        // null once the timeout passes, which leads into the fallbacks below.
                        if (timeout < 0) {
                            location = resultQueue.take();
                        }
                        else {
                            location = resultQueue.poll(timeout, TimeUnit.MILLISECONDS);
                        }
                    }
                    catch (InterruptedException ie) {
                        Log.d(TAG, "Acquiring location fix was interrupted!");
                    }
                    finally {
                        lm.removeUpdates(onceGPS);
                        lm.removeUpdates(onceProvider);
                    }
                }
                // This second lookup ignores age, so a fix rejected as too stale at the start can
                // still be returned here.
                if (location == null) {
                    location = getLastKnownLocation(lm, provider);
                }
                // Last resort: the position stored in preferences as semicircle integers. Each key
                // reads 0 when it has never been written.
                if (location == null) {
                    location = new Location(provider);
                    int lastLat = PreferenceManager.getDefaultSharedPreferences(context).getInt("LAST_KNOWN_LAT", 0);
                    int lastLon = PreferenceManager.getDefaultSharedPreferences(context).getInt("LAST_KNOWN_LON", 0);
                    location.setLatitude(SemicircleMath.semicircleToDecmal(lastLat));
                    location.setLongitude(SemicircleMath.semicircleToDecmal(lastLon));
                }
                return location;
            }
        };
        
        return new AsyncTask<>(makeRequest, null);
    }
    
    /**
     * Get a single-shot location from the default provider (network) and use
     * the default timeout and acceptable staleness parameters.
     * @param context the calling context
     * @return the best location, if any could be found
     */
    public static AsyncTask<Location> getSingleShotLocation(Context context) {
        return getSingleShotLocation(context, 
                                     LocationManager.NETWORK_PROVIDER, 
                                     DEFAULT_TIMEOUT, 
                                     DEFAULT_ACCEPTABLE_STALENESS);
    }
    
    /**
     * Get a single-shot location from the default provider (network) using
     * supplied values.
     * @param context the calling context
     * @param timeoutMS ms to wait
     * @param acceptableStalenessInMs required freshness of location
     * @return the best location meeting the requirements, if available
     */
    public static AsyncTask<Location> getSingleShotLocation(Context context,
                                                            long timeoutMS,
                                                            long acceptableStalenessInMs) {
        return getSingleShotLocation(context,
                                     LocationManager.NETWORK_PROVIDER,
                                     timeoutMS,
                                     acceptableStalenessInMs);
    }
    
    /**
     * Gets the last known location from GPS or the network provider using the
     * default acceptable staleness, falling back to older or stored locations.
     * 
     * NOTE: does not request new location updates or timeout/wait
     */
    public static AsyncTask<Location> getLastKnownLocation(Context context) {
        return getSingleShotLocation(context,
                                     LocationManager.NETWORK_PROVIDER,
                                     0,
                                     DEFAULT_ACCEPTABLE_STALENESS);
    }

    /**
     * Gets the last known location without regard to age.
     */
    private static Location getLastKnownLocation(LocationManager locMgr, String provider) {
        // GPS is always read first. The given provider is consulted only when it differs from GPS.
        Location location = locMgr.getLastKnownLocation(
                        LocationManager.GPS_PROVIDER);
        if (!provider.equals(LocationManager.GPS_PROVIDER)) {
            Location providerLocation = locMgr.getLastKnownLocation(provider);
            if (location != null) {
                // On equal timestamps the given provider's fix wins, because the test uses <=.
                if (providerLocation != null && location.getTime() <= providerLocation.getTime()) {
                    location = providerLocation;
                }
            }
            else {
                location = providerLocation;
            }
        }
        return location;
    }
    
    /**
     * Gets the newest last known location of GPS and the given provider, or
     * null if it is older than the acceptable staleness.
     * 
     * NOTE: does not request new location updates or timeout/wait
     * 
     *@param acceptableStalenessInMs maximum age of the location, in millis.  If
     *specified < 0, then fall back to default.
     */
    private static Location getLastKnownLocation(LocationManager locMgr,
                                                 String provider, 
                                                 long acceptableStalenessInMs) {
        // Negative values fall back to the default. Zero demands a fix stamped no earlier than
        // now.
        long acceptableStaleness = acceptableStalenessInMs < 0 ?
                                   DEFAULT_ACCEPTABLE_STALENESS : acceptableStalenessInMs;
        // Example: with now at 100000 and a staleness of 15000, acceptablePast is 85000. A fix at
        // 84999 is rejected, while one at exactly 85000 is kept.
        long acceptablePast = System.currentTimeMillis() - acceptableStaleness;

        Location location = getLastKnownLocation(locMgr, provider);

        if (location == null || location.getTime() < acceptablePast)
            return null;
        
        return location;
    }
}
