package com.garmin.android.obn.client.location.attributes;

import android.os.Bundle;

import com.garmin.android.obn.client.location.Place;

/**
 * Defines the local search attributes of a location.
 * 
 *
 */
public class LocalSearchAttribute {
	
	/** Local specific attributes */
	private static final String	DESCRIPTION_ID		= "place.local_description";
	private static final String	EMAIL_ID			= "place.local_email";
	private static final String	HOURS_ID			= "place.local_hours";
	private static final String	URL_ID				= "place.local_url";
	private static final String	LINK_ID				= "place.local_link";
	private static final String	REPORT_LINK_ID		= "place.local_report_link";
	
	/**
	 * Gets a Description attribute for the given location
	 * @param place the Place from where to retrieve the attribute
	 * @return Description string or null if no attribute is present
	 */
	public static String getDescription(Place place) {
		// Null place, null bundle or missing key give null.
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
		// strip out HTML text
		while(description != null && description.contains("<") && description.indexOf(">", description.indexOf("<")) >= 0) {
			// Removes the text from the first '<' through the next '>' and every other copy of
			// that same tag; "<b>Open</b> daily" becomes "Open daily" after two passes. The loop
			// ends once no '>' follows a '<'.
			description = description.replace(description.substring(description.indexOf("<"), description.indexOf(">", description.indexOf("<"))+1), ""); 
		}
		// A null description is stored as a null value, and getDescription returns it as null.
		location.getAttributes().putString(DESCRIPTION_ID, description);
	}
	/**
	 * Determines whether the given location contains the Description attribute
	 * @param place the Place to check
	 * @return true if the Place contains the Description attribute
	 */
	public static boolean hasDescription(Place place) {
		// Requires a non-null attributes bundle, unlike getDescription; an empty string counts as
		// absent.
		boolean rslt = false;
		if(place != null) {
			String description = place.getAttributes().getString(DESCRIPTION_ID);
			rslt = (description != null) && (description.length() > 0); 
		}
		return rslt;
	}
	
	/**
	 * Gets an Email attribute for the given location
	 * @param place the Place from where to retrieve the attribute
	 * @return Email string or null if no attribute is present
	 */
	public static String getEmail(Place place) {
		String rslt = null;
		if(place != null) {
			Bundle bundle = place.getAttributes();
			if(bundle != null) {
				rslt = bundle.getString(EMAIL_ID);
			}
		}
		return rslt;
	}
	/**
	 * Sets an Email attribute for the given location
	 * @param location the Place to set the attribute
	 * @param email the attribute
	 */
	public static void setEmail(Place location, String email) {
		// Null or empty emails are stored as given; hasEmail treats both as absent.
		location.getAttributes().putString(EMAIL_ID, email);
	}
	/**
	 * Determines whether the given location contains the Email attribute
	 * @param place the Place to check
	 * @return true if the Place contains the Email attribute
	 */
	public static boolean hasEmail(Place place) {
		boolean rslt = false;
		if(place != null) {
			String email = place.getAttributes().getString(EMAIL_ID);
			rslt = (email != null) && (email.length() > 0); 
		}
		return rslt;
	}
	
	
	/**
	 * Gets an Hours attribute for the given location
	 * @param place the Place from where to retrieve the attribute
	 * @return Hours string or null if no attribute is present
	 */
	public static String getHours(Place place) {
		String rslt = null;
		if(place != null) {
			Bundle bundle = place.getAttributes();
			if(bundle != null) {
				rslt = bundle.getString(HOURS_ID);
			}
		}
		return rslt;
	}
	/**
	 * Sets an Hours attribute for the given location
	 * @param location the Place to set the attribute
	 * @param hours the attribute
	 */
	public static void setHours(Place location, String hours) {
		location.getAttributes().putString(HOURS_ID, hours);
	}
	/**
	 * Determines whether the given location contains the Hours attribute
	 * @param place the Place to check
	 * @return true if the Place contains the Hours attribute
	 */
	public static boolean hasHours(Place place) {
		boolean rslt = false;
		if(place != null) {
			String hours = place.getAttributes().getString(HOURS_ID);
			rslt = (hours != null) && (hours.length() > 0); 
		}
		return rslt;
}

	
	/**
	 * Gets an URL attribute for the given location
	 * @param place the Place from where to retrieve the attribute
	 * @return URL string or null if no attribute is present
	 */
	public static String getUrl(Place place) {
		String rslt = null;
		if(place != null) {
			Bundle bundle = place.getAttributes();
			if(bundle != null) {
				rslt = bundle.getString(URL_ID);
			}
		}
		return rslt;
	}
	/**
	 * Sets an URL attribute for the given location
	 * @param location the Place to set the attribute
	 * @param url the attribute
	 */
	public static void setUrl(Place location, String url) {
		location.getAttributes().putString(URL_ID, url);
	}
	/**
	 * Determines whether the given location contains the URL attribute
	 * @param place the Place to check
	 * @return true if the Place contains the URL attribute
	 */
	public static boolean hasUrl(Place place) {
		boolean rslt = false;
		if(place != null) {
			String url = place.getAttributes().getString(URL_ID);
			rslt = (url != null) && (url.length() > 0); 
		}
		return rslt;
}

