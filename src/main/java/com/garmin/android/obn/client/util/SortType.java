package com.garmin.android.obn.client.util;

import android.content.Context;

import com.garmin.android.obn.client.R;

import java.util.List;

/**
 * Enumeration class providing options for how to sort search results.
 */
public enum SortType {

	/**
	 * Declaration order must match sStringIdTable, which getString indexes by ordinal().
	 */
	RELEVANCE,
	DISTANCE,
	NAME,
	PRICE,
	IMPACT,
	DATE_CREATED,
	CITY;
	
	/**
	 * Returns an array of String representations of the SortTypes in the given list, localized for the specified Context.
	 */
	public static String[] stringArray( Context context, List<SortType> sortTypes ) {
		// Empty input gives an empty array; a null element throws NullPointerException.
		String[] stringArray = new String[sortTypes.size()];
		for ( int i = 0; i < sortTypes.size(); i++ ) {
			stringArray[i] = sortTypes.get( i ).getString( context );
		}
		return stringArray;
	}
	
	/**
	 * Returns an array of String representations of the SortTypes in the given array, localized for the specified Context.
	 */
	public static String[] stringArray( Context context, SortType[] sortTypes ) {
		String[] stringArray = new String[sortTypes.length];
		for ( int i = 0; i < sortTypes.length; i++ ) {
			stringArray[i] = sortTypes[i].getString( context );
		}
		return stringArray;
	}
	
	/**
	 * One entry per constant, in declaration order. Adding or reordering constants without
	 * updating this mislabels them or throws ArrayIndexOutOfBoundsException.
	 */
	private static int[] sStringIdTable = new int[] {
		R.string.sort_type_relevance,
		R.string.sort_type_distance,
		R.string.sort_type_name,
		R.string.sort_type_price,
		R.string.sort_type_impact,
		R.string.sort_type_date_created,
		R.string.sort_type_city
	};
	
	/**
	 * Returns a String representation of this SortType, localized for the specified Context.
	 */
	public String getString( Context context ) {
		return context.getString( sStringIdTable[ordinal()] );
	}
}
