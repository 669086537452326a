/*
 * Reads and writes a place's social details as entries in the Bundle returned by
 * Place.getAttributes(), each under its own fixed "social." key. The place's bundle is the only
 * state, so a value stored by a setter is what the matching getter reads back. Every getter
 * tolerates a null place or a null bundle and returns null for strings, bundles and lists, or a
 * sentinel for counts. Setters call getAttributes() with no check, so they need a non-null place
 * whose bundle is non-null. The string has-checks guard only the place, and they treat an empty
 * string the same as an absent one.
 */
package com.garmin.android.obn.client.location.attributes;

import android.os.Bundle;

import com.garmin.android.obn.client.location.Place;

import java.util.ArrayList;

/**
 * All members are static, so callers use the helpers without creating an instance.
 */
public class SocialAttribute {
	
	/**
	 * Each key is distinct, so attributes stored on the same place never overwrite one another in
	 * the shared bundle.
	 */
	private static final String USERS = "social.users";
	private static final String BEENHERE = "social.beenHere";
	private static final String CHECKINS = "social.checkins";
	private static final String LIKES = "social.likes";
	private static final String MAYOR = "social.mayor";
	private static final String EVENTS = "social.events";
	private static final String TIP = "social.tip";
	private static final String MENU = "social.menuUrl";
	
	private static final String RECOMMENDATION = "social.recommendation";
	private static final String SPECIAL_MESSAGE = "social.special_message";
	private static final String SPECIAL_TITLE = "social.special_title";
	
	/** The tag name for the place's twitter handle.*/
	private static final String TWITTER = "social.twitter";
	
	//the category of the place, such as "bar, hotel".
	private static final String CATEGORY = "social.category";
	
	//the url address of the icon for the place.
	private static final String ICONURL = "social.iconUrl";
	
	/**
	 * Two distinct keys are used: USERESHERENOW holds a list of Bundles and HERENOW holds an int
	 * count, so the list and the count are stored and read independently.
	 */
	private static final String USERESHERENOW = "social.usersHereNow";
	private static final String HERENOW = "social.herenow";
	
	private static final String FRIENDSHERE = "social.friendsHere";
	
	//the description of the place such as a snippet of web site page.
	private static final String DESCRIPTION_ID = "social.description";

	/**
	 * Returns null when the place, its bundle or the key is missing; Bundle.getString also yields
	 * null when the key holds a value that is not a String.
	 */
	public static String getDescription(Place place) {
		String description = null;
		if (place != null) {
			Bundle bundle = place.getAttributes();
			if (bundle != null) {
				description = bundle.getString(DESCRIPTION_ID);
			}
		}
		return description;
	}
	
	/**
	 * Throws NullPointerException on a null place; storing null keeps the key present with a null
	 * value, which getDescription reads as null and hasDescription as false.
	 */
	public static void setDescription(Place place, String description) {
		place.getAttributes().putString(DESCRIPTION_ID, description);
	}
	
	/**
	 * True only for a non-empty string, so a stored "" gives false even though getDescription
	 * returns ""; the bundle itself is not null-checked here.
	 */
	public static boolean hasDescription(Place place) {
		boolean hasDescription = false;
		if (place != null) {
			String description = place.getAttributes().getString(DESCRIPTION_ID);
			if (description != null && description.length() > 0) {
				hasDescription = true;
			}
		}
		return hasDescription;
	}
	
	private static final String URL         = "social.url";
	
	public static String getUrl(Place place) {
		String url = null;
		if (place != null) {
			Bundle bundle = place.getAttributes();
			if (bundle != null) {
				url = bundle.getString(URL);
			}
		}
		return url;
	}
	
	public static void setUrl(Place place, String url) {
		place.getAttributes().putString(URL, url);
	}
	
	public static boolean hasUrl(Place place) {
		boolean hasUrl = false;
		if (place != null) {
			String url = place.getAttributes().getString(URL);
			if (url != null && url.length() > 0) {
				hasUrl = true;
			}
		}
		return hasUrl;
	}
	
