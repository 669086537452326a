/*
 * Stores one opaque blob of subscription data in a private SQLite database and reads it back. Each
 * public method opens its own helper and closes both the database and the helper before returning,
 * so no connection outlives a call. Writing replaces whatever was stored before, which keeps the
 * table to a single row as long as this class does all the writing.
 */
package com.garmin.android.obn.client.garminonline.subscription;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SubscriptionDBManager {
	
	private static final String DATABASE_NAME = "subscription.db";
	private static final int	DATABASE_VERSION = 1;
	private static final String SUB_INFO_TABLE = "sub_info";
	private static final String SUB_INFO = "info";
	
	/**
	 * Creates the single-column table on first open; a version change drops the table and
	 * recreates it empty, so stored data is lost on any upgrade.
	 */
	private static class DatabaseHelper extends SQLiteOpenHelper {

		public DatabaseHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL("CREATE TABLE " + SUB_INFO_TABLE + " (" + SUB_INFO +
					" BLOB NOT NULL" + ");");
			
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
           db.execSQL("DROP TABLE IF EXISTS " + SUB_INFO_TABLE);
           onCreate(db);
		}		
	}

	/**
	 * Set the sub info
	 */
	public static long setSubInfo(Context context, byte[] info){
	    DatabaseHelper helper = new DatabaseHelper(context);
	    SQLiteDatabase db = null;
	    long rowId = -1;
	    
	    try {
	        db = helper.getWritableDatabase();
	        
	        ContentValues cv = new ContentValues();
	        cv.put(SUB_INFO, info);
	        
	        // Take a simplistic approach to managing the data. We will flush all entries
	        // when adding a new one
            db.delete(SUB_INFO_TABLE, null, null);

	        rowId = db.insert(SUB_INFO_TABLE, null, cv);
	    } finally {
	        if (db != null && db.isOpen()) {
	            db.close();
	        }
	        helper.close();                    
	    }

	    return rowId;
	}
	
	/**
	 * Returns null when the table has no rows; otherwise returns the blob from the first row the
	 * query yields, which is the only row when `setSubInfo` is the only writer.
	 */
	public static byte[] getSubInfo(Context context){
		DatabaseHelper helper = new DatabaseHelper(context);
		Cursor cursor = null;
		String[] columns = {SUB_INFO};
		
		try {
			cursor = helper.getReadableDatabase().query(SUB_INFO_TABLE, columns, null, null, null, null, null);
			
			if(cursor.getCount() < 1){
				return null;
			}
			
			cursor.moveToFirst();
			byte[] result = cursor.getBlob(cursor.getColumnIndex(SUB_INFO));
			return result;
			
		} finally {
			if(cursor != null && !cursor.isClosed()){
				cursor.close();
			}
			helper.close();
		}
	}

}
