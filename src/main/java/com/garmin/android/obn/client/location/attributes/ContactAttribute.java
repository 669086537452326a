package com.garmin.android.obn.client.location.attributes;

import android.net.Uri;
import android.os.Bundle;

import com.garmin.android.obn.client.location.Place;

/**
 * Defines the contact attribute of a location.
 * <p>
 * The set of valid Contact attributes is defined as public static final fields of this class
 * 
 *
 */
public class ContactAttribute {
	/** URI to contact database */
	public static final String URI 				= "place.contact.uri";
	/** Row id of contact in database */
	public static final String ROW_ID			= "place.contact.rowid";
	
	/** Contact address type */
	public static final String ADDRESS_TYPE 	= "place.contact.address_type";

	/**
	 * Sets a contact URI attribute for the given location
	 * @param location the Place to set the attribute
	 * @param uri contact uri
	 */
	public static void setContactUri(Place location, Uri uri) {
		// A null uri throws here; the uri is kept as its string form and parsed back by
		// getContactUri on every read.
		location.getAttributes().putString(URI, uri.toString());
	}

	/**
	 * Determines whether the given location contains the URI attribute
	 * @param location the Place to check
	 * @return true if the Place contains the URI attribute
	 */
	public static boolean hasContactUri(Place location) {
		return location.getAttributes().containsKey(URI);
	}
	
	/**
	 * Gets contact URI associated with the contact location
	 * @param place the Place to check
	 * @return Contact URI or null if it doesn't have the URI attribute
	 */
	public static Uri getContactUri(Place place) {
		// Null when the place, its bundle or the key is missing.
		Uri rslt = null;
		if(place != null) {
			Bundle bundle = place.getAttributes();
			if(bundle != null) {
				String uriString = bundle.getString(URI);
				if(uriString != null) {
					rslt = Uri.parse(uriString);
				}
			}
		}
		return rslt;
	}
	
	/**
	 * Sets a contact row id attribute for the given location
	 * @param location the Place to set the attribute
	 * @param id contact row id
	 */
	public static void setContactRowId(Place location, long id) {
		location.getAttributes().putLong(ROW_ID, id);
	}

	/**
	 * Determines whether the given location contains the row id attribute
	 * @param location the Place to check
	 * @return true if the Place contains the row id attribute
	 */
	public static boolean hasContactRowId(Place location) {
		return location.getAttributes().containsKey(ROW_ID);
	}
	
	/**
	 * Gets contact's database ROW id associated with the contact location
	 * @param place the Place to check
	 * @return Contact Row Id or -1 if the place has no attributes
	 */
	public static long getContactRowId(Place place) {
		// -1 only when the place or its bundle is null; a missing key yields Bundle's default of
		// 0, so use hasContactRowId to tell an unset id apart.
		long rslt = -1;
		if(place != null) {
			Bundle bundle = place.getAttributes();
			if(bundle != null) {
				rslt = bundle.getLong(ROW_ID);
			}
		}
		return rslt;
	}
	
	
	/**
	 * Sets a contact address type attribute for the given location
	 * @param location the Place to set the attribute
	 * @param type contact address type
	 */
	public static void setContactAddressType(Place location, int type) {
		location.getAttributes().putInt(ADDRESS_TYPE, type);
	}

	/**
	 * Determines whether the given location contains the type attribute
	 * @param location the Place to check
	 * @return true if the Place contains the type attribute
	 */
	public static boolean hasContactAddressType(Place location) {
		return location.getAttributes().containsKey(ADDRESS_TYPE);
	}
	
	/**
	 * Gets contact's address type
	 * @param place the Place to check
	 * @return Contact address type or -1 if the place has no attributes
	 */
	public static int getContactAddressType(Place place) {
		// Same defaults as getContactRowId: -1 for no place or bundle, 0 for a missing key.
		int rslt = -1;
		if(place != null) {
			Bundle bundle = place.getAttributes();
			if(bundle != null) {
				rslt = bundle.getInt(ADDRESS_TYPE);
			}
		}
		return rslt;
	}


}