	private static final String LINK = "social.link";
	
	public static String getLink(Place place) {
		String link = null;
		if (place != null) {
			Bundle bundle = place.getAttributes();
			if (bundle != null) {
				link = bundle.getString(LINK);
			}
		}
		return link;
	}
	
	public static void setLink(Place place, String link) {
		place.getAttributes().putString(LINK, link);
	}
	
	public static boolean hasLink(Place place) {
		boolean hasLink = false;
		if (place != null) {
			String link = place.getAttributes().getString(LINK);
			if (link != null && link.length() > 0) {
				hasLink = true;
			}
		}
		return hasLink;
	}
	
	/**
	 * Whether a place has social data is decided solely by a non-empty network id; a place with
	 * likes or a description stored but no network id gives false.
	 */
	public static boolean hasData(Place place) {
		return hasNetworkId(place);
	}
	
	/** the network id.*/
	private static final String NETWORK_ID = "social.networkId";
	
	public static String getNetworkId(Place place) {
		String networkId = null;
		if (place != null) {
			Bundle bundle = place.getAttributes();
			if (bundle != null) {
				networkId = bundle.getString(NETWORK_ID);
			}
		}
		return networkId;
	}
	
	public static void setNetworkId(Place place, String networkId) {
		place.getAttributes().putString(NETWORK_ID, networkId);
	}
	
	public static boolean hasNetworkId(Place place) {
		boolean hasNetworkId = false;
		if (place != null) {
			String networkId = place.getAttributes().getString(NETWORK_ID);
			if (networkId != null && networkId.length() > 0) {
				hasNetworkId = true;
			}
		}
		return hasNetworkId;
	}
	
	/**
	 * Returns -1 when the count is not stored; the containsKey check is needed because getInt
	 * returns 0 for a missing key, which could not be told apart from a real count of zero.
	 */
	public static int getCheckins(Place place) {
		int checkins = -1;
		Bundle bundle;
		if (place != null) {
			bundle = place.getAttributes();
			if (bundle != null && bundle.containsKey(CHECKINS)){
				checkins = bundle.getInt(CHECKINS);
			}
		}
		return checkins;
	}
	
	/**
	 * Any int is stored as given, including -1, which getCheckins would then report the same as
	 * "not set".
	 */
	public static void setCheckins(Place place, int checkins) {
		Bundle bundle = place.getAttributes();
		bundle.putInt(CHECKINS, checkins);
	}
	
	public static int getUsers(Place place) {
		int users = -1;//default for not set
		Bundle bundle;
		if (place != null) {
			bundle = place.getAttributes();
			if (bundle != null && bundle.containsKey(USERS)){
				users = bundle.getInt(USERS);
			}
		}
		return users;
	}
	
	public static void setUsers(Place place, int users) {
		Bundle bundle = place.getAttributes();
		bundle.putInt(USERS, users);
	}
	
	public static int getLikes(Place place) {
		int likes = -1;//default for not set
		Bundle bundle;
		if (place != null) {
			bundle = place.getAttributes();
			if (bundle != null && bundle.containsKey(LIKES)){
				likes = bundle.getInt(LIKES);
			}
		}
		return likes;
	}
	
	/**
	 * Stores the value as the likes count.
	 */
	public static void setLikes(Place place, int likes) {
		Bundle bundle = place.getAttributes();
		bundle.putInt(LIKES, likes);
	}
	
	/**
	 * Unlike the other counts this defaults to 0, so a missing value and a stored zero look the
	 * same to callers.
	 */
	public static int getHereNow(Place place) {
		int hereNow = 0;//default for not set
		Bundle bundle;
		if (place != null) {
			bundle = place.getAttributes();
			if (bundle != null && bundle.containsKey(HERENOW)){
				hereNow = bundle.getInt(HERENOW);
			}
		}
		return hereNow;
	}
	
