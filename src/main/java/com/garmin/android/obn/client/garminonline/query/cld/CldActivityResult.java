package com.garmin.android.obn.client.garminonline.query.cld;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * This class encapsulates the result of activity requested in a CldRequest. It includes
 * the query status values and the results of the activity provided in the response.
 */
public class CldActivityResult {

    /**
     * Returns query status.
     * 
     * @return the status of the query.
     */
    public String getQueryStatus() {
        return mQueryStatus;
    }

    /**
     * Returns the activity status.
     * 
     * @return The activity status.
     */
    public int getActivityStatus() {
        return mActivityStatus;
    }

    /**
     * Returns the headers returned for this activity result.
     * 
     * @return  Map(String,Object) of headers with the header names key'd on the header name.
     * Will never return null.
     */
    public Map<String, Object> getHeaders() {
        return mHeaders;
    }

    /**
     * Returns a List of Map(String,Object) representing the records returned for this activity
     * result. Will never return null;
     */
    public List<Map<String, Object>> getRecords() {
        return mRecords;
    }

    /**
     * Constructor for creating an instance with the supplied headers and records.
     * 
     * @param headers Map(String, Object) with each header represented by a key/value pair
     * with the key being the header name and the value representing the header value.
     * @param records List of Map(String,Object) mapping objects with each record being represented
     * as key/value pairs, with the key being the record key and the value being the key value.
     */
    public CldActivityResult(Map<String, Object> headers, List<Map<String, Object>> records, int status, String qryStatus) {

        // Null headers and records are replaced with immutable empty collections. This is what
        // lets the getters promise never to return null.
        if (headers == null) {
            headers = Collections.emptyMap();
        }

        if (records == null) {
            records = Collections.emptyList();
        }

        mHeaders = headers;
        // The collections passed in are stored by reference, so later changes by the caller show
        // through.
        mRecords = records;
        mActivityStatus = status;
        // The query status may be null. AbstractLocationSearchDelegate infers one from the records
        // in that case.
        mQueryStatus = qryStatus;
    }

    /*
     * private member data
     */

    private final Map<String, Object> mHeaders;
    private final List<Map<String, Object>> mRecords;
    private final int mActivityStatus; 
    private final String mQueryStatus;
}
