package com.garmin.android.apps.phonelink.access.gcs;

import android.content.Context;

import com.garmin.android.framework.garminonline.query.DefaultQueryParams;
import com.garmin.android.framework.garminonline.query.proto.ProtoBufDelegate;
import com.garmin.android.framework.util.location.Place;

/**
 * This class is an internal implementation that implements the basic
 * varieties for delegate template class to allow the differentiation in the delegate
 * between a last known location and a reference location.
 */
public abstract class AbstractProtoBufDelegate<T> implements ProtoBufDelegate<T> {

    /**
     * The constructor chosen decides which location data these params hold. Every getter below
     * only forwards to it.
     */
    private final DefaultQueryParams mQueryParams;
    protected Context context;

    /**
     * Construct a delegate with no location data
     *
     * @param context
     */
    public AbstractProtoBufDelegate(Context context) {
        mQueryParams = new DefaultQueryParams(context);
        this.context = context;
    }

    /**
     * Construct a delegate using the place provided.
     *
     * @param context
     * @param location
     */
    public AbstractProtoBufDelegate(Context context, Place location) {
        mQueryParams = new DefaultQueryParams(context, location);
        this.context = context;
    }

    /**
     * Construct a delegate using the location latitude and longitude values
     * provided.
     *
     * @param context
     * @param lat
     * @param lon
     */
    public AbstractProtoBufDelegate(Context context, int lat, int lon) {
        mQueryParams = new DefaultQueryParams(context, lat, lon);
        this.context = context;

    }

    /**
     * The location getters are final, so subclasses cannot change how coordinates are reported.
     * isReferenceLocationProvided is not final and may be overridden.
     */
    @Override
    public final int getLastKnownLatitude() {
        return mQueryParams.getLastKnownLatitude();
    }

    @Override
    public final int getLastKnownLongitude() {
        return mQueryParams.getLastKnownLongitude();
    }

    @Override
    public boolean isReferenceLocationProvided() {
        return mQueryParams.isReferenceLocationProvided();
    }

    @Override
    public final int getReferenceLatitude() {
        return mQueryParams.getReferenceLatitude();
    }

    @Override
    public final int getReferenceLongitude() {
        return mQueryParams.getReferenceLongitude();
    }

    /**
     * Empty by default. Subclasses override it only if they need work when the query runs.
     */
    @Override
    public void performQuery() {
    }
}
