/*
 * Mutable record of a saved or recent place, with latitude and longitude held as strings.
 * toLocation parses those strings into an Android Location. compareTo orders records by id. The
 * nested Type converts to and from integers through fromOrdinal and toOrdinal.
 */
package com.garmin.android.apps.phonelink.model;

import android.location.Location;

import java.util.Locale;

public class FavoriteLocation implements Comparable <FavoriteLocation> {

	public enum Type {

		SavedLocation,
		Recent,
		LocalSavedLocation,
		LocalRecent;
		
		/**
		 * Linear search over the constants; an id that matches none, such as 7 or -1, falls back
		 * to SavedLocation.
		 */
		public static Type fromOrdinal( int id ){
			
			for (Type type: Type.values()) {
				if( type.ordinal() == id ){
					return type;
				}
			}
			
			return SavedLocation;
		}
		
		
		/**
		 * Explicit table matching declaration order: SavedLocation 0, Recent 1, LocalSavedLocation
		 * 2. Anything else, including LocalRecent and null, yields 3, so passing null here and
		 * then 3 to fromOrdinal gives LocalRecent.
		 */
		public static int toOrdinal(Type location){
			
			int value = 3;
			
			if( Type.Recent == location ){
				value = 1;
			}
			else if( Type.SavedLocation == location ){
				value = 0;
			}
			else if( Type.LocalSavedLocation == location ){
				value = 2;
			}
			
			return value;
		}
	}

	private Type mType = Type.SavedLocation;

	/**
	 * id of the location	 
	 */
	private long mId;

	/**
	 * latitude	
	 */
	private String mLat;

	/**
	 * longitude	
	 */
	private String mLon;    

	/**
	 * location name	
	 */
	private String mName;

	/**
	 * category name in which location is saved
	 */
	private String mCategoryName;

	/**
	 * address of the location	
	 */
	private String mAddress;    

	/**
	 * phone number of location
	 */
	private String mPhoneNumber;

	/**
	 * order in which routes to pnd locations are received
	 */
	private int mOrderReceived = 0;

	/**
	 * Whether the location is pending route	
	 */
	private int mIsPendingRoute = 0;

	public long getId() {
		return mId;
	}

	public void setId(long id) {
		this.mId = id;
	}

	public Type getPndLocationType(){
		return mType;
	}

	public void setPndLocationType(Type type){
		mType = type;
	}

	public String getLat() {
		return mLat;
	}

	public void setLat(String mLat) {
		this.mLat = mLat;
	}

	public String getLon() {
		return mLon;
	}

	public void setLon(String mLon) {
		this.mLon = mLon;
	}

	public String getName() {
		return mName;
	}

	public void setName(String mName) {
		this.mName = mName;
	}

	public String getCategoryName() {
		return mCategoryName;
	}

	public void setCategoryName(String mCategoryName) {
		this.mCategoryName = mCategoryName;
	}

	public String getAddress() {
		return mAddress;
	}

	public void setAddress(String mAddress) {
		this.mAddress = mAddress;
	}

	public String getPhoneNumber() {
		return mPhoneNumber;
	}

	public void setPhoneNumber(String mPhoneNumber) {
		this.mPhoneNumber = mPhoneNumber;
	}

	public int getOrderReceived()	{
		return mOrderReceived;
	}	

	public void setOrderReceived(int orderReceived)	{
		this.mOrderReceived = orderReceived;
	}

	public int getIsPendingRoute() {
		return mIsPendingRoute;
	}

	public void setIsPendingRoute(int isPendingRoute) {
		this.mIsPendingRoute = isPendingRoute;
	}

	@Override
    public String toString() {
        return String.format(Locale.US, "{%s: id=%d type=%s name=%s lat=%s lon=%s addr=%s phone=%s cat=%s}",
                             this.getClass().getSimpleName(),
                             mId,
                             mType,
                             mName,
                             mLat,
                             mLon,
                             mAddress,
                             mPhoneNumber,
                             mCategoryName);
    }
	
	/**
	 * Parses both strings with Double.valueOf. If either is null or not a number, the exception is
	 * caught and null is returned, so callers must check the result.
	 */
	public Location toLocation(){
		Location location = new Location("pndLocation");
		try{
			location.setLongitude(Double.valueOf(mLon));
			location.setLatitude(Double.valueOf(mLat));
		}
		catch(Exception e){
			location = null;
		}
		
		return location;
	}

	@Override
	public int compareTo(FavoriteLocation otherFavLoc) {
		// Subtracts the ids and casts the difference to int. For example, ids 5 and 3 give 2,
		// which sorts this after the other.
		return (int)(this.getId() - otherFavLoc.getId());
	}

}
