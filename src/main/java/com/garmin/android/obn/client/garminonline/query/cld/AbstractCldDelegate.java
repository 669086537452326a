package com.garmin.android.obn.client.garminonline.query.cld;

import android.content.Context;

import com.garmin.android.obn.client.garminonline.query.DefaultQueryParams;
import com.garmin.android.obn.client.garminonline.query.InvalidResponseException;
import com.garmin.android.obn.client.location.Place;

import java.util.List;
import java.util.Map;

/**
 * Implementation of {@link CldDelegate} for subclasses to extend.
 *
 * @param <T> The translated response
 */
public abstract class AbstractCldDelegate<T> implements CldDelegate<T> {

    /*
     * private member data
     */

    private final DefaultQueryParams mQueryParams;

    /*
     * Constructors
     */

    public AbstractCldDelegate(Context context) {
        // All query parameters come from this DefaultQueryParams. The constructors differ only in
        // which reference location it receives.
        mQueryParams = new DefaultQueryParams(context);
    }

    public AbstractCldDelegate(Context context, Place referenceLocation) {
        mQueryParams = new DefaultQueryParams(context, referenceLocation);
    }

    public AbstractCldDelegate(Context context, int referenceLatitude, int referenceLongitude) {
        mQueryParams = new DefaultQueryParams(context, referenceLatitude, referenceLongitude);
    }

    /*
     * QueryParams interface methods
     */

    @Override
    public final int getLastKnownLatitude() {
        // The location getters are final so subclasses can't diverge from the wrapped params.
        // isReferenceLocationProvided stays overridable.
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

    /*
     * Protected methods
     */

    /**
     * Convenience method for getting the records from a given activity result.
     * @param response
     * @param resultSetNum
     * @return Returns a list of records.
     * @throws InvalidResponseException 
     */
    protected List<Map<String, Object>> getRecordsFromResponse(CldResponse response, int resultSetNum)
            throws InvalidResponseException {
        // Never returns null. The activity result is checked first, and CldActivityResult
        // substitutes an empty list for null records.
        return getActivityResult(response, resultSetNum).getRecords();
    }

    /**
     * Convenience method for getting an activity result.
     * @param response
     * @param resultSetNum
     * @return Returns a {@link CldActivityResult}.
     * @throws InvalidResponseException 
     */
    protected CldActivityResult getActivityResult(CldResponse response, int resultSetNum)
            throws InvalidResponseException {
        CldActivityResult activityResult = response.getResultSet(resultSetNum);

        // A missing result set becomes an InvalidResponseException with code 4, instead of a
        // NullPointerException further on.
        if (activityResult == null) {
            throw new InvalidResponseException("missing activity result", InvalidResponseException.MISSING_RESPONSE_RECORD);
        }

        return activityResult;
    }

    /**
     * Helper to get a string value from a map.
     * @param valueMap
     * @param key
     * @return Returns the value as a String.
     * @throws InvalidResponseException 
     */
    protected String getStringValue(Map<String, Object> valueMap, String key)
            throws InvalidResponseException {
        String value = null;

        // A value of another type is reported with code 1, and an absent key or null value with
        // code 2, so callers can tell a malformed field from a missing one. An empty string is
        // returned as is.
        try {
            value = (String) valueMap.get(key);
        } catch (ClassCastException e) {
            throw new InvalidResponseException("invalid value for key: " + key, InvalidResponseException.INVALID_RESPONSE_VALUE);
        }

        if (value == null) {
            throw new InvalidResponseException("missing value for key: " + key, InvalidResponseException.MISSING_RESPONSE_VALUE);
        }

        return value;
    }

}
