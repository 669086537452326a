/*
 * Subscription kinds, each with a numeric id that differs from its ordinal. It offers lookup by
 * either value and a purchasability check.
 */
package com.garmin.android.apps.phonelink.model;

public enum ServiceSubscriptionType {

	Unknown(-1), 
	Paid(0), 
	Trial(1), 
	InitialFree(2);

	private final int mId;

	ServiceSubscriptionType(int id) {
		mId = id;
	}

	public int getId() {
		return mId;
	}

	/**
	 * Linear scan by id; any unmatched id gives Unknown, as does -1.
	 */
	public static ServiceSubscriptionType fromId(int id) {
		for (ServiceSubscriptionType v : values()) {
			if (v.mId == id) {
				return v;
			}
		}
		return Unknown;
	}

	/**
	 * Ordinals run one above the ids: ordinal 1 gives Paid, while id 1 gives Trial.
	 */
	public static ServiceSubscriptionType fromOrdinal(int ordinal) {
		for (ServiceSubscriptionType v : values()) {
			if (v.ordinal() == ordinal) {
				return v;
			}
		}
		return Unknown;
	}

	/**
	 * Only Paid is purchasable; null and every other type give false.
	 */
	public static boolean isPurchasable(ServiceSubscriptionType type) {
		ServiceSubscriptionType[] purchasable_types = { Paid };

		for (ServiceSubscriptionType t : purchasable_types) {
			if (t == type) {
				return true;
			}
		}
		return false;
	}

}