	public static void setHereNow(Place place, int hereNow) {
		Bundle bundle = place.getAttributes();
		bundle.putInt(HERENOW, hereNow);
	}
	
	
	/**
	 * Uses the same -1 "not set" convention as getUsers and getLikes.
	 */
	public static int getFriendsHere(Place place) {
		int friendsHere = -1;//default for not set
		Bundle bundle;
		if (place != null) {
			bundle = place.getAttributes();
			if (bundle != null && bundle.containsKey(FRIENDSHERE)){
				friendsHere = bundle.getInt(FRIENDSHERE);
			}
		}
		return friendsHere;
	}
	
	public static void setFriendsHere(Place place, int friendsHere) {
		Bundle bundle = place.getAttributes();
		bundle.putInt(FRIENDSHERE, friendsHere);
	}
	
	/**
	 * Returns the list stored by setUsersHereNow, or null when the place, bundle or key is
	 * missing.
	 */
	public static ArrayList<Bundle> getUsersHereNow(Place place) {
		ArrayList<Bundle> usersHereNowList = null; 
		if (place != null) {
			Bundle bundle = place.getAttributes();
			if (bundle != null) {
				usersHereNowList = bundle.<Bundle>getParcelableArrayList(USERESHERENOW);
			}
		}
		return usersHereNowList;
	}
	
	public static void setUsersHereNow(Place place, ArrayList<Bundle> usersHereNow) {
		Bundle bundle = place.getAttributes();
		bundle.putParcelableArrayList(USERESHERENOW, usersHereNow);
	}
	
	/**
	 * Checks key presence only, so a list stored as null or empty still counts; a null place
	 * throws NullPointerException here.
	 */
	public static boolean hasUsersHereNow(Place place) {
		return place.getAttributes().containsKey(USERESHERENOW);
	}
	
	public static String getCategory(Place place) {
		String category = null;
		if (place != null) {
			Bundle bundle = place.getAttributes();
			if (bundle != null) {
				category = bundle.getString(CATEGORY);
			}
		}
		return category;
	}
	
	public static void setCategory(Place place, String category) {
		place.getAttributes().putString(CATEGORY, category);
	}
	
	public static boolean hasCategory(Place place) {
		boolean hasCategory = false;
		if (place != null) {
			String category = place.getAttributes().getString(CATEGORY);
			if (category != null && category.length() > 0) {
				hasCategory = true;
			}
		}
		return hasCategory;
	}
	
	public static String getIconUrl(Place place) {
		String iconUrl = null;
		if (place != null) {
			Bundle bundle = place.getAttributes();
			if (bundle != null) {
				iconUrl = bundle.getString(ICONURL);
			}
		}
		return iconUrl;
	}
	
	public static void setIconUrl(Place place, String iconUrl) {
		place.getAttributes().putString(ICONURL, iconUrl);
	}
	
	public static boolean hasIconUrl(Place place) {
		boolean hasIconUrl = false;
		if (place != null) {
			String iconUrl = place.getAttributes().getString(ICONURL);
			if (iconUrl != null && iconUrl.length() > 0) {
				hasIconUrl = true;
			}
		}
		return hasIconUrl;
	}
	
	public static String getTwitter(Place place) {
		String twitter = null;
		if (place != null) {
			Bundle bundle = place.getAttributes();
			if (bundle != null) {
				twitter = bundle.getString(TWITTER);
			}
		}
		return twitter;
	}
	
	public static void setTwitter(Place place, String twitter) {
		place.getAttributes().putString(TWITTER, twitter);
	}
	
	public static boolean hasTwitter(Place place) {
		boolean hasTwitter = false;
		if (place != null) {
			String twitter = place.getAttributes().getString(TWITTER);
			if (twitter != null && twitter.length() > 0) {
				hasTwitter = true;
			}
		}
		return hasTwitter;
	}

