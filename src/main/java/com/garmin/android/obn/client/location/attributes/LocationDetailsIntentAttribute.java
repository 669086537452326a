package com.garmin.android.obn.client.location.attributes;

import android.app.Activity;
import android.content.Intent;

import com.garmin.android.obn.client.location.Place;

/**
 * Defines the location detail intents for a location.
 * 
 *
 */
public class LocationDetailsIntentAttribute {
	
	/** Attribute key for the basic location details intent */
	public static final String BASIC_ID = "com.garmin.android.location.LocationDetailsIntent.Basic";
	/** Attribute key for the advanced location details intent */
	public static final String ADVANCED_ID = "com.garmin.android.location.LocationDetailsIntent.Advanced";
	
	/**
	 * A null intent is stored as a null value, so the ADVANCED_ID key stays present.
	 */
	public static final void setAdvancedLocationDetailsIntent(Place location, Intent intent) { 
		location.getAttributes().putParcelable(ADVANCED_ID, intent);
	}
	
	public static void startBasicLocationDetailsActivity(Place location, Activity context) {
	}
	
	public static void startAdvancedLocationDetailsActivity(final Place location, final Activity context, final String title, final int ifStopAfterDetailsRequestId, final int settingsRequestId) { 
	}
}