	/**
	 * Gets an LINK attribute for the given location
	 * @param place the Place from where to retrieve the attribute
	 * @return LINK string or null if no attribute is present
	 */
	public static String getLink(Place place) {
		String rslt = null;
		if(place != null) {
			Bundle bundle = place.getAttributes();
			if(bundle != null) {
				rslt = bundle.getString(LINK_ID);
			}
		}
		return rslt;
	}
	/**
	 * Sets an LINK attribute for the given location
	 * @param location the Place to set the attribute
	 * @param link the attribute
	 */
	public static void setLink(Place location, String link) {
		location.getAttributes().putString(LINK_ID, link);
	}
	/**
	 * Determines whether the given location contains the LINK attribute
	 * @param place the Place to check
	 * @return true if the Place contains the LINK attribute
	 */
	public static boolean hasLink(Place place) {
		boolean rslt = false;
		if(place != null) {
			String link = place.getAttributes().getString(LINK_ID);
			rslt = (link != null) && (link.length() > 0); 
		}
		return rslt;
}
	
	/**
	 * Gets an REPORT_LINK attribute for the given location
	 * @param place the Place from where to retrieve the attribute
	 * @return REPORT_LINK string or null if no attribute is present
	 */
	public static String getReportLink(Place place) {
		String rslt = null;
		if(place != null) {
			Bundle bundle = place.getAttributes();
			if(bundle != null) {
				rslt = bundle.getString(REPORT_LINK_ID);
			}
		}
		return rslt;
	}
	/**
	 * Sets an REPORT_LINK attribute for the given location
	 * @param location the Place to set the attribute
	 * @param report the attribute
	 */
	public static void setReportLink(Place location, String report) {
		location.getAttributes().putString(REPORT_LINK_ID, report);
	}
	/**
	 * Determines whether the given location contains the REPORT_LINK attribute
	 * @param place the Place to check
	 * @return true if the Place contains the REPORT_LINK attribute
	 */
	public static boolean hasReportLink(Place place) {
		boolean rslt = false;
		if(place != null) {
			String reportLink = place.getAttributes().getString(REPORT_LINK_ID);
			rslt = (reportLink != null) && (reportLink.length() > 0); 
		}
		return rslt;
}
	
	/**
	 * True if any of the six string attributes is non-empty; each check follows the same rule as
	 * hasDescription.
	 */
	public static boolean hasData(Place place)
	{
		return hasDescription(place)
			|| hasEmail(place)
			|| hasHours(place)
			|| hasLink(place)
			|| hasReportLink(place)
			|| hasUrl(place);
	}
	
}
