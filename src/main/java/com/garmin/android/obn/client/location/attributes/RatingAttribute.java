package com.garmin.android.obn.client.location.attributes;

import android.os.Bundle;

import com.garmin.android.obn.client.location.Place;

/**
 * Defines the rating attribute for a location.
 * 
 *
 */
public class RatingAttribute {

	/** Rating value ID */
	public static final String RATING_ID 	= "android.location.Rating";
	/** Number of stars rendered in the UI for the rating value */
	public static final String RATING_STARS = "android.location.Rating.Stars";

	/**
	 * Gets rating attribute for the given location
	 * @param place the Place from where to retrieve the attribute
	 * @return rating float
	 */
	public static float getRating(Place place) {
		// A missing rating reads as 0, the same as a stored 0; hasRating tells the two apart.
		float rating = 0;
		if(place != null) {
			Bundle bundle = place.getAttributes();
			if(bundle != null) {
				rating = bundle.getFloat(RATING_ID);
			}
		}
		return rating;
	}
	/**
	 * Sets a rating attribute for the given location
	 * @param location the Place to set the attribute
	 * @param rating the rating value
	 */
	public static void setRating(Place location, float rating) {
		location.getAttributes().putFloat(RATING_ID, rating);
	}
	/**
	 * Determines whether the given location contains the Rating value  attribute
	 * @param place the Place to check
	 * @return true if the Place contains the rating attribute
	 */
	public static boolean hasRating(Place place) {
		// Unlike the getters, a null place throws here.
		return place.getAttributes().containsKey(RATING_ID);
	}
	/**
	 * Gets numbers stars for the given location
	 * @param place the Place from where to retrieve the attribute
	 * @return number of stars
	 */
	public static int getNumStars(Place place) {
		// 0 when the place, its bundle or the key is missing.
		int rslt = 0;
		if(place != null) {
			Bundle bundle = place.getAttributes();
			if(bundle != null) {
				rslt = bundle.getInt(RATING_STARS);
			}
		}
		return rslt;
	}
	
	/**
	 * Sets number of stars for the given location
	 * @param location the Place to set the attribute
	 * @param numStars the value
	 */
	public static void setNumStars(Place location, int numStars) {
		// The star count is stored separately from the rating value, and neither setter checks its
		// range.
		location.getAttributes().putInt(RATING_STARS, numStars);
	}
}
