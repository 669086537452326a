package com.garmin.android.obn.client.location.attributes;

import android.location.Address;

import com.garmin.android.obn.client.location.Place;

/**
 * Defines the address attribute of a location.
 * <p>
 * The set of valid Address attributes is defined as public static final fields of this class
 * 
 *
 */
public class AddressAttribute {
	/** Address place id */
	public static final String PLACE_ID = "android.location.Address";
	/** Address extra data: Full State */
	public static final String EXTRAS_FULL_STATE = "FULL_STATE";
	/** Address/intersection extra data: Street Number */
	public static final String EXTRAS_STREET_NUM = "STREET_NUM";
	/** Address/intersection extra data: Street Name */
	public static final String EXTRAS_STREET_NAME = "STREET_NAME";
	
	/** Intersection extra data: Street1 */
	public static final String EXTRAS_INTERSECTION_STREET_1 = "STREET_1";
	/** Intersection extra data: Street2 */
	public static final String EXTRAS_INTERSECTION_STREET_2 = "STREET_2";
	/** Intersection extra data: Street3 */
	public static final String EXTRAS_INTERSECTION_STREET_3 = "STREET_3";
	/** Intersection extra data: Street4 */
	public static final String EXTRAS_INTERSECTION_STREET_4 = "STREET_4";
	/** Intersection extra data: Street5 */
	public static final String EXTRAS_INTERSECTION_STREET_5 = "STREET_5";
	
	/** Phone: display phone number */
	private static final String DISPLAY_PHONE_ID = "display.phone";
	
	/**
	 * Sets an Address attribute for the given location
	 * @param location the Place to set the attribute
	 * @param address the attribute
	 */
	public static void setAddress(Place location, Address address) {
		// A null address removes the key instead of storing null, so hasAddress reports false
		// afterwards.
		if(address != null) {
			location.getAttributes().putParcelable(PLACE_ID, address);
		} else {
			location.getAttributes().remove(PLACE_ID);
		}
	}
	
	/**
	 * Gets an Address attribute for the given location
	 * @param location the Place from where to retrieve the attribute
	 * @return Address structure or null if no attribute is present
	 */
	public static Address getAddress(Place location) {
		// Yields null when the key is absent; the cast throws if something other than an Address
		// was put under PLACE_ID.
		return (Address)(location.getAttributes().getParcelable(PLACE_ID));
	}
	
	/**
	 * Determines whether the given location contains the Address attribute
	 * @param location the Place to check
	 * @return true if the Place contains the Address attribute
	 */
	public static boolean hasAddress(Place location) {
		// Checks key presence only and never looks at the stored value.
		return location.getAttributes().containsKey(PLACE_ID);
	}
	
	/**
	 * Gets display phone number for the contact's address
	 * @param location the Place from where to retrieve the attribute
	 * @return phone number
	 */
	public static String getDisplayPhoneNumber(Place location) {
		// Returns null when no number was set.
		return location.getAttributes().getString(DISPLAY_PHONE_ID);
	}
	
	/**
	 * Sets display phone number for the contact's address
	 * @param location the Place from where to set the attribute
	 */
	public static void setDisplayPhoneNumber(Place location, String phone) {
		// Null and empty numbers both clear the key, so after this setter hasDisplayPhoneNumber is
		// true only for a non-empty string.
		if(phone != null && (phone.length() > 0)) {
			location.getAttributes().putString(DISPLAY_PHONE_ID, phone);
		} else {
			location.getAttributes().remove(DISPLAY_PHONE_ID);
		}
	}
	
	/**
	 * Check to see if display phone number is available
	 * @param location the Place from where to retrieve the attribute
	 * @return true if we have phone number available
	 */
	public static boolean hasDisplayPhoneNumber(Place location) {
		return location.getAttributes().containsKey(DISPLAY_PHONE_ID);
	}
}
