package com.garmin.android.apps.phonelink.util;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.util.Log;

import java.util.List;
import java.util.Locale;

/**
 * GeocoderTask class to fetch address from location.
 */
public class ReverseGeocoderTask extends AsyncTask<Location, Void, Address> {

    /** Hint for application logs detailing class name */
    private static final String TAG = ReverseGeocoderTask.class.getSimpleName();

    private final Context mContext;

    public ReverseGeocoderTask(Context context) {
        super();

        mContext = context;
    }

    /**
     * Runs on the AsyncTask worker thread, keeping the blocking geocoder lookup off the main
     * thread.
     */
    @Override
    protected Address doInBackground(Location... params) {
        return reverseGeocode(params);
    }

    /**
     * This method is to be overridden by concrete implementations.
     * 
     * @param params Additional parameters for the execute method.
     * @return A reverse-geocoded address for the first passed-in location.
     */
    protected Address reverseGeocode(Location... params) {
        return doExecute(mContext, params);
    }

    /**
     * Utility method for reverse geocoding.
     * 
     * @param context {@link Context}.
     * @param params Additional parameters for the execute method.
     * @return A reverse-geocode address for the passed-in location.
     */
    public static Address doExecute(Context context, Location... params) {
        Address addressResult = null;
        Location location = params[0];
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());

        try {
            List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);

            // A null list throws here, is caught below, and yields null.
            if (addresses.size() > 0) {
                addressResult = addresses.get(0);
            }
        }
        catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }

        return addressResult;
    }
}
