package com.garmin.android.obn.client.location.attributes;

import android.os.Bundle;

import com.garmin.android.obn.client.location.Place;

/**
 * Location's description attribute. <br>
 * 
 *
 */
public class PlaceDescriptionAttribute {

	/** Place description*/
	private static final String DESCRIPTION_ID	= "place.description";

	/**
	 * Gets a Description attribute for the given location
	 * @param place the Place from where to retrieve the attribute
	 * @return Description string or null if no attribute is present
	 */
	public static String getDescription(Place place) {
		String rslt = null;
		if(place != null) {
			Bundle bundle = place.getAttributes();
			if(bundle != null) {
				rslt = bundle.getString(DESCRIPTION_ID);
			}
		}
		return rslt;
	}
	/**
	 * Sets a Description attribute for the given location
	 * @param location the Place to set the attribute
	 * @param description the attribute
	 */
	public static void setDescription(Place location, String description) {
		location.getAttributes().putString(DESCRIPTION_ID, description);
	}
	/**
	 * Determines whether the given location contains the Description attribute
	 * @param place the Place to check
	 * @return true if the Place contains the Description attribute
	 */
	public static boolean hasDescription(Place place) {
		// Checks key presence only, so a null or empty description set through setDescription
		// still counts; LocalSearchAttribute.hasDescription instead requires a non-empty string
		// under a different key.
		return (place != null) ? place.getAttributes().containsKey(DESCRIPTION_ID) : false;
	}

}
