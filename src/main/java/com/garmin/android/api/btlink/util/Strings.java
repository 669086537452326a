package com.garmin.android.api.btlink.util;

import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class Strings {
	private static final String TAG = Strings.class.getSimpleName();

	private static final DateFormat sShortDateFormat = DateFormat
			.getDateInstance(DateFormat.SHORT);
	private static final DateFormat sShortTimeFormat = DateFormat
			.getTimeInstance(DateFormat.SHORT);

	// Converts an input array to a string using a separator character
	public static <T> String join(T[] array, char separator) {
		List<T> list = new ArrayList<T>();
		for (T i : array) {
			list.add(i);
		}

		return join(list, separator);
	}

	/**
	 * Null elements become empty strings, and the separator goes only between elements. For
	 * example, [a, null, c] with ',' gives "a,,c", and an empty list gives "".
	 */
	public static <T> String join(Iterable<T> list, char separator) {
		StringBuilder sb = new StringBuilder();
		Iterator<T> itr = list.iterator();
		while (itr.hasNext()) {
			T i = itr.next();
			sb.append(i != null ? i.toString() : "");
			if (itr.hasNext()) {
				sb.append(separator);
			}
		}
		return sb.toString();
	}

	/**
	 * Show a date formatted in the default system short date format.
	 *
	 * @see DateFormat#SHORT
	 */
	public static String formatDateShort(Date date) {
		// Uses the default locale's short format, fixed when the class loads.
		return sShortDateFormat.format(date);
	}

	public static String formatDateTimeShort(Date date) {
		return String.format("%s %s",
				sShortDateFormat.format(date), sShortTimeFormat.format(date));
	}

	/**
	 * Convert an Object to a formatted string suitable for CSV value.
	 *
	 * @param obj
	 *            source for value
	 * @return formatted string
	 */
	public static String toCSVValue(Object obj) {
		// Null becomes an empty quoted value. String values, and other objects whose text
		// contains a comma or double quote, are quoted with embedded double quotes doubled.
		String value = "\"\"";
		if (obj != null) {
			value = obj.toString();
			if (obj instanceof String || value.indexOf(',') >= 0 || value.indexOf('"') >= 0) {
				value = String.format("\"%s\"", value.replace("\"", "\"\""));
			}
		}
		return value;
	}

	/**
	 * Convert an array of values to a formatted CSV row.
	 *
	 * @param row
	 *            array of values
	 * @return formatted CSV row
	 */
	public static String toCSVRow(Object[] row) {
		StringBuilder sb = new StringBuilder();

		// Requires at least one element; an empty array fails at row[row.length - 1].
		for (int i = 0; i < row.length - 1; i++) {
			sb.append(Strings.toCSVValue(row[i])).append(",");
		}
		sb.append(Strings.toCSVValue(row[row.length - 1]));

		return sb.toString();
	}

	public static boolean isPureAscii(String v) {
		byte bytearray[] = v.getBytes();
		CharsetDecoder d = null;
		try {
			d = Charset.forName("US-ASCII").newDecoder();
			// A new decoder reports malformed input, so any byte above 127 throws
			// CharacterCodingException. getBytes uses the platform default charset.
			CharBuffer r = d.decode(ByteBuffer.wrap(bytearray));
			r.toString();
		} catch (IllegalArgumentException e) {
			Log.v(TAG, e.getMessage(), e);
			return false;
		} catch (CharacterCodingException e) {
			return false;
		}
		return true;
	}
}
