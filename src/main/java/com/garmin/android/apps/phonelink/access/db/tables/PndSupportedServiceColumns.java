/*
 * Column names for the PndSupportedService table; ALL orders them _id, unitId, catId.
 */
package com.garmin.android.apps.phonelink.access.db.tables;

import android.provider.BaseColumns;

public interface PndSupportedServiceColumns extends BaseColumns {

    String UNIT_ID = "unitId";
    String CAT_ID = "catId";
    String[] ALL = {_ID, UNIT_ID, CAT_ID};
}
