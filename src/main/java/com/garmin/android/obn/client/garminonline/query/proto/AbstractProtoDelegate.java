package com.garmin.android.obn.client.garminonline.query.proto;

import android.content.Context;

import com.garmin.android.obn.client.garminonline.query.DefaultQueryParams;
import com.garmin.android.obn.client.location.Place;

/**
 * Abstract implementation of {@link ProtoDelegate} which holds a copy of the
 * default query parameters.
 * 
 * @param <T>
 *            the type of result to be returned which may be a single value or a
 *            collection
 */
public abstract class AbstractProtoDelegate<T> implements ProtoDelegate<T> {
	/**
	 * Created once per delegate in the constructor. All location getters below read through it.
	 */
	private final DefaultQueryParams mQueryParams;

	/**
	 * Constructor.
	 * 
	 * @param context
	 *            the Android context
	 */
	public AbstractProtoDelegate(final Context context) {
		mQueryParams = new DefaultQueryParams(context);
	}

	/**
	 * Constructor.
	 * 
	 * @param context
	 *            the Android context
	 * @param location
	 *            the place passed on to the default query parameters
	 */
	public AbstractProtoDelegate(final Context context, final Place location) {
		mQueryParams = new DefaultQueryParams(context, location);
	}

	/**
	 * Constructor.
	 * 
	 * @param context
	 *            the Android context
	 * @param latitude
	 *            the latitude
	 * @param longitude
	 *            the longitude
	 */
	public AbstractProtoDelegate(final Context context, final int latitude, final int longitude) {
		// The int coordinates are handed to DefaultQueryParams unchanged; no conversion happens
		// here.
		mQueryParams = new DefaultQueryParams(context, latitude, longitude);
	}

	/**
	 * Returns the latitude of the last known location.
	 * 
	 * @return the latitude
	 */
	public final int getLastKnownLatitude() {
		// The four coordinate getters are final, so subclasses cannot change which values come
		// from the query parameters. isReferenceLocationProvided is not final and can be
		// overridden.
		return mQueryParams.getLastKnownLatitude();
	}

	/**
	 * Returns the longitude of the last known location.
	 * 
	 * @return the longitude
	 */
	public final int getLastKnownLongitude() {
		return mQueryParams.getLastKnownLongitude();
	}

	/**
	 * Returns the latitude of the reference location.
	 * 
	 * @return the reference latitude
	 */
	public final int getReferenceLatitude() {
		return mQueryParams.getReferenceLatitude();
	}

	/**
	 * Returns the longitude of the reference location.
	 * 
	 * @return the reference longitude
	 */
	public final int getReferenceLongitude() {
		return mQueryParams.getReferenceLongitude();
	}

	/**
	 * Returns true if a reference location has been provided.
	 * 
	 * @return true if the reference location has been specified
	 */
	public boolean isReferenceLocationProvided() {
		return mQueryParams.isReferenceLocationProvided();
	}
}
