/*
 * Supplies the latitude and longitude a query uses, as integers produced by SemicircleMath. A
 * reference point given to a constructor is used as is. Otherwise the first getter call looks up
 * the last known location once and stores it as both the current and the reference point. When no
 * location is available it uses a fixed position, and later calls reuse the stored values.
 */
package com.garmin.android.framework.garminonline.query;

import android.content.Context;
import android.location.Location;
import android.util.Log;

import com.garmin.android.framework.util.location.Place;
import com.garmin.android.framework.util.location.SingleShotLocationManager;
import com.garmin.android.framework.util.math.SemicircleMath;

public class DefaultQueryParams implements QueryParams {
    private int mLatitude;
    private int mLongitude;
    private boolean mIsLocationSet = false;
    private int mRefLatitude;
    private int mRefLongitude;
    private boolean mIsRefLocationSet = false;
    /**
     * Set only by the constructors, unlike mIsRefLocationSet, which setLocation also turns on.
     * AbstractQuery reads it through isReferenceLocationProvided.
     */
    private boolean mIsRefLocationProvided = false;
    private Context mAppContext;

    public DefaultQueryParams(Context context) {
        mAppContext = context.getApplicationContext();
    }

    public DefaultQueryParams(Context context, Place startPoint) {
        mAppContext = context.getApplicationContext();
        if (startPoint != null) {
            mRefLatitude = startPoint.getLatitude();
            mRefLongitude = startPoint.getLongitude();
            mIsRefLocationSet = true;
            mIsRefLocationProvided = true;
        }
    }

    public DefaultQueryParams(Context context, int startLatitude, int startLongitude) {
        mAppContext = context.getApplicationContext();
        mRefLatitude = startLatitude;
        mRefLongitude = startLongitude;
        mIsRefLocationSet = true;
        mIsRefLocationProvided = true;
    }

    /**
     * When a constructor gave a reference point, this returns it without any location lookup.
     */
    public int getReferenceLatitude() {
        if (!mIsRefLocationSet) {
            setLocation();
        }

        return mRefLatitude;
    }

    public int getReferenceLongitude() {
        if (!mIsRefLocationSet) {
            setLocation();
        }

        return mRefLongitude;
    }

    public boolean isReferenceLocationProvided() {
        return mIsRefLocationProvided;
    }

    public int getLastKnownLatitude() {
        if (!mIsLocationSet) {
            setLocation();
        }

        return mLatitude;
    }

    public int getLastKnownLongitude() {
        if (!mIsLocationSet) {
            setLocation();
        }

        return mLongitude;
    }

    /**
     * Runs at most once per object on a single thread. It sets mIsLocationSet even when it falls
     * back, so a failed lookup is not retried.
     */
    private void setLocation() {
        Location lastLocation = null;
        
        try {
            lastLocation = SingleShotLocationManager.getLastKnownLocation(mAppContext, true);
        } catch (Exception ex) {
            Log.w("DefaultQueryParams", "Unable to get single shot location");
        }
        
        if (lastLocation == null) {
            // fixed fallback position, in semicircles
            mLatitude = 464734039;
            mLongitude = -1130234007;
        } else {
            mLatitude = SemicircleMath.decmalToSemicircle(lastLocation.getLatitude());
            mLongitude = SemicircleMath.decmalToSemicircle(lastLocation.getLongitude());
        }

        mIsLocationSet = true;

        // Leaves a constructor-given reference point alone and only fills one in when none was
        // supplied.
        if (!mIsRefLocationSet) {
            mRefLatitude = mLatitude;
            mRefLongitude = mLongitude;
            mIsRefLocationSet = true;
        }
    }
}
