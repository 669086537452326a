/*
 * Keeps the search type, subtype, term and tag of a suggestion place as strings in the place's
 * attribute Bundle under fixed "suggestion." keys. Setters need a non-null place and bundle;
 * getters return null when the place, its bundle or the key is missing. setClassLoader points that
 * bundle at the context's class loader, which Bundle uses when it recreates custom Parcelable
 * values from parceled data.
 */
package com.garmin.android.obn.client.location.attributes;

import android.content.Context;
import android.os.Bundle;

import com.garmin.android.obn.client.location.Place;

public class SuggestionAttribute {

	private static final String SEARCH_TYPE = "suggestion.searchtype";
	private static final String SEARCH_SUBTYPE = "suggestion.searchsubtype";
	private static final String SEARCH_TERM = "suggestion.searchterm";
	private static final String SEARCH_TAG = "suggestion.searchtag";
	
	/**
	 * Throws NullPointerException on a null destination, unlike the getters in this class.
	 */
	public static void setClassLoader(Context ctx, Place destination) {
		Bundle bundle = destination.getAttributes();
		bundle.setClassLoader(ctx.getClassLoader());
	}
	
	public static void setSearchType(Place suggestion, String type) {
		suggestion.getAttributes().putString(SEARCH_TYPE, type);
	}
	
	/**
	 * Returns null rather than throwing for a null place or bundle.
	 */
	public static String getSearchType(Place suggestion) {
		String type = null;
		if (suggestion != null) {
			Bundle bundle = suggestion.getAttributes();
			if (bundle != null) {
				type = bundle.getString(SEARCH_TYPE);
			}
		}
		return type;
	}
	
	public static void setSearchSubType(Place suggestion, String subType) {
		suggestion.getAttributes().putString(SEARCH_SUBTYPE, subType);
	}
	
	public static String getSearchSubType(Place suggestion) {
		String subType = null;
		if (suggestion != null) {
			Bundle bundle = suggestion.getAttributes();
			if (bundle != null) {
				subType = bundle.getString(SEARCH_SUBTYPE);
			}
		}
		return subType;
	}
	
	public static void setSearchTerm(Place suggestion, String term) {
		suggestion.getAttributes().putString(SEARCH_TERM, term);
	}
	
	public static String getSearchTerm(Place suggestion) {
		String term = null;
		if (suggestion != null) {
			Bundle bundle = suggestion.getAttributes();
			if (bundle != null) {
				term = bundle.getString(SEARCH_TERM);
			}
		}
		return term;
	}
	
	public static void setSearchTag(Place suggestion, String tag) {
		suggestion.getAttributes().putString(SEARCH_TAG, tag);
	}
	
	public static String getSearchTag(Place suggestion) {
		String tag = null;
		if (suggestion != null) {
			Bundle bundle = suggestion.getAttributes();
			if (bundle != null) {
				tag = bundle.getString(SEARCH_TAG);
			}
		}
		return tag;
	}
}
