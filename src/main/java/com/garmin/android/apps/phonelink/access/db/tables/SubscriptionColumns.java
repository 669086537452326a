/*
 * Column names for the Subscription table; ALL lists them in the order SubscriptionTable reads
 * cursor positions 0 to 2.
 */
package com.garmin.android.apps.phonelink.access.db.tables;

import android.provider.BaseColumns;

public interface SubscriptionColumns extends BaseColumns {
    static final String   PRODUCT_ID    = "productId";
    static final String   EXP_DATE      = "expirationDate";

    static final String[] ALL           = new String[]{
        _ID,
        PRODUCT_ID,
        EXP_DATE
    };
}
