/*
 * Carries a bad activity status from a response as a query exception. It keeps the raw value and
 * translates it into the package's own error code.
 */
package com.garmin.android.framework.garminonline.query;

public class ActivityStatusException extends QueryException {
	private int mActivityStatus;

	/**
	 * Example: 11 maps to 204 and 45 maps to 208, while any value not listed, such as 15 or 99,
	 * gives 200.
	 */
	protected static int mapActivityStatus(int activityStatus) {
        switch (activityStatus) {
        case AbstractQuery.ACT_STATUS_ERROR:
        	return ErrorCodeDef.ACT_STATUS_ERROR;
        case AbstractQuery.ACT_STATUS_PARTIAL_SUCCESS:
        	return ErrorCodeDef.ACT_STATUS_PARTIAL_SUCCESS;
        case AbstractQuery.ACT_STATUS_LOOKUP_FAILURE:
        	return ErrorCodeDef.ACT_STATUS_LOOKUP_FAILURE;
        case AbstractQuery.ACT_STATUS_ITEM_COUNT_EXCEEDED:
        	return ErrorCodeDef.ACT_STATUS_ITEM_COUNT_EXCEEDED;
    	case AbstractQuery.ACT_STATUS_ACTIVATION_INCOMPLETE:
    		return ErrorCodeDef.ACT_STATUS_ACTIVATION_INCOMPLETE;
    	case AbstractQuery.ACT_STATUS_USERNAME_TAKEN:
    		return ErrorCodeDef.ACT_STATUS_USERNAME_TAKEN;
    	case AbstractQuery.ACT_STATUS_INVALID_SIM_IMEI:
    		return ErrorCodeDef.ACT_STATUS_INVALID_SIM_IMEI;
    	case AbstractQuery.ACT_STATUS_CODE_CONSUMED:
    		return ErrorCodeDef.ACT_STATUS_CODE_CONSUMED;
    	}
        return ErrorCodeDef.ACT_STATUS_UNKNOWN;
    }

	/**
	 * The message shows the raw status and the superclass gets the mapped code, while
	 * getActivityStatus still returns the raw value.
	 */
	public ActivityStatusException(int activityStatus) {
		super("Bad activity status [" + activityStatus + "]", mapActivityStatus(activityStatus));
		mActivityStatus = activityStatus;
	}
	
	public int getActivityStatus() {
		return mActivityStatus;
	}
}
