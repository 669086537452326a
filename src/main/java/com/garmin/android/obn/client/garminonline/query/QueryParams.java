package com.garmin.android.obn.client.garminonline.query;

/**
 * Provides location data for a query
 */
public interface QueryParams {
    
    /**
     * Last known location latitude
     */
    public int getLastKnownLatitude();
    
    /**
     * Last known location longitude
     */
    public int getLastKnownLongitude();
    
    /**
     * Reference location latitude
     */
    public int getReferenceLatitude();
    
    /**
     * Reference location longitude
     */
    public int getReferenceLongitude();
    
    /**
     * Gives the status of the reference location
     *
     * @return true if a reference location is provided
     */
    public boolean isReferenceLocationProvided();
    
}
