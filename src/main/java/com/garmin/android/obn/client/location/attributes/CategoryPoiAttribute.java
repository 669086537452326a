package com.garmin.android.obn.client.location.attributes;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.SparseArray;

import com.garmin.android.obn.client.R;
import com.garmin.android.obn.client.location.Place;

/**
 * Defines POI specialization of a location.
 *
 */
public class CategoryPoiAttribute {
	
	private static final String SUBTYPE = "category.type";
	private static final String TYPE = "category.subtype";
	/** Icon resource id */
	private static final String ICON = "category.icon";
	/** SearchTerm id*/
	private static final String SEARCH_TERM = "category.searchterm";
	/** SearchTag id*/
	private static final String SEARCH_TAG = "category.searchtag";

	/**
	 * Decoded icons keyed by drawable resource id, shared by all callers and kept until purge()
	 * runs; every access holds the lock on this array.
	 */
	private static final SparseArray<Bitmap> CACHE = new SparseArray<Bitmap>();

	/**
	 * Sets a POI type and subtype for the given location
	 * @param location the Place to set the attribute
	 * @param type POI type
	 * @param subtype POI subtype
	 */
	public static void setPoiType(Place location, int type, int subtype) {
		// Type and subtype are always written together, which hasIcon relies on when no explicit
		// icon is set.
		location.getAttributes().putInt(TYPE, type);
		location.getAttributes().putInt(SUBTYPE, subtype);
	}

	/**
	 * Gets a POI type
	 * @param place the Place from where to retrieve the attribute
	 * @return POI type
	 */
	public static int getPoiType(Place place) {
		// A null place, a null bundle or a missing key all give 0.
		int rslt = 0;
		if(place != null) {
			Bundle bundle = place.getAttributes();
			if(bundle != null) {
				rslt = bundle.getInt(TYPE);
			}
		}
		return rslt;
	}

	/**
	 * Gets a POI subtype
	 * @param place the Place from where to retrieve the attribute
	 * @return POI subtype
	 */
	public static int getPoiSubType(Place place) {
		int rslt = 0;
		if(place != null) {
			Bundle bundle = place.getAttributes();
			if(bundle != null) {
				rslt = bundle.getInt(SUBTYPE);
			}
		}
		return rslt;
	}

	/**
	 * Determines whether the given location contains the Icon attribute
	 * @param place the Place to check
	 * @return true if the Place contains the Icon attribute
	 */
	public static boolean hasIcon(Place place) {
		// True when both type keys are present or an explicit icon was set; getIconRes still
		// returns a fallback icon for places that fail this check.
		return place != null 
					&& ((place.getAttributes().containsKey(TYPE) && place.getAttributes().containsKey(SUBTYPE))
						|| place.getAttributes().containsKey(ICON));
	}

	/**
	 * Sets a icon resource for the given location
	 * @param place  the Place to set the attribute
	 * @param iconRes  icon resource
	 */
	public static void setIconRes(Place place, int iconRes) {
		place.getAttributes().putInt(ICON, iconRes);
	}
	