	public static String getSpecialMessage(Place place) {
		String special = null;
		if (place != null) {
			Bundle bundle = place.getAttributes();
			if (bundle != null) {
				special = bundle.getString(SPECIAL_MESSAGE);
			}
		}
		return special;
	}
	
	public static void setSpecialMessage(Place place, String special) {
		place.getAttributes().putString(SPECIAL_MESSAGE, special);
	}
	
	/**
	 * Looks only at the message; a place with a special title but no message gives false.
	 */
	public static boolean hasSpecial(Place place) {
		boolean hasSpecial = false;
		if (place != null) {
			String special = place.getAttributes().getString(SPECIAL_MESSAGE);
			if (special != null && special.length() > 0) {
				hasSpecial = true;
			}
		}
		return hasSpecial;
	}

	/**
	 * No has-check exists for the title, so callers test the returned value for null themselves.
	 */
	public static String getSpecialTitle(Place place) {
		String special = null;
		if (place != null) {
			Bundle bundle = place.getAttributes();
			if (bundle != null) {
				special = bundle.getString(SPECIAL_TITLE);
			}
		}
		return special;
	}
	
	public static void setSpecialTitle(Place place, String special) {
		place.getAttributes().putString(SPECIAL_TITLE, special);
	}	
	
	public static String getRecommendation(Place place) {
		String recommendation = null;
		if (place != null) {
			Bundle bundle = place.getAttributes();
			if (bundle != null) {
				recommendation = bundle.getString(RECOMMENDATION);
			}
		}
		return recommendation;
	}
	
	public static void setRecommendation(Place place, String recommendation) {
		place.getAttributes().putString(RECOMMENDATION, recommendation);
	}
	
	public static String getMenuUrl(Place place) {
		String menu = null;
		if (place != null) {
			Bundle bundle = place.getAttributes();
			if (bundle != null) {
				menu = bundle.getString(MENU);
			}
		}
		return menu;
	}
	
	public static void setMenuUrl(Place place, String menu) {
		place.getAttributes().putString(MENU, menu);
	}
	
	/**
	 * Stored as an int that getBeenHere reads back; a stored -1 reads the same as "not set".
	 */
	public static void setBeenHere(Place place, int beenHere) {
		Bundle bundle = place.getAttributes();
		bundle.putInt(BEENHERE, beenHere);
	}
	
	
	/**
	 * The conditions are checked left to right, so a null place, a null bundle or a missing key
	 * each give -1 before getInt is reached.
	 */
	public static int getBeenHere(Place place) {
		return place != null && place.getAttributes() != null && place.getAttributes().containsKey(BEENHERE) ? place.getAttributes().getInt(BEENHERE) : -1;
	}
	
	/**
	 * Returns the nested Bundle stored under MAYOR, or null when the place, bundle or key is
	 * missing.
	 */
	public static Bundle getMayor(Place place) {
		Bundle mayor = null;
		if (place != null) {
			Bundle bundle = place.getAttributes();
			if (bundle != null) {
				mayor = bundle.getBundle(MAYOR);
			}
		}
		return mayor;
	}
	
	public static void setMayor(Place place, Bundle mayor) {
		place.getAttributes().putBundle(MAYOR, mayor);
	}
	
	/**
	 * Events are kept as a single String rather than a list, unlike the users-here-now entries.
	 */
	public static String getEvents(Place place) {
		String events = null;
		if (place != null) {
			Bundle bundle = place.getAttributes();
			if (bundle != null) {
				events = bundle.getString(EVENTS);
			}
		}
		return events;
	}
	
	public static void setEvents(Place place, String events) {
		place.getAttributes().putString(EVENTS, events);
	}
	
	public static String getTip(Place place) {
		String tip = null;
		if (place != null) {
			Bundle bundle = place.getAttributes();
			if (bundle != null) {
				tip = bundle.getString(TIP);
			}
		}
		return tip;
	}
	
	public static void setTip(Place place, String tip) {
		place.getAttributes().putString(TIP, tip);
	}
}
