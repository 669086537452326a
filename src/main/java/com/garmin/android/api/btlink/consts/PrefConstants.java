/*
 * Two string key constants, shared by any class that references this interface.
 */
package com.garmin.android.api.btlink.consts;

public interface PrefConstants {

	public static final String PREF_START_WITH_BT = "start.with.bluetooth";
	public static final String PREF_START_WITH_POWER = "start.with.power";

}
