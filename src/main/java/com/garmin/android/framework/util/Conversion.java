package com.garmin.android.framework.util;

/**
 * Utility class for Time conversions
 */
public class Conversion {
	/** Number of seconds between 1970 epoch and 1989 Garmin epoch */
	public final static long TIME_SINCE_1970_GTIME  = 631065600L;

	/**
	 * Convert epoch time in milliseconds to garmin time
	 */
	public static long convertToGarminTime(long epochMs) {
		// Milliseconds are truncated to seconds. 631065600000 ms gives 0, and earlier times give
		// negative values.
		return epochMs/1000 - TIME_SINCE_1970_GTIME;
	}
	
	/**
	 * Convert epoch time in milliseconds from garmin time
	 */
	public static long convertFromGarminTime(long utc) {
		return 1000*(utc + TIME_SINCE_1970_GTIME);
	}
}
