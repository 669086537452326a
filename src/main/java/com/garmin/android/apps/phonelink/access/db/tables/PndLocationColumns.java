package com.garmin.android.apps.phonelink.access.db.tables;

import android.provider.BaseColumns;

/**
 * Definition of the columns for the PndLocation app table.
 */
public interface PndLocationColumns extends BaseColumns {
    // column names
    public static final String ADDR = "addr";
    /**
     * ALL is not in declaration order; cursor readers use ALL's positions, so keep ALL and the
     * index list below in step.
     */
    public static final String CAT = "category";
    public static final String NAME = "name";
    public static final String LAT = "lat";
    public static final String LON = "lon";


    /**
     * The column is named locType, not the constant's name.
     */
    public static final String TYPE = "locType";
    
    // The order in which the location was received
    public static final String ORDER_RECEIVED  = "orderReceived";
   
    public static final String PHONE = "phone"; 
    
    // Indicates if location is a pending route
    public static final String IS_PENDING_ROUTE  = "isPendingRoute";

    // column indexes
    // _id(0), locType(1), name(2), lat(3), lon(4), category(5), addr(6), phone(7), orderReceived(8), isPendingRoute(9)
    
    /** All columns to be retrieved from the database. */
    public static final String[] ALL = { _ID,  TYPE, NAME, LAT, LON, CAT, ADDR,PHONE,ORDER_RECEIVED,IS_PENDING_ROUTE};
}
