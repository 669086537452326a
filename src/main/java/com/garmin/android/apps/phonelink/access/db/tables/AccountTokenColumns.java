package com.garmin.android.apps.phonelink.access.db.tables;

import android.provider.BaseColumns;

/**
 * Definition of the columns for the AccountToken app table.
 */
public interface AccountTokenColumns extends BaseColumns {
    // column names
	public static final String ACCOUNT_TYPE = "accountType";
	/**
	 * Cursor reads in AccountTokenTable.populate use the positions in ALL, so reordering ALL
	 * breaks them.
	 */
	public static final String ACCOUNT_NAME = "accountName";
    /**
     * Holds all of an account's auth tokens as one JSON object string.
     */
    public static final String TOKEN_VALUE = "tokenValue";

    // column indexes
    // _id(0), accountType(1), accountName(2), tokenValue(3)
    
    /** All columns to be retrieved from the database. */
    public static final String[] ALL = { _ID, ACCOUNT_TYPE, ACCOUNT_NAME, TOKEN_VALUE };

}
