/*
 * Builds request URLs for the Foursquare v2 REST API, runs them as blocking HTTP calls, and turns
 * the returned venue JSON into Place objects. Callers typically pass a URL from one of the *Url
 * builders to blockingFoursquareQuery, then hand the venues array to parseFoursquareVenues. Every
 * URL builder goes through appendParameters, which lazily caches the OAuth token from default
 * SharedPreferences in sOAuthToken; logOut clears that cache, the stored preference and the
 * matching account-token rows, then notifies the connected device over SPP. Check-in state lives
 * in two static fields that setCheckedInPlace writes, isCheckedIn reads and expires, and
 * parseFoursquareVenue updates from a venue's hereNow data.
 */
package com.garmin.android.apps.phonelink.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.garmin.android.api.btlink.util.Dates;
import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.access.bt.client.SppClient;
import com.garmin.android.apps.phonelink.access.bt.client.requests.UpdateAccountTokensRequest;
import com.garmin.android.apps.phonelink.access.bt.server.BluetoothWrapperService;
import com.garmin.android.apps.phonelink.access.db.tables.AccountTokenTable;
import com.garmin.android.apps.phonelink.model.AccountToken;
import com.garmin.android.obn.client.R;
import com.garmin.android.obn.client.garminonline.query.HttpResponseCodeException;
import com.garmin.android.obn.client.location.Place;
import com.garmin.android.obn.client.location.attributes.AddressAttribute;
import com.garmin.android.obn.client.location.attributes.SocialAttribute;
import com.garmin.android.obn.client.util.io.IOAssistant;
import com.google.android.gms.maps.model.LatLng;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FoursquareHelper {

	// FOURSQUARE PREFERENCES
	public static final String FOURSQUARE_TOKEN = "foursquare.oauth.token";
	public static final String FOURSQUARE_DATA_WARNING_ACCEPTED = "foursquare_data_warning";
	/**
	 * Bundle keys for each entry in the users-here-now list built by parseFoursquareVenue.
	 */
	public static final String USER_ID = "user.id";
	public static final String USER_NAME = "user.Name";
	public static final String USER_PHOTO = "user.photo";
	
	// FOURSQUARE CONSTANTS
	public static final String FOURSQUARE_ACCOUNT_TYPE = "com.foursquare.auth.login";
	/**
	 * logOut deletes only the Foursquare account rows that carry a token of this type.
	 */
	public static final String FOURSQUARE_TOKEN_TYPE = "fs.token";
	public static final String REDIRECT_URL = "http://www8.vendor.example/mobile/carriers/carrier/foursquare.html";
	/**
	 * Sent as the v= parameter on every request by appendParameters.
	 */
	private static final String FOURSQUARE_VERSION = "20140228";  // API Version - YYYYMMDD
	/**
	 * Default base for getServerUrl; any override in PREF_FOURSQUARE_SERVER must also end in "/",
	 * because endpoint paths such as "venues/search?" are appended directly.
	 */
	private static final String FOURSQAURE_SERVER_URL = "https://api.foursquare.com/v2/";
	/** Preference that points the REST base at another server, like gcs.server does for GCS. */
	public static final String PREF_FOURSQUARE_SERVER = "foursquare.server";

	private static final int IO_BUFFER_SIZE = 4096;  // 4KB (as a buffer size)
	
	/**
	 * Width-by-height strings inserted between a photo's prefix and suffix; the parser uses SMALL
	 * for the mayor photo.
	 */
	public static final String FOURSQUARE_IMAGE_SIZE_SMALL = "36x36";
	public static final String FOURSQUARE_IMAGE_SIZE_MEDIUM = "100x100";
	public static final String FOURSQUARE_IMAGE_SIZE_LARGE = "300x300";
	public static final String FOURSQUARE_IMAGE_SIZE_XLARGE = "500x500";
	
	// For category icons
	private static final String FOURSQUARE_CATEGORY_IMAGE_SIZE_SMALL = "32";
	/**
	 * Category icons take a single number; the parser uses XLARGE with "bg_", so prefix P and
	 * suffix ".png" give "Pbg_88.png".
	 */
	private static final String FOURSQUARE_CATEGORY_IMAGE_SIZE_MEDIUM = "44";
	private static final String FOURSQUARE_CATEGORY_IMAGE_SIZE_LARGE = "64";
	private static final String FOURSQUARE_CATEGORY_IMAGE_SIZE_XLARGE = "88";
	/**
	 * Compared against Dates.hoursBetween, so the unit is hours, not milliseconds.
	 */
	private static final long ONE_HOUR = 1;
	
	// The last place the user checked in to.
	private static Place sCheckedInPlace = null;
	/**
	 * Milliseconds from System.currentTimeMillis(), stamped together with sCheckedInPlace; 0 means
	 * no check-in.
	 */
	private static long sCheckedInTime = 0;
	
	/**
	 * Lazily filled from preferences and then reused until logOut resets it to null.
	 */
	private static String sOAuthToken = null;
	
	/**
	 * Checks if the user is currently checked-in at the given place.
	 * @param place The place to check for
	 * @return Whether the user is checked in at the given place
	 */
	public static boolean isCheckedIn(Place place) {
		boolean result = false;
		
		// Only FOURSQUARE places can match. Expiry happens here as a side effect: a check-in older
		// than one hour is cleared on the first call that sees it, and that call returns false.
		if (place.getType() == Place.PlaceType.FOURSQUARE && sCheckedInPlace != null) {
			
			// Only reset after more than one hour.
			if (Dates.hoursBetween(System.currentTimeMillis(), sCheckedInTime) > ONE_HOUR) {
				sCheckedInPlace = null;
				sCheckedInTime = 0;
			} else {
				// Matching relies on Place.equals, not on the venue id.
				result = sCheckedInPlace.equals(place);
			}
		}
		
		return result;
	}

	/**
	 * Sets the place that the user is currently checked in to.
	 * @param place The place to check in to
	 */
	public static void setCheckedInPlace(Place place) {
		// Passing null clears the check-in; the time is still stamped, but isCheckedIn returns
		// false while the place is null.
		sCheckedInPlace = place;
		sCheckedInTime = System.currentTimeMillis();
	}
	
	public static boolean isAuthenticated(Context context) {
		// A stored empty string is cached as is, so this returns false without rereading
		// preferences.
		if (sOAuthToken == null) {
			sOAuthToken = PreferenceManager.getDefaultSharedPreferences(context).getString(FOURSQUARE_TOKEN, null);
		}
		return !TextUtils.isEmpty(sOAuthToken);
	}
	
	public static void logOut(Context context) {
		// Clearing the cache first means the next appendParameters rereads preferences, finds no
		// token and falls back to client_id and client_secret.
		sOAuthToken = null;
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
		editor.remove(FOURSQUARE_TOKEN);
		editor.apply();
		
		AccountTokenTable table = (AccountTokenTable) PhoneLinkApp.getInstance().getDb().getTable(AccountToken.class);
		// The double cast through the raw type turns the returned list into
		// ArrayList<AccountToken>; it throws ClassCastException if the object is not an ArrayList.
		ArrayList<AccountToken> accountTokens =
				(ArrayList<AccountToken>) (ArrayList) table.findByAccountType(FOURSQUARE_ACCOUNT_TYPE);
		
		// Delete any token which belongs to foursquare.
		for (AccountToken accountToken : accountTokens) {
			String token = accountToken.getAuthToken(FOURSQUARE_TOKEN_TYPE);
			// Rows of this account type without a Foursquare token are kept.
			if (token != null) {
				table.delete(accountToken);
			}
		}
		
		// Pushes the reduced token set to the connected device.
		updateAccountTokens();
	}

	private static String getServerUrl(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context)
				.getString(PREF_FOURSQUARE_SERVER, FOURSQAURE_SERVER_URL);
	}

	public static void updateAccountTokens() {
		// Does nothing when no SPP client is connected, and a failed send is swallowed, so logOut
		// does not fail on transport errors.
		SppClient client = BluetoothWrapperService.getSppClient();
		if (client != null) {
			try {
				// Keeps the IOException handler valid for the compiler.
				if (false) {
					throw (IOException) null;
				}
				client.sendRequest(new UpdateAccountTokensRequest());
			} catch (IOException e) {
			}
		}
	}
	
	/**
	 * Example: server S, token T, location 47.5,-122.3 and query "coffee shop" give S +
	 * "venues/search?v=20140228&oauth_token=T&ll=47.5,-122.3&limit=50&query=coffee+shop&intent=checkin".
	 * Location must be non-null.
	 */
	public static String venueSearchUrl(Context context, Location location, String query) {
		double lat = location.getLatitude();
		double lng = location.getLongitude();
		
		StringBuilder querySearch = new StringBuilder();
		querySearch.append(getServerUrl(context));
		querySearch.append("venues/search?");
		// appendParameters must come right after '?', because it starts with "v=" and no '&';
		// every later parameter supplies its own leading '&'.
		querySearch = appendParameters(context, querySearch);
		querySearch.append("&ll=");
		querySearch.append(lat + "," + lng);
		querySearch.append("&limit=50");  // Limit retrieved results to 50
		
		// A null or empty query is left out entirely. If encoding fails, "&query=" stays with an
		// empty value.
		if (query != null && query.length() > 0) {
			querySearch.append("&query=");
			try {
				querySearch.append(URLEncoder.encode(query,"UTF-8"));
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		
		// Return only places that you can check into
		querySearch.append("&intent=checkin");
		
		return querySearch.toString();
	}
	
	/**
	 * specialsOnly switches both the endpoint and the intent; either way, results are capped at 50
	 * within 10000 m.
	 */
	public static String venueExploreUrl(Context context, Location location, String query, boolean specialsOnly) {
		StringBuilder querySearch = new StringBuilder();
		querySearch.append(getServerUrl(context));
		if (specialsOnly) {
			querySearch.append("specials/search?");
		} else {
			querySearch.append("venues/explore?");
		}
		querySearch = appendParameters(context, querySearch);
		
		querySearch.append("&ll=");
		querySearch.append(location.getLatitude());
		querySearch.append(",");
		querySearch.append(location.getLongitude());
		
		querySearch.append("&limit=50"); // Limit retrieved results to 50
		
		// Only get venues within 10km.
		querySearch.append("&radius=10000");
		if (specialsOnly) {
			querySearch.append("&intent=specials");
		} else {
			// Return only places that you can check into
			querySearch.append("&intent=checkin");
		}
		
		if (query != null && query.length() > 0) {
			querySearch.append("&query=");
			try {
				querySearch.append(URLEncoder.encode(query,"UTF-8"));
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		
		return querySearch.toString();
	}
	
	/**
	 * The radius is 1000 m, and no query or intent is sent.
	 */
	public static String venueTrendingUrl(Context context, Location location) {
		StringBuilder querySearch = new StringBuilder();
		querySearch.append(getServerUrl(context));
		querySearch.append("venues/trending?");
		querySearch = appendParameters(context, querySearch);
		querySearch.append("&ll=");
		querySearch.append(location.getLatitude());
		querySearch.append(",");
		querySearch.append(location.getLongitude());
		
		querySearch.append("&limit=50"); // Limit retrieved results to 50
		
		querySearch.append("&radius=1000");  // Only venues within 1km
		
		return querySearch.toString();
	}
	
	/**
	 * venueId goes into the path unencoded; for example, id "abc" gives S +
	 * "venues/abc?v=20140228&...".
	 */
	public static String venueDetailsUrl(Context context, String venueId) {
		StringBuilder querySearch = new StringBuilder();
		querySearch.append(getServerUrl(context));
		querySearch.append("venues/");
		querySearch.append(venueId);
		querySearch.append("?");
		querySearch = appendParameters(context, querySearch);
		return querySearch.toString();
	}
	
	/**
	 * Sends a POST whose parameters are all in the query string, with no request body. broadcast
	 * is appended unencoded, while message goes through EncodingUtil.encodeURIComponent. A non-200
	 * status throws HttpResponseCodeException before any body is read. The result is the response
	 * body with its line breaks removed, because readLine drops them and the lines are
	 * concatenated.
	 */
	public static String blockingFoursquareCheckin(Context context, String venueId, Location location,
			String message, String broadcast)
		throws HttpResponseCodeException, IOException {

		StringBuilder urlsb = new StringBuilder();
		urlsb.append(getServerUrl(context));
		urlsb.append("checkins/add?");
		urlsb = appendParameters(context, urlsb);
		
		urlsb.append("&ll=");
		urlsb.append(location.getLatitude());
		urlsb.append(",");
		urlsb.append(location.getLongitude());
		
		urlsb.append("&llAcc=");
		// Accuracy comes from the Location's getAccuracy() float.
		urlsb.append(location.getAccuracy());
		
		urlsb.append("&venueId=");
		urlsb.append(venueId);
		
		urlsb.append("&broadcast=");
		urlsb.append(broadcast);
		
		if (message != null && message.length() > 0) {
			message = EncodingUtil.encodeURIComponent(message);
			urlsb.append("&shout=");
			urlsb.append(message);
		}

		InputStream in = null;
		try {
			URL url = new URL(urlsb.toString());

			HttpURLConnection connection = (HttpURLConnection) url.openConnection();
			connection.setConnectTimeout(30000);
			connection.setReadTimeout(30000);
			connection.setDoOutput(false);
			connection.setDoInput(true);
			connection.setUseCaches(false);
			connection.setRequestMethod("POST");
			connection.connect();

			int responseCode = connection.getResponseCode();
			if (responseCode != HttpURLConnection.HTTP_OK) {
				throw new HttpResponseCodeException(responseCode);
			}

			in = connection.getInputStream();

			// Decodes with the platform default charset.
			BufferedReader reader = new BufferedReader(new InputStreamReader(in));
			String line;

			StringBuilder sb = new StringBuilder();
			while ((line = reader.readLine()) != null) {
				sb.append(line);
			}

			return sb.toString();
		} finally {
			// On a non-200 response no stream was opened, so nothing is closed.
			if (in != null) {
				com.garmin.android.obn.client.util.io.IOAssistant.closeQuietly(in);
			}
		}
	}
	
	/**
	 * If the user is authorized by foursquare, appends oauth_token
	 * to the given StringBuilder; otherwise, appends client_id and client_secret.
	 */
	private static StringBuilder appendParameters(Context context, StringBuilder sb) {
		sb.append("v=");
		sb.append(FOURSQUARE_VERSION);
		
		if (sOAuthToken == null) {
			sOAuthToken = PreferenceManager.getDefaultSharedPreferences(context).getString(FOURSQUARE_TOKEN, null);
		}
		
		// A cached token takes the user-authenticated path; otherwise the app's client credentials
		// come from string resources.
		if (sOAuthToken != null) {
			sb.append("&oauth_token=");
			sb.append(sOAuthToken);
		} else {
			sb.append("&client_id=");
			sb.append(context.getString(R.string.foursquare_client_id));
			sb.append("&client_secret=");
			sb.append(context.getString(R.string.foursquare_client_secret));
		}
		
		return sb;
	}
	
	/**
	 * GET counterpart of the check-in call: the same 30 s connect and read timeouts and the same
	 * 200-only rule. It returns the body as one string with newlines stripped, which is harmless
	 * for JSON.
	 */
	public static String blockingFoursquareQuery(String url) throws HttpResponseCodeException, IOException {
		InputStream in = null;
		try {
			URL httpUrl = new URL(url);

			HttpURLConnection connection = (HttpURLConnection) httpUrl.openConnection();
			connection.setRequestProperty("Accept-Encoding", "gzip");
			connection.setConnectTimeout(30000);
			connection.setReadTimeout(30000);
			connection.setDoOutput(false);
			connection.setDoInput(true);
			connection.setUseCaches(false);
			connection.setRequestMethod("GET");
			connection.connect();

			int responseCode = connection.getResponseCode();
			if (responseCode != HttpURLConnection.HTTP_OK) {
				throw new HttpResponseCodeException(responseCode);
			}

			in = connection.getInputStream();
			// Setting Accept-Encoding explicitly turns off HttpURLConnection's transparent
			// decompression, so the stream is wrapped by hand, and only when the server reports
			// gzip.
			if ("gzip".equals(connection.getContentEncoding())) {
				in = new GZIPInputStream(in);
			}

			BufferedReader reader = new BufferedReader(new InputStreamReader(in));
			String line;

			StringBuilder sb = new StringBuilder();
			while ((line = reader.readLine()) != null) {
				sb.append(line);
			}

			return sb.toString();
		} finally {
			if (in != null) {
				IOAssistant.closeQuietly(in);
			}
		}
	}
	
	/**
	 * Keeps the input order and skips venues whose coordinates fail to parse. A JSONException from
	 * any single venue aborts the whole list.
	 */
	public static List<Place> parseFoursquareVenues(Context context, JSONArray venues) throws JSONException {
		ArrayList<Place> places = new ArrayList<Place>();
		for (int i = 0; i < venues.length(); i++) {
			JSONObject jsonVenue = venues.getJSONObject(i);
			Place place = parseFoursquareVenue(context, jsonVenue);
			if (place != null) {
				places.add(place);
			}
		}
		
		return places;
	}
	
	/**
	 * Takes apart the JSON text of a photo object without a JSON parser. Requires exactly the
	 * field order suffix, then prefix, with the URL with scheme in the second field. Example:
	 * {"suffix":"S","prefix":"https:P"} with size "36x36" gives "https:P36x36S". suffixParts
	 * holds the first field and prefixParts the second. An empty string, or one without a
	 * comma, yields "". A second field with fewer than two colons throws
	 * ArrayIndexOutOfBoundsException. null throws NullPointerException.
	 */
	public static String extractPhotoHyperlink(String photoString, String size) {
		String result = "";
		if (photoString.length() > 0){
			String[] fields = photoString.split(",");
			if (fields.length > 1) {
				String[] suffixParts = fields[0].split(":");
				String[] prefixParts = fields[1].split(":");
				
				// Continuing the javadoc example, fields[1] is "\"prefix\":\"https:P\"}".
				// Splitting on ':' gives "\"prefix\"", "\"https" and "P\"}", so parts 1 and 2
				// rejoin around the scheme colon. Stripping the punctuation then leaves
				// "https:P36x36S".
				String hyperlink = prefixParts[1] + ":" + prefixParts[2] + size + suffixParts[1];
				hyperlink = hyperlink.replace("}", "");  // Remove all }
				hyperlink = hyperlink.replace("\"", "");  // Remove quotation marks
				hyperlink = hyperlink.replace("{", "");  // Remove all {
				// This also turns JSON-escaped "\/" back into "/".
				hyperlink = hyperlink.replace("\\", "");  // Remove all '\' ; these characters are used to escape other characters
				
				result = hyperlink;
			} 
		}
		return result;
	}
	
	/**
	 * Creates a URL for a any arbitrary size icon.
	 * @param suffix string.  (Ex: .png )
	 * @param prefix the url back to /icons/categories/food_
	 * @param size the need size    	
	 * @param isCategory whether "bg_" is inserted before the size
	 * @return URL to request the icon.
	 */
	public static String createPhotoHyperlink(String prefix, String suffix, String size, boolean isCategory){
		// Example: prefix "P", suffix ".png", size "88" and isCategory true give "Pbg_88.png".
		StringBuilder sb = new StringBuilder(prefix);
		if (isCategory) {
			sb.append("bg_");
		}
		sb.append(size);
		sb.append(suffix);
		return sb.toString();
	}
	
	/**
	 * Returns null when lat or lng are not numeric. Throws JSONException when location, name or id
	 * are missing. Every other field is optional. Through hereNow, it may also set or clear the
	 * static check-in state.
	 */
	public static Place parseFoursquareVenue(Context context, JSONObject jsonVenue) throws JSONException {
		JSONObject jsonLocation = jsonVenue.getJSONObject("location");
		if (jsonLocation == null) {
			return null;
		}
		
		double lat, lng;
		
		try {
			// getString returns a JSON number as text, which is then parsed; a non-numeric value
			// makes the whole venue null.
			lat = Double.parseDouble(jsonLocation.getString("lat"));
			lng = Double.parseDouble(jsonLocation.getString("lng"));
		} catch (NumberFormatException e) {
			return null;
		}

		// Coordinates inside the region polygon are converted with wgsToGcjByMath before the Place
		// is built; others stay unchanged.
		if (GPSUtil.isInChina(new LatLng(lat, lng))) {
			com.baidu.mapapi.model.LatLng baiduLatLng = BaiduUtil.wgsToGcjByMath(new LatLng(lat, lng));
			lat = baiduLatLng.latitude;
			lng = baiduLatLng.longitude;
		}

		Place place = new Place(Place.PlaceType.FOURSQUARE, lat, lng);

		place.setName(jsonVenue.getString("name"));

		// optString yields "" for absent keys, so missing address parts become empty strings, not
		// null.
		Address address = new Address(Locale.getDefault());
		address.setThoroughfare(jsonLocation.optString("address"));
		address.setLocality(jsonLocation.optString("city"));
		address.setAdminArea(jsonLocation.optString("state"));
		address.setCountryName(jsonLocation.optString("country"));
		address.setPostalCode(jsonLocation.optString("postalCode"));

		JSONObject jsonContact = jsonVenue.optJSONObject("contact");
		if (jsonContact != null) {
			address.setPhone(jsonContact.optString("phone"));
			SocialAttribute.setTwitter(place, jsonContact.optString("twitter"));
			AddressAttribute.setDisplayPhoneNumber(place, jsonContact.optString("formattedPhone"));
		}
		AddressAttribute.setAddress(place, address);

		// getString makes the id mandatory, unlike the optString fields around it.
		SocialAttribute.setNetworkId(place, jsonVenue.getString("id"));  // Always set this for further queries to foursquare
		SocialAttribute.setDescription(place, jsonVenue.optString("description"));
		SocialAttribute.setLink(place, jsonVenue.optString("canonicalUrl"));
		SocialAttribute.setUrl(place, jsonVenue.optString("url"));

		JSONObject jsonMenu = jsonVenue.optJSONObject("menu");
		if (jsonMenu != null) {
			SocialAttribute.setMenuUrl(place, jsonMenu.optString("mobileUrl"));
		}

		JSONObject jsonEvents = jsonVenue.optJSONObject("events");
		if (jsonEvents != null) {
			SocialAttribute.setEvents(place, jsonEvents.optString("summary"));
		}

		// Visitors map to users who have been at this location
		JSONObject jsonBeenHere = jsonVenue.optJSONObject("beenHere");
		if (jsonBeenHere != null) {
			SocialAttribute.setBeenHere(place, jsonBeenHere.optInt("count"));
		}

		// Foursquare venues can have multiple categories, but we're only going to use the primary category.
		JSONArray jsonCategories = jsonVenue.optJSONArray("categories");
		// Only the first category whose primary flag is true is used; break skips the rest.
		// getBoolean throws if an examined category lacks "primary".
		if (jsonCategories != null) {
			for (int i = 0; i < jsonCategories.length(); ++i) {
				JSONObject jsonCategory = jsonCategories.optJSONObject(i);
				if (jsonCategory.getBoolean("primary")) {
					SocialAttribute.setCategory(place, jsonCategory.optString("name"));

					// Icons map to category icons
					JSONObject jsonIcon = jsonCategory.optJSONObject("icon");
					if (jsonIcon != null) {
						SocialAttribute.setIconUrl(place,
								createPhotoHyperlink(jsonIcon.optString("prefix"),
										jsonIcon.optString("suffix"),
										FOURSQUARE_CATEGORY_IMAGE_SIZE_XLARGE,
										true));
					}

					break;
				}
			}
		}

		// Only the first item of the first tips group is kept.
		JSONObject jsonTips = jsonVenue.optJSONObject("tips");
		if (jsonTips != null) {
			JSONArray jsonGroups = jsonTips.optJSONArray("groups");
			if (jsonGroups != null && jsonGroups.length() > 0) {
				JSONObject jsonGroup = jsonGroups.optJSONObject(0);
				if (jsonGroup != null) {
					JSONArray jsonItems = jsonGroup.optJSONArray("items");
					if (jsonItems != null) {
						JSONObject jsonItem = jsonItems.optJSONObject(0);
						if (jsonItem != null) {
							SocialAttribute.setTip(place, jsonItem.optString("text"));
						}
					}
				}
			}
		}

		JSONObject jsonSpecials = jsonVenue.optJSONObject("specials");
		if (jsonSpecials != null) {
			// Once count is positive, "items" is required, and only its first entry is read.
			if (jsonSpecials.optInt("count", 0) > 0) {
				JSONArray jsonItems = jsonSpecials.getJSONArray("items");
				JSONObject jsonItem = jsonItems.optJSONObject(0);
				SocialAttribute.setSpecialMessage(place, jsonItem.optString("message"));
				SocialAttribute.setSpecialTitle(place, jsonItem.optString("title"));
			}
		}

		JSONObject jsonCheckinData = jsonVenue.optJSONObject("stats");
		if (jsonCheckinData != null) {
			SocialAttribute.setCheckins(place, jsonCheckinData.optInt("checkinsCount"));
			SocialAttribute.setUsers(place, jsonCheckinData.optInt("usersCount"));
		}

		// optString on the nested photo object returns its JSON text, which extractPhotoHyperlink
		// then takes apart at SMALL size.
		JSONObject jsonMayor = jsonVenue.optJSONObject("mayor");
		if (jsonMayor != null) {
			jsonMayor = jsonMayor.optJSONObject("user");
			if (jsonMayor != null) {
				Bundle bundle = new Bundle();
				// The photo is stored as a small-size hyperlink.
				String[] mayorData = {"firstName", "lastName", "photo", "id"};

				for (String s : mayorData) {
					if (s.equals("photo")) {
						bundle.putString(s, FoursquareHelper.extractPhotoHyperlink(jsonMayor.optString(s), FOURSQUARE_IMAGE_SIZE_SMALL));						
					} else{
						bundle.putString(s, jsonMayor.optString(s));
					}
				}
				SocialAttribute.setMayor(place, bundle);
			}
		}

		JSONObject jsonHereNow = jsonVenue.optJSONObject("hereNow");
		if (jsonHereNow != null) {
			// The reported count is stored as given, whether or not groups are present.
			SocialAttribute.setHereNow(place, jsonHereNow.optInt("count"));
			JSONArray jsonGroups = jsonHereNow.optJSONArray("groups");
			if (jsonGroups != null) {
				// count acts as a flag, set to 1 once the current user appears with relationship
				// "self". friends counts the other users in "friends" groups. Users from every
				// group go into usersHere.
				int count = 0;
				int friends = 0;
				ArrayList<Bundle> usersHere = new ArrayList<Bundle>();
				for (int i = 0; i < jsonGroups.length(); ++i) {
					JSONObject jsonGroup = jsonGroups.getJSONObject(i);
					JSONArray jsonItems = jsonGroup.optJSONArray("items");
					if (jsonItems != null) {
						for (int j = 0; j < jsonItems.length(); j++) {
							JSONObject jsonUser = jsonItems.getJSONObject(j).getJSONObject("user");

							// Check to see if our user ID is included in people who are currently here
							if (jsonGroup.getString("type").equals("friends")) {
								String relationship = jsonUser.optString("relationship");
								if (relationship != null && relationship.equals("self")) {
									count = 1;
								} else {
									++friends;
								}
							}

							String firstName = jsonUser.optString("firstName");
							String lastName = jsonUser.optString("lastName");

							String fullName;
							// Both names give "First Last"; a missing first name gives the last
							// name, which may be ""; otherwise the first name is used alone.
							if (!TextUtils.isEmpty(firstName) && !TextUtils.isEmpty(lastName)) {
								fullName = firstName + " " + lastName;
							} else if (TextUtils.isEmpty(firstName)) {
								fullName = lastName;
							} else {
								fullName = firstName;
							}

							// Add this user's name and Id to the here now list
							Bundle bundle = new Bundle(3);
							bundle.putString(USER_ID, jsonUser.getString("id"));
							bundle.putString(USER_NAME, fullName);
							// Unlike the mayor photo, this stores the raw photo JSON text without
							// building a URL.
							bundle.putString(USER_PHOTO, jsonUser.optString("photo"));
							usersHere.add(bundle);
						}
					}

					// This runs after each group, and count is never reset. Once "self" is seen,
					// every later group stamps the check-in again. If "self" is never seen, an
					// unexpired check-in at this place is cleared.
					if (count != 0) {
						FoursquareHelper.setCheckedInPlace(place);
					} else if (FoursquareHelper.isCheckedIn(place)) {
						FoursquareHelper.setCheckedInPlace(null);
					}
				}

				SocialAttribute.setUsersHereNow(place, usersHere);
				SocialAttribute.setFriendsHere(place, friends);
			}
		}

		return place;
	}
}
