package com.garmin.android.apps.phonelink.access.db;

import android.database.sqlite.SQLiteException;

import com.garmin.android.api.btlink.db.DBTable;

import java.util.IllegalFormatException;

/**
 * Responsible for providing access for the database.
 * It contains the static instance of the DBController class for access
 * the database in any part of the application.
 */

public class DBController {

	public interface Callback<T> {
		void onComplete(T result);
		void onError(Throwable error);
	}

	/**
	 * Inserts the item into the given table on a background thread and reports to the callback.
	 */
	public <T> void insertItem(DBTable table, T item, Callback callback){
		// Each call starts its own thread, so callbacks run off the caller's thread and two
		// inserts made in turn may finish in either order.
		new Thread(new Runnable() {

			@Override
			public void run() {
				try{
					table.insert(item);
				} catch (SQLiteException e) {
					callback.onError(e);
					return;
				} catch (IllegalFormatException e) {
					callback.onError(e);
					return;
				} catch (java.lang.NullPointerException e) {
					callback.onError(e);
					return;
				}
				callback.onComplete(item);
			}
		}).start();
	}

	private static DBController controller;

	/**
	 * Accessor to the DBController object.
	 * if the object is not created yet, it will create it.
	 * @return controller.
	 */
	public static DBController getInstance() {
		// The controller is created on first access and reused afterwards.
		if (controller == null) {
			controller = new DBController();
		}

		return controller;
	}

	/**
	 * Private constructor.
	 */
	private DBController() { }



}
