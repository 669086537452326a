/*
 * Subscription term lengths with ids offset from ordinals, and lookup by either value.
 */
package com.garmin.android.apps.phonelink.model;

public enum SubscriptionTerm {

	Unknown(-1), 
	Day(0), 
	Month(1), 
	Year(2), 
	Lifetime(3);

	private int mId;

	SubscriptionTerm(int i) {
		mId = i;
	}

	/**
	 * By id, 1 is Month; fromOrdinal(1) gives Day instead. Unmatched values give Unknown.
	 */
	public static SubscriptionTerm fromId(int id) {
		for (SubscriptionTerm t : values()) {
			if (t.mId == id) {
				return t;
			}
		}
		return Unknown;
	}

	public static SubscriptionTerm fromOrdinal(int ordinal) {
		for (SubscriptionTerm t : values()) {
			if (t.ordinal() == ordinal) {
				return t;
			}
		}
		return Unknown;
	}

}
