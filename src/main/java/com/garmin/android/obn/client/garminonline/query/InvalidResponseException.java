/*
 * Builds a QueryException for an unusable service reply and stores the ErrorCodeDef code that
 * matches one of the five local constants. Each of the three constructors translates the number
 * the caller gives, with or without a message and cause, so the stored code is always an
 * ErrorCodeDef one.
 */
package com.garmin.android.obn.client.garminonline.query;

import com.garmin.android.framework.garminonline.query.QueryException;

/**
 * Signals that a service response is missing data or holds data that cannot be used.
 */
public class InvalidResponseException extends QueryException {

    public static final int INVALID_RESPONSE = 0;
    public static final int INVALID_RESPONSE_VALUE = 1;
    public static final int MISSING_RESPONSE_VALUE = 2;
    public static final int INVALID_RESPONSE_RECORD = 3;
    public static final int MISSING_RESPONSE_RECORD = 4;

    private static final long serialVersionUID = 1L;

    /**
     * Local 1-4 become 501-504. INVALID_RESPONSE (0) and unknown values become 500.
     */
    protected static int toResponseErrorCode(int error) {
        // Holds for 0 and for any value that no case matches; for example, -1 or 7 returns this
        // response code unchanged.
        int errorCode = ErrorCodeDef.INVALID_RESPONSE;
        switch (error) {
        case INVALID_RESPONSE_VALUE:
            errorCode = ErrorCodeDef.INVALID_RESPONSE_VALUE;
            break;
        case MISSING_RESPONSE_VALUE:
            errorCode = ErrorCodeDef.MISSING_RESPONSE_VALUE;
            break;
        case INVALID_RESPONSE_RECORD:
            errorCode = ErrorCodeDef.INVALID_RESPONSE_RECORD;
            break;
        case MISSING_RESPONSE_RECORD:
            errorCode = ErrorCodeDef.MISSING_RESPONSE_RECORD;
            break;
        }
        return errorCode;
    }

    /**
     * Only the translated code reaches QueryException; no message is set here.
     */
    public InvalidResponseException(int error) {
        super(toResponseErrorCode(error));
    }

    public InvalidResponseException(String message, int error) {
        super(message, toResponseErrorCode(error));
    }

    public InvalidResponseException(String message, Throwable cause, int error) {
        super(message, cause, toResponseErrorCode(error));
    }
}
