package com.garmin.android.framework.garminonline.query;

/** Interface on parameters used for executing some queries */
public interface QueryParams
{
    /** Returns true if the application has overridden the
     * gcs server's decision of the reference location. 
     */
	public boolean isReferenceLocationProvided();

    /** Returns the latitude of the reference
      * location. The reference location may override the user's
      * current device location.
      */
	public int getReferenceLatitude();

    /** Returns the longitude of the reference
      * location. The reference location may override the user's
      * current device location.
      */
	public int getReferenceLongitude();

    /**
      * Returns the latitude of the user's last known
      * location.
      */
	public int getLastKnownLatitude();

    /**
      * Returns the longitude of the user's last known
      * location.
      */
	public int getLastKnownLongitude();	
}
