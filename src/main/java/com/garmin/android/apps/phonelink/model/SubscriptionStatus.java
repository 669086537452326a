/*
 * Subscription states, with lookup from an ordinal.
 */
package com.garmin.android.apps.phonelink.model;

public enum SubscriptionStatus {

	Unknown, 
	Unsubscribed, 
	Subscribed, 
	Expired,
	Free;

	/**
	 * Out-of-range ordinals, including negatives, give Unknown.
	 */
	public static SubscriptionStatus fromOrdinal(int ordinal) {
		for (SubscriptionStatus v : values()) {
			if (v.ordinal() == ordinal) {
				return v;
			}
		}
		return Unknown;
	}

}
