/*
 * Holds numeric speed category and route error codes, and maps a speed category to a road speed
 * value through getRoadSpeed.
 */
package com.garmin.android.obn.client.nav;

public class NavConstants
{
    /**
     * Speed categories run from 0 to 7 in order and are the values getRoadSpeed switches on.
     */
    public static final int MDB_SPEED_CAT_LT_6   = 0;
    public static final int MDB_SPEED_CAT_6_20   = 1;
    public static final int MDB_SPEED_CAT_21_30  = 2;
    public static final int MDB_SPEED_CAT_31_40  = 3;
    public static final int MDB_SPEED_CAT_41_54  = 4;
    public static final int MDB_SPEED_CAT_55_64  = 5;
    public static final int MDB_SPEED_CAT_65_80  = 6;
    public static final int MDB_SPEED_CAT_GT_80  = 7;
    
    //    no error
    public static final int ERROR_NONE = 0;
    //    rta-normal recalc
    public static final int ERROR_RECALC = 1;
    //    rta-over limit
    public static final int ERROR_NO_ROUTE_AVAILABLE = 2;
    public static final int ERROR_SERVER_ERROR = 3;
    //    rta-no network
    public static final int ERROR_NETWORK_DISABLED = 4;
    //    rta-requires GPS engaged
    public static final int ERROR_GPS_IS_OFF = 5;
    //    rta-requires GPS || MGP
    public static final int ERROR_LOST_SATELLITES = 6;

    /**
     * Any category without a case, including MDB_SPEED_CAT_LT_6 (0) and out-of-range values such
     * as 9, keeps the default 20; for example MDB_SPEED_CAT_55_64 (5) gives 26 and
     * MDB_SPEED_CAT_GT_80 (7) gives 35.
     */
    public static int getRoadSpeed(int speedCategory)
    {
        int roadSpeed = 20; // default to same as MDB_SPEED_CAT_6_20
    
        switch (speedCategory)
        {
            case MDB_SPEED_CAT_6_20:
                roadSpeed = 20;
                break;
            case MDB_SPEED_CAT_21_30:
                roadSpeed = 11;
                break;
            case MDB_SPEED_CAT_31_40:
                roadSpeed = 15;
                break;
            case MDB_SPEED_CAT_41_54:
                roadSpeed = 20;
                break;
            case MDB_SPEED_CAT_55_64:
                roadSpeed = 26;
                break;
            case MDB_SPEED_CAT_65_80:
                roadSpeed = 31;
                break;
            case MDB_SPEED_CAT_GT_80:
                roadSpeed = 35;
                break;
        }
    
        return roadSpeed;
    }
}
