/*
 * Wraps an activation status number returned by the service in a QueryException whose error code
 * lies between 200 and 208, and keeps the raw status for callers.
 */
package com.garmin.android.obn.client.garminonline.query;

import com.garmin.android.framework.garminonline.query.QueryException;

/**
 * Exception to note bad activity status.
 *
 */
public class ActivityStatusException extends QueryException {
    private static final long serialVersionUID = 1L;
    private int mActivityStatus;
    
    /**
     * Each known ACT_STATUS constant gets its own code from 201 to 208; any other value, including
     * TXN_STATUS_OK (0), falls to 200. For example, status 45 gives 208 and status 99 gives 200.
     */
    protected static int toErrorCode(int activityStatus) {
		int errorCode;
        switch (activityStatus) {
        case AbstractQuery.ACT_STATUS_CODE_CONSUMED:
            errorCode = 208;
            break;
        case AbstractQuery.ACT_STATUS_ERROR:
            errorCode = 201;
            break;
        case AbstractQuery.ACT_STATUS_PARTIAL_SUCCESS:
            errorCode = 202;
            break;
        case AbstractQuery.ACT_STATUS_ITEM_COUNT_EXCEEDED:
            // Hit to existed maximum number of services for the given account
            errorCode = 204;
            break;
        case AbstractQuery.ACT_STATUS_LOOKUP_FAILURE:
            errorCode = 203;
            break;
        case AbstractQuery.ACT_STATUS_USERNAME_TAKEN:
            errorCode = 206;
            break;
        case AbstractQuery.ACT_STATUS_ACTIVATION_INCOMPLETE:
            errorCode = 205;
            break;
        case AbstractQuery.ACT_STATUS_INVALID_SIM_IMEI:
            errorCode = 207;
            break;
        default:
            errorCode = 200;
        }
        
        return errorCode;
	}
    
    /**
     * The message carries the raw status while the error code is the mapped one, e.g. status 11
     * yields "Bad activity status [11]" with code 204.
     */
    public ActivityStatusException(int activityStatus) {
    	super("Bad activity status [" + activityStatus + "]",
    			ActivityStatusException.toErrorCode(activityStatus));
        mActivityStatus = activityStatus;
    }
    
    public int getActivityStatus() {
        return mActivityStatus;
    }
}
