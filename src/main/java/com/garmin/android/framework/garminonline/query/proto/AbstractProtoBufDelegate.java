/*
 * Base for protobuf query delegates that answers the QueryParams location questions by forwarding
 * each getter to a DefaultQueryParams built once in the constructor, so subclasses only need to
 * implement prepare and translate. The constructor chosen sets the reference location: none, a
 * Place, or integer latitude and longitude. The location getters are final so subclasses cannot
 * change them, while isReferenceLocationProvided and the no-op performQuery hook stay overridable.
 */
package com.garmin.android.framework.garminonline.query.proto;

import android.content.Context;

import com.garmin.android.framework.garminonline.query.DefaultQueryParams;
import com.garmin.android.framework.util.location.Place;

public abstract class AbstractProtoBufDelegate<T> implements ProtoBufDelegate<T> {
    protected Context context;
    /**
     * Built once per delegate and never replaced; every location getter reads from it.
     */
    private final DefaultQueryParams mQueryParams;

    public AbstractProtoBufDelegate(Context context) {
        mQueryParams = new DefaultQueryParams(context);
        this.context = context;
    }

    public AbstractProtoBufDelegate(Context context, Place referenceLocation) {
        mQueryParams = new DefaultQueryParams(context, referenceLocation);
        this.context = context;
    }

    public AbstractProtoBufDelegate(Context context, int referenceLatitude, int referenceLongitude) {
        mQueryParams = new DefaultQueryParams(context, referenceLatitude, referenceLongitude);
        this.context = context;
    }

    @Override
    public final int getLastKnownLatitude() {
        return mQueryParams.getLastKnownLatitude();
    }

    @Override
    public final int getLastKnownLongitude() {
        return mQueryParams.getLastKnownLongitude();
    }

    @Override
    public final int getReferenceLatitude() {
        return mQueryParams.getReferenceLatitude();
    }

    @Override
    public final int getReferenceLongitude() {
        return mQueryParams.getReferenceLongitude();
    }

    @Override
    public boolean isReferenceLocationProvided() {
        return mQueryParams.isReferenceLocationProvided();
    }

    @Override
    public void performQuery() {
        // By default do nothing
    }
}