	/**
	 * Gets a icon resource for the given location
	 * @param place the Place from where to retrieve the attribute
	 * @return icon resource, if any
	 */
	public static int getIconRes(Place place) {
		// An explicit icon wins; 0, including an absent key, falls through to the type and subtype
		// table.
		int rslt = place.getAttributes().getInt(ICON);
		
		if(rslt == 0) {
			int category = getPoiType(place);
			int subcategory = getPoiSubType(place);

			// types above 225 carry an offset of 225
			if (category > 225) category -= 225;
			
			final boolean isSuggestion = place.getType() == Place.PlaceType.SUGGESTION;

			// After the offset, 268 and 43 both select the lodging icon; each case picks the
			// suggestion or POI variant of the same drawable.
			switch (category) {
			case 42: rslt = isSuggestion ? R.drawable.map_icon_suggestion_knife : R.drawable.map_icon_poi_knife; break;
			case 43: rslt = isSuggestion ? R.drawable.map_icon_suggestion_lodging : R.drawable.map_icon_poi_lodging; break;
			case 44:
				switch (subcategory) {
				case 11: rslt = isSuggestion ? R.drawable.map_icon_suggestion_church : R.drawable.map_icon_poi_church; break;
				case 5: rslt = isSuggestion ? R.drawable.map_icon_suggestion_school : R.drawable.map_icon_poi_school; break;
				default: rslt = isSuggestion ? R.drawable.map_icon_suggestion_attraction : R.drawable.map_icon_poi_attraction; break;
				}
				break;
			case 45: rslt = isSuggestion ? R.drawable.map_icon_suggestion_entertainment : R.drawable.map_icon_poi_entertainment; break;
			case 46: 
				switch (subcategory) {
				case 6: rslt = isSuggestion ? R.drawable.map_icon_suggestion_fuel : R.drawable.map_icon_poi_fuel; break;
				default: rslt = isSuggestion ? R.drawable.map_icon_suggestion_shopping : R.drawable.map_icon_poi_shopping; break;
				}
				break;
			case 47:
				switch (subcategory) {
				case 1: rslt = isSuggestion ? R.drawable.map_icon_suggestion_fuel : R.drawable.map_icon_poi_fuel; break;
				case 2: 
				case 7: 
				case 14: rslt = isSuggestion ? R.drawable.map_icon_suggestion_car : R.drawable.map_icon_poi_car; break;
				case 3:
				case 10: rslt = isSuggestion ? R.drawable.map_icon_suggestion_car_repair : R.drawable.map_icon_poi_car_repair; break;
				case 5: 
				case 21: rslt = isSuggestion ? R.drawable.map_icon_suggestion_building : R.drawable.map_icon_poi_building; break;
				case 6: rslt = isSuggestion ? R.drawable.map_icon_suggestion_bank : R.drawable.map_icon_poi_bank; break;
				case 8: rslt = isSuggestion ? R.drawable.map_icon_suggestion_bus : R.drawable.map_icon_poi_bus; break;
				case 11: rslt = isSuggestion ? R.drawable.map_icon_suggestion_parking : R.drawable.map_icon_poi_parking; break;
				case 12: rslt = isSuggestion ? R.drawable.map_icon_suggestion_restroom : R.drawable.map_icon_poi_restroom; break;
				case 23: rslt = isSuggestion ? R.drawable.map_icon_suggestion_transportation : R.drawable.map_icon_poi_transportation; break;
				}
				break;
			case 48:
				switch (subcategory) {
				case 1:
				case 8: rslt = isSuggestion ? R.drawable.map_icon_suggestion_badge : R.drawable.map_icon_poi_badge; break;
				case 2: rslt = isSuggestion ? R.drawable.map_icon_suggestion_first_aid : R.drawable.map_icon_poi_first_aid; break;
				case 3: rslt = isSuggestion ? R.drawable.map_icon_suggestion_city_hall : R.drawable.map_icon_poi_city_hall; break;
				case 4: rslt = isSuggestion ? R.drawable.map_icon_suggestion_scale : R.drawable.map_icon_poi_scale; break;
				case 5:
				case 7: rslt = isSuggestion ? R.drawable.map_icon_suggestion_building : R.drawable.map_icon_poi_building; break;
				}
				break;
			}
			
			// Categories with no case, and subcategories of 47 or 48 with no case, end here with
			// the generic 'more' icon.
			if(rslt == 0) {
				rslt = isSuggestion ? R.drawable.map_icon_suggestion_more : R.drawable.map_icon_poi_more;
			}
		}

		return rslt;
	}
	
	/**
	 * Gets an POI icon bitmap for the given location
	 * @param context the Context used to load the resource
	 * @param place the Place from where to retrieve the attribute
	 * @return icon bitmap, if any
	 */
	public static Bitmap getIcon(Context context, Place place) {
		Bitmap rslt = null;
		int iconRes = getIconRes(place);

		// Only a non-zero resource id is looked up or decoded.
		if (iconRes != 0) {
			synchronized (CACHE) {
				// SparseArray.get returns null both for a missing id and for a stored null, so a
				// resource that failed to decode is tried again on the next call.
				rslt = CACHE.get(iconRes);
				if (rslt == null) {
					// Decoding happens under the lock, so concurrent first requests for the same
					// icon wait instead of decoding it twice.
					rslt = BitmapFactory.decodeResource(
							context.getApplicationContext().getResources(), iconRes);
					CACHE.put(iconRes, rslt);
				}
			}
		}

		return rslt;
	}
	
	/**
	 * Sets a POI search term for the given location
	 * @param place the Place to set the attribute
	 * @param searchTerm search term
	 */
	public static void setSearchTerm(Place place, String searchTerm) {
		place.getAttributes().putString(SEARCH_TERM, searchTerm);
	}
	
	/**
	 * Gets a POI search term for the given location
	 * @param place the Place from where to retrieve the attribute
	 * @return searchTerm, if any
	 */
	public static String getSearchTerm(Place place) {
		// Null place, null bundle or missing key give null.
		String rslt = null;
		
		if(place != null) {
			Bundle bundle = place.getAttributes();
			if(bundle != null) {
				rslt = bundle.getString(SEARCH_TERM);
			}
		}
		return rslt;
	}
	
	/**
	 * Sets a POI search tag for the given location
	 * @param place the Place to set the attribute
	 * @param searchTag search tag
	 */
	public static void setSearchTag(Place place, String searchTag) {
		place.getAttributes().putString(SEARCH_TAG, searchTag);
	}
	
	/**
	 * Gets a POI search tag for the given location
	 * @param place the Place from where to retrieve the attribute
	 * @return searchTag, if any
	 */
	public static String getSearchTag(Place place) {
		String rslt = null;
		
		if(place != null) {
			Bundle bundle = place.getAttributes();
			if(bundle != null) {
				rslt = bundle.getString(SEARCH_TAG);
			}
		}
		return rslt;
	}
	
	public static void purge() {
		// Drops every cached bitmap; callers that already hold one keep their reference.
		synchronized (CACHE) {
			CACHE.clear();
		}
	}

}
