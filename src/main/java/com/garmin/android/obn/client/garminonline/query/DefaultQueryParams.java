/*
 * Supplies current and reference positions, in semicircles, for queries run outside a map. The
 * current position is fetched lazily by one single-shot location request on the first getter that
 * needs it, then cached. A reference given at construction is kept; otherwise that first fetch
 * copies the current position into the reference. The first such getter call therefore runs the
 * location request on the calling thread.
 */
package com.garmin.android.obn.client.garminonline.query;

import android.content.Context;
import android.location.Location;
import android.util.Log;

import com.garmin.android.obn.client.location.Place;
import com.garmin.android.obn.client.location.SingleShotLocationManager;
import com.garmin.android.obn.client.util.math.SemicircleMath;

import java.util.concurrent.ExecutionException;

/**
 * Default query params implementation, for use when executing queries from non-map activities.
 * A single shot location is used for the last known location, and if no reference location
 * is set, it defaults to the last known location. 
 * 
 */
public class DefaultQueryParams implements QueryParams {

    private Context mAppContext;
    /**
     * True only when a caller passed a reference; unlike mIsRefLocationSet it stays false after
     * setLocation copies the current position into the reference.
     */
    private boolean mIsRefLocationProvided;
    private int mLatitude;
    private int mLongitude;
    private int mRefLatitude;
    private int mRefLongitude;
    private boolean mIsLocationSet;
    private boolean mIsRefLocationSet;
    /**
     * Both values are in milliseconds and go to the single-shot request as its timeout and its
     * allowed staleness.
     */
    private static final long TIMEOUT = 6000;
    private static final long STALENESS = 600000; //10 minutes
    
    public DefaultQueryParams(Context context) {
        this.mAppContext = context.getApplicationContext();
    }
    
    public DefaultQueryParams(Context context, Place refLocation) {
        this.mAppContext = context.getApplicationContext();
        // A null Place leaves the reference unset, so the object behaves like the one-argument
        // constructor.
        if (refLocation != null) {
            this.mRefLatitude = refLocation.getLat();
            this.mRefLongitude = refLocation.getLon();
            this.mIsRefLocationSet = true;
            this.mIsRefLocationProvided = true;
        }
    }
    
    public DefaultQueryParams(Context context, int refLat, int refLon) {
        this.mAppContext = context.getApplicationContext();
        this.mRefLatitude = refLat;
        this.mRefLongitude = refLon;
        this.mIsRefLocationSet = true;
        this.mIsRefLocationProvided = true;
    }
    
    @Override
    public int getReferenceLatitude() {
        // Without a reference this triggers the location fetch, which also fills the reference
        // from the current position.
        if (!mIsRefLocationSet) {
            setLocation();
        }
        return mRefLatitude;
    }

    @Override
    public int getReferenceLongitude() {
        if (!mIsRefLocationSet) {
            setLocation();
        }
        return mRefLongitude;
    }

    @Override
    public boolean isReferenceLocationProvided() {
        return mIsRefLocationProvided;
    }

    @Override
    public int getLastKnownLatitude() {
        // setLocation sets both flags, so across all four getters it runs at most once per
        // instance.
        if (!mIsLocationSet) {
            setLocation();
        }
        return mLatitude;
    }

    @Override
    public int getLastKnownLongitude() {
        if (!mIsLocationSet) {
            setLocation();
        }
        return mLongitude;
    }
    
    private void setLocation() {
        Location loc = null;
        // Any failure is only logged and leaves loc null, which selects the fallback position
        // below.
        try {
            loc = SingleShotLocationManager
                    .getSingleShotLocation(mAppContext, TIMEOUT, STALENESS)
                    .call();
        } catch (ExecutionException eex) {
            Log.w("DefaultQueryParams", "Unable to get single shot location");
        } catch (Exception ex) {
            Log.w("DefaultQueryParams", "Unable to get single shot location");
        }
        if (loc == null) {
            // Fall back to a fixed default position (semicircles)
            this.mLatitude = 464734039;
            this.mLongitude = -1130234007;
        } else {
            // The flag below is set even after the fallback, so a failed fetch is never retried on
            // this instance.
            this.mLatitude = SemicircleMath.decmalToSemicircle(loc.getLatitude());
            this.mLongitude = SemicircleMath.decmalToSemicircle(loc.getLongitude());
        }
        this.mIsLocationSet = true;
        // Only an unset reference is overwritten, so one given at construction is never replaced.
        if (!this.mIsRefLocationSet) {
            this.mRefLatitude = this.mLatitude;
            this.mRefLongitude = this.mLongitude;
            this.mIsRefLocationSet = true;
        }
    }
}
