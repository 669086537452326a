/*
 * Records that a unit id supports a category id. A separate numeric id stays 0 until setId is
 * called, because the two-argument constructor sets only the unit and the category.
 */
package com.garmin.android.apps.phonelink.model;

public class PndSupportedService {

	/*** Class Fields ***/
	
	private long mId;
	private String mUnitId;
	private int mCategoryId;
	
	
	/*** Constructors ***/
	
	public PndSupportedService(String unitId, int categoryId) {
		this();
		mUnitId = unitId;
		mCategoryId = categoryId;
	}
	
	public PndSupportedService() {
	}

	/*** Getters and Setters ***/
	public long getId() {
		return mId;
	}

	public void setId(long id) {
		this.mId = id;
	}
	
	public String getUnitId() {
		return mUnitId;
	}

	public void setUnitId(String unitId) {
		this.mUnitId = unitId;
	}
	
	public int getCategoryId() {
		return mCategoryId;
	}
	
	public void setCategoryId(int categoryId) {
		this.mCategoryId = categoryId;
	}
	
}
