/*
 * Holds a location category's id and name; no setters exist, and the no-argument constructor
 * leaves id 0 and name null.
 */
package com.garmin.android.apps.phonelink.model;

public class PndLocationCategory {

	/*** Class Fields ***/
	
	private long mId;
	private String mName;

	
	/*** Constructors ***/

	public PndLocationCategory(long id, String name) {
		this();
		mId = id;
		mName = name;
	}
	
	public PndLocationCategory() {
	}
	
	/*** Getters/Setters ***/

	public long getId() {
		return mId;
	}
	
	public String getName() {
		return mName;
	}

}
