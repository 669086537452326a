/*
 * Gives whole-unit differences between two millisecond timestamps and converts counts of units
 * back to milliseconds, each coarser step built on the next finer one; it also sets the time of
 * day of a date or calendar to noon.
 */
package com.garmin.android.api.btlink.util;

import java.util.Calendar;
import java.util.Date;

/**
 * Date and time related utilities.
 *
 *
 */
public class Dates {
	public static Calendar sCalendar = Calendar.getInstance();

	//Returns difference in miliseconds
	public static long msBetween(long time1, long time2) {
		// Order of arguments does not matter, since the absolute difference is returned.
		long diff = time1 - time2;
		return Math.abs(diff);
	}

	//Returns difference in seconds
	public static long secondsBetween(long time1, long time2) {
		return msBetween(time1, time2) / 1000;
	}

	//Returns difference in minutes
	public static long minutesBetween(long time1, long time2) {
		long diff = secondsBetween(time1, time2);
		return diff / 60;
	}

	//Returns difference in hours
	public static long hoursBetween(long time1, long time2) {
		long diff = minutesBetween(time1, time2);
		return diff / 60;
	}

	//Returns difference in days
	public static long daysBetween(long time1, long time2) {
		// Each step divides a truncated result, so values round down: 90,061,000 ms gives 90,061
		// s, 1,501 min, 25 h, then 1 day.
		long diff = hoursBetween(time1, time2);
		return diff / 24;
	}

	//Returns difference in weeks
	public static long weeksBetween(long time1, long time2) {
		long diff = daysBetween(time1, time2);
		return diff / 7;
	}

	//Returns difference in years
	public static long yearsBetween(long time1, long time2) {
		long diff = daysBetween(time1, time2);
		// Years are taken as 365 days each, with no leap-year adjustment.
		return diff / 365;
	}

	//Converts to ms
	public static long toMsFromSeconds(long diff) {
		return (1000 * diff);
	}

	public static long toMsFromMinutes(long diff) {
		return toMsFromSeconds(diff * 60);
	}

	public static long toMsFromHours(long diff) {
		return toMsFromMinutes(diff * 60);
	}

	public static long toMsFromDays(long diff) {
		return toMsFromHours(diff * 24);
	}

	public static long toMsFromWeeks(long diff) {
		return toMsFromDays(diff * 7);
	}

	public static Date trim(Date date) {
		if (date != null) {
			// Reuses the shared sCalendar, whose time is left set to the trimmed date afterwards.
			Calendar cal = sCalendar;
			cal.setTime(date);
			date = trim(cal).getTime();
		}
		return date;
	}

	public static Calendar trim(Calendar cal) {
		if (cal != null) {
			cal.set(Calendar.HOUR_OF_DAY, 12);
			cal.set(Calendar.MINUTE, 0);
			cal.set(Calendar.SECOND, 0);
			cal.set(Calendar.MILLISECOND, 0);
		}
		return cal;
	}
}
