package com.garmin.android.obn.client.location.attributes;

import android.graphics.Bitmap;

import com.garmin.android.obn.client.location.Place;

/** 
 * Defines a photo attribute that can be added to a location.
 *
 */

public class PhotoAttribute {
	/**
	 * Stored thumbnails are read back with this exact string; changing it leaves bitmaps saved
	 * under the old key unreachable.
	 */
	public static final String THUMBNAIL_ID = "com.garmin.android.locatoin.attributes.Thumbnail";
	
	/**
	 * Static helpers only; the class is never instantiated.
	 */
	private PhotoAttribute() { };
	
	/** 
	 * Returns the thumbnail 
	 * @param location the Place to check for the thumbnail
	 * @return Returns a Bitmap of the thumbnail, or null if the attribute is not set  
	 */
	public static Bitmap getThumbnail(Place location) { 
		return (Bitmap)(location.getAttributes().getParcelable(THUMBNAIL_ID));
	}
	
	/**
	 * Sets the Thumb nail for the location.
	 * @param location
	 * @param bitmap
	 */
	public static void setThumbnail(Place location, Bitmap bitmap) {
		// Passing null keeps the key, so hasThumbnail stays true while getThumbnail returns null.
		location.getAttributes().putParcelable(THUMBNAIL_ID, bitmap);
	}
	
	/**
	 * Returns whether or not the location's thumbnail attribute is set
	 * @param location
	 * @return true if the location has a thumbnail
	 */
	public static boolean hasThumbnail(Place location) {
		return location.getAttributes().containsKey(THUMBNAIL_ID);
	}
}
