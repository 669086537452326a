package com.garmin.android.framework.util.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import com.garmin.android.framework.util.AsyncTask;

import java.util.ArrayList;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * Helper class to obtain a single shot location.
 */
public class SingleShotLocationManager {

	private static final String TAG = "SingleShotLocationManager";

	/*
	 * Constants
	 */
	private static final int UPDATE_DISTANCE = 0; // meters
	private static final int UPDATE_INTERVAL = 0; // minimum period of time
													// between GPS sample in
													// millis
	private static final long MAX_TIMEOUT = 3 * 60 * 1000; // milliseconds
	public static final long DEFAULT_TIMEOUT = 45 * 1000; // milliseconds
	public static final long DEFAULT_ACCEPTABLE_STALENESS = 15 * 1000; // milliseconds
	public static final long MULTI_MODAL_ACCEPTABLE_STALENESS = 10 * 60 * 1000; // milliseconds

	/**
	 * Returns a location fix that may not be stale
	 * 
	 * @param context
	 * @param timeout
	 * @param acceptableStaleness
	 *            Use a cached fix if age is less than this
	 * @param useGps
	 *            Request GPS if reporting fix
	 * @param useNetwork
	 *            Request network if reporting fix
	 * @param alwaysReturn
	 *            Always return last known location if one was not found within
	 *            timeout
	 * @return consumer's runnable
	 */
	public static AsyncTask<Location> getSingleShotLocation(final Context context, long timeout,
			final long acceptableStaleness, final boolean useGps, final boolean useNetwork,
			final boolean alwaysReturn) {
		Log.d(TAG, "Obtain single shot location (" + context.getPackageName() + ")"
				+ " Timeout=" + timeout
				+ " Staleness=" + acceptableStaleness
				+ " GPS=" + (useGps ? "true" : "false")
				+ " LAS=" + (useNetwork ? "true" : "false")
				+ " AlwaysReturn=" + (alwaysReturn ? "true" : "false"));

		final LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

		// Ensure timeout is valid
		final long actualTimeout = Math.max(0, Math.min(timeout, MAX_TIMEOUT));

		// poll blocks the thread running call() for up to actualTimeout. The listeners deliver on
		// the main looper, so call() must not run on the main thread. actualTimeout clamps the
		// wait to 0..MAX_TIMEOUT: 600000 becomes 180000, and -5 becomes 0.
		Callable<Location> match = new Callable<Location>() {

			@Override
			public Location call() {
				Location actualFix = null;

				// See if a cached fix is acceptable
				Location cachedFix = getLastKnownLocation(context, acceptableStaleness, useNetwork);
				// An acceptable cached fix is returned without starting any provider.
				if (cachedFix != null) {
					actualFix = cachedFix;
				} else if (timeout != 0) {
					SingleShotListener gpsListener = null;
					SingleShotListener lasListener = null;

					// Both listeners share this queue, so the first fix from either provider ends
					// the wait.
					BlockingQueue<Location> queue = new ArrayBlockingQueue<Location>(10);

					if (useGps) {
						gpsListener = new SingleShotListener(queue);
						locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
								UPDATE_INTERVAL, UPDATE_DISTANCE, gpsListener, Looper.getMainLooper());
					}

					if (useNetwork) {
						lasListener = new SingleShotListener(queue);
						locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, UPDATE_INTERVAL,
								UPDATE_DISTANCE, lasListener, Looper.getMainLooper());
					}

					try {
						// Returns null on timeout.
						actualFix = queue.poll(actualTimeout, TimeUnit.MILLISECONDS);
					} catch (InterruptedException e) {
						Log.i(TAG, "Acquiring location fix was interrupted!");
						// Restores the interrupt flag so the caller can see it.
						Thread.currentThread().interrupt();
					} finally {
						// Listeners are removed on every path, including interrupt, so the
						// providers stop.
						if (gpsListener != null) {
							locationManager.removeUpdates(gpsListener);
						}

						if (lasListener != null) {
							locationManager.removeUpdates(lasListener);
						}
					}
				}

				if (actualFix == null && alwaysReturn) {
					// This fallback has no age limit, so an arbitrarily old fix may be returned.
					actualFix = getLastKnownLocation(context, useNetwork);
				}

				Location returnValue = actualFix;

				// A non-GPS fix is checked against the last GPS fix of any age, and compareToGps
				// may substitute it.
				if (actualFix != null && !actualFix.getProvider().equals(LocationManager.GPS_PROVIDER)) {
					returnValue = compareToGps(actualFix, getLastKnownLocation(context, false));
				}
				
				return returnValue;
			}
		};

		return new AsyncTask<Location>(match, null);
	}

	/**
	 * @deprecated Use {@link #getSingleShotLocation(Context)} instead.
	 */
	@Deprecated
	@SuppressWarnings("javadoc")
	public static AsyncTask<Location> getSingleShotLocation(Context context, String provider, long timeout,
			long acceptableStaleness) {
		// Return result of new version with defaults
		return getSingleShotLocation(context, timeout, acceptableStaleness, true,
				provider.equals(LocationManager.GPS_PROVIDER) == false, true);
	}

	/**
	 * @deprecated Use {@link #getSingleShotLocation(Context)} instead.
	 */
	@Deprecated
	@SuppressWarnings("javadoc")
	public static AsyncTask<Location> getSingleShotNetworkLocation(Context context, long timeout,
			long acceptableStaleness) {
		// Return result of new version with defaults
		return getSingleShotLocation(context, timeout, acceptableStaleness, false, true, true);
	}

	/**
	 * Resolves a single shot location using default parameters
	 * 
	 * @param context
	 * @return consumer's callable
	 */
	public static AsyncTask<Location> getSingleShotLocation(Context context) {
		// Return result of new version with defaults
		return getSingleShotLocation(context, DEFAULT_TIMEOUT, DEFAULT_ACCEPTABLE_STALENESS, true, true, true);
	}
	public static AsyncTask<Location> getSingleShotLocation(Context context, long timeout, long acceptableStaleness) {
		// Return result of new version with defaults
		return getSingleShotLocation(context, timeout, acceptableStaleness, true, true, true);
	}

	/**
	 * Determines the most recent location fix available
	 * 
	 * @return Location instance or null if recent location is not available
	 */
	public static Location getLastKnownLocation(Context context, boolean useNetwork) {
		// -1 disables the age limit.
		return getLastKnownLocation(context, -1, useNetwork);
		
	}
	
	/**
	 * Determines the most recent location fix available; the GPS flag is ignored.
	 * See {@link #getLastKnownLocation(Context, boolean)}.
	 */
	@SuppressWarnings("javadoc")
	public static Location getLastKnownLocation(Context context, boolean useGps, boolean useNetwork) {
		return getLastKnownLocation(context, useNetwork);
	}

	/**
	 * Returns the latest location immediately available
	 * 
	 * @param context
	 * @return consumer's runnable
	 */
	@Deprecated
	public static AsyncTask<Location> getLastKnownLocation(Context context) {
		// Return result of new version with defaults
		return getSingleShotLocation(context, 0, DEFAULT_ACCEPTABLE_STALENESS, true, true, true);
	}

	/**
	 * The GPS last-known fix is always consulted; network only when useNetwork is set. Older fixes
	 * are dropped: a staleness of 15000 at now=100000 keeps fixes with time >= 85000.
	 */
	private static ArrayList<Location> getLastKnowLocations(Context context, long acceptableStaleness, boolean useNetwork) {
		ArrayList<Location> locations = new ArrayList<Location>(3);
		// A negative staleness accepts locations of any age
		long expired = (acceptableStaleness < 0) ? 0 : (System.currentTimeMillis() - acceptableStaleness);

		LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

		// The getProvider check skips devices that lack that provider.
		if (locationManager.getProvider(LocationManager.GPS_PROVIDER) != null) {
			Location gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
			if (gpsLocation != null && gpsLocation.getTime() >= expired) {
				locations.add(gpsLocation);
			}
		}

		if (useNetwork) {
			if (locationManager.getProvider(LocationManager.NETWORK_PROVIDER) != null) {
				Location networkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
				if (networkLocation != null && networkLocation.getTime() >= expired) {
					locations.add(networkLocation);
				}
			}
		}

		return locations;
	}
	
	private static Location getLastKnownLocation(Context context, long acceptableStaleness, boolean useNetwork) {
		Location current = null;
		
		Location gpsLocation = null;

		ArrayList<Location> locations =  getLastKnowLocations(context, acceptableStaleness, useNetwork);

		// Loop through locations to find the best
		for (Location location : locations) {
			if (LocationManager.GPS_PROVIDER.equals(location.getProvider())) {
				gpsLocation = location;
			}

			// Select new location if we don't have one yet
			if (current == null) {
				current = location;
			} else {
				
				// The lower adjusted accuracy wins, meaning the smaller error radius after aging.
				if (current.hasAccuracy() && location.hasAccuracy()) {
				// If the location has accuracy info, find the one with the highest adjusted accuracy
					if (adjustedAccuracyForAge(location) < adjustedAccuracyForAge(current)) {
						current = location;
					}
				} else if (!current.hasAccuracy() && location.hasAccuracy()) {
				// If current does not have accuracy info, but this location does, pick that one
					current = location;
				} else if (!current.hasAccuracy() && !location.hasAccuracy()) {
				// If neither location has accuracy info, pick the most recent
					if (location.getTime() > current.getTime()) {
						current = location;
					}
				} else {
				// Otherwise current is already the best, so don't do any updating
				}

			}
		}

		// Check for GPS
		if (gpsLocation != null && !LocationManager.GPS_PROVIDER.equals(current.getProvider())) {
			// Last known is from another provider, confirm its validity with GPS
			current = compareToGps(current, gpsLocation);
		}
		
		// Null when no provider had a fix within the staleness limit.
		return current;
	}

	/**
	 * Compares two locations and returns in order of preference: (1) last gps
	 * location if it seems reasonable, (2) last location if gps is not valid,
	 * and (3) last gps location.
	 */
	private static Location compareToGps(Location location, Location gpsLocation) {
		// The GPS fix is swapped in only when it lies inside the location's accuracy radius and
		// farther away than its own aged accuracy. Example: accuracy 50 m, distance 30 m, GPS aged
		// accuracy 10 m selects GPS. The passed GPS Location takes the other fix's time in place.
		// A location without accuracy is kept unchanged.
		if (gpsLocation != null && location != null && location.hasAccuracy()) {
			if (location.distanceTo(gpsLocation) < location.getAccuracy() &&
				adjustedAccuracyForAge(gpsLocation) < location.distanceTo(gpsLocation)) {
				
				// Best location would use GPS accuracy, but in fact they are
				// close enough to call it a GPS fix
				gpsLocation.setTime(location.getTime());
				location = gpsLocation;
			}
		} else if (location == null) {
			location = gpsLocation;
		}
		return location;
	}

	/**
	 * Calculates an adjusted accuracy value based on the real accuracy value and the age. The accuracy grows by
	 * one meter for every 360 milliseconds of age.
	 * 
	 * @param location Location whose adjusted accuracy is to be calculated.
	 * @return float representing the adjusted accuracy value, which affects comparison
	 */
	private static float adjustedAccuracyForAge(Location location) {
		// Example: accuracy 20 m at 36000 ms old gives 20 + 100 = 120. The age is divided as a
		// long, so partial 360 ms steps are dropped.
		return location.getAccuracy() + (System.currentTimeMillis() - location.getTime()) / 360;
	}

	/*
	 * Provider listener used to listen to location updates
	 */
	private static class SingleShotListener implements LocationListener {

		// blocking queue used to pass the location fix to the calling thread
		private BlockingQueue<Location> mQueue;

		public SingleShotListener(BlockingQueue<Location> queue) {
			mQueue = queue;
		}

		@Override
		public void onLocationChanged(Location location) {
			Log.d(TAG, "A single shot location received: " + location.toString());
			try {
				// However we want the first contender
				if (mQueue.size() == 0) {
					mQueue.put(location);
				}
			} catch (InterruptedException e) {
				Log.i(TAG, "Put location into queue was interrupted!");
				// Reset interrupted flag
				Thread.currentThread().interrupt();
			}
		}

		@Override
		public void onProviderDisabled(String provider) {
			Log.d(TAG, "LocationProvider (" + provider + ") is disabled.");
		}

		@Override
		public void onProviderEnabled(String provider) {
			Log.d(TAG, "LocationProvider (" + provider + ") is enabled.");
		}

		@Override
		public void onStatusChanged(String provider, int status, Bundle extras) {
			Log.d(TAG, "LocationProvider (" + provider + ") status changed to " + status);
		}
	}
}
