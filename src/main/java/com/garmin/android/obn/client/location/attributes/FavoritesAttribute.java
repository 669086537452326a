package com.garmin.android.obn.client.location.attributes;

import com.garmin.android.obn.client.location.Place;

/**
 * Defines the favorite flag attribute for a location.
 * 
 *
 */
public class FavoritesAttribute {

	private static final String FAVORITES_KEY = "is_favorite";
	
	/**
	 * Determine if the pass location is a favorite location
	 * @param location
	 * @return true if the place is a favorite, false otherwise
	 */
	public static boolean isFavorite(Place location) {
		// An absent key reads as false; nothing in this class clears the flag once it is set.
		return location.getAttributes().getBoolean(FAVORITES_KEY);
	}
	
	/**
	 * Sets the location as a 'favorite'.
	 * @param location
	 */
	public static void setFavorite(Place location) {
		location.getAttributes().putBoolean(FAVORITES_KEY, true);
	}
}
