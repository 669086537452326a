package com.garmin.android.obn.client.garminonline.query;

import com.garmin.android.framework.garminonline.query.QueryException;

/**
 * Signals that a service is unable to process a request.
 */
public class InvalidRequestException extends QueryException {

    private static final long serialVersionUID = 1L;

    /**
     * The request parameters were invalid
     */
    public static final int INVALID_REQUEST          = 0;
    
    /**
     * A request parameter has an invalid value
     */
    public static final int INVALID_REQUEST_VALUE    = 1;
    
    /**
     * A request parameter is missing
     */
    public static final int MISSING_REQUEST_VALUE    = 2;
    
    /**
     * A request record is invalid
     */
    public static final int INVALID_REQUEST_RECORD  = 3;
    
    /**
     * A request record is missing
     */
    public static final int MISSING_REQUEST_RECORD  = 4;
    
    /**
     * Transaction properties were null, empty or invalid
     */
    public static final int INVALID_TRANSACTION_PROPERTIES = 5;
    
    /**
     * A device property is missing or invalid
     */
    public static final int MISSING_DEVICE_PROPERTY = 6;
    
    /**
     * The request URL is invalid
     */
    public static final int INVALID_REQUEST_URL = 7;    
    
    /**
     * Translates the local constants 0-7 into ErrorCodeDef's 400 range, so MISSING_REQUEST_VALUE
     * (2) becomes 402. INVALID_REQUEST and any value not listed fall back to 400. Passing an
     * ErrorCodeDef value such as 402 here would also yield 400.
     */
    protected static int toRequestErrorCode(int error) {
        int errorCode = ErrorCodeDef.INVALID_REQUEST;
        switch(error) {
        case INVALID_REQUEST_VALUE:
            errorCode = ErrorCodeDef.INVALID_REQUEST_VALUE;
            break;
        case MISSING_REQUEST_VALUE:
            errorCode = ErrorCodeDef.MISSING_REQUEST_VALUE;
            break;
        case INVALID_REQUEST_RECORD:
            errorCode = ErrorCodeDef.INVALID_REQUEST_RECORD;
            break;
        case MISSING_REQUEST_RECORD:
            errorCode = ErrorCodeDef.MISSING_REQUEST_RECORD;
            break;
        case INVALID_TRANSACTION_PROPERTIES:
            errorCode = ErrorCodeDef.INVALID_TRANSACTION_PROPERTIES;
            break;
        case MISSING_DEVICE_PROPERTY:
            errorCode = ErrorCodeDef.MISSING_DEVICE_PROPERTY;
            break;
        case INVALID_REQUEST_URL:
            errorCode = ErrorCodeDef.INVALID_REQUEST_URL;
            break;
        }
        return errorCode;
    }

    /**
     * Every constructor runs the translation, so the code stored in QueryException is always a
     * 400-range value, never the local constant. Callers must pass the constants declared above.
     */
    public InvalidRequestException(int error) {
      super(toRequestErrorCode(error));
    }
    
    public InvalidRequestException(String message, int error) {
      super(message, toRequestErrorCode(error));
    }
    
    public InvalidRequestException(String message, Throwable cause, int error) {
      super(message, cause, toRequestErrorCode(error));
    }
    
    public InvalidRequestException(Throwable cause, int error) {
      super(cause, toRequestErrorCode(error));
    }

}
