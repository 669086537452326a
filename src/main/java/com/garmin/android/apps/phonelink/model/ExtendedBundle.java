/*
 * Static key-value store shared by every caller in the process; get reads an entry and removes it
 * when autoRemove is true.
 */
package com.garmin.android.apps.phonelink.model;

import java.util.HashMap;

public class ExtendedBundle {

	private static HashMap<Object, Object> mHashMap = new HashMap<Object, Object>();

	public static void put(Object key, Object value) {
		mHashMap.put(key, value);
	}

	public static Object get(Object key, boolean autoRemove) {
		Object value = mHashMap.get(key);
		if (autoRemove)
			mHashMap.remove(key);

		return value;
	}
}
