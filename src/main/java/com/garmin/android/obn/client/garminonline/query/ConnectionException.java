/*
 * Builds a QueryException whose error code is translated from one of the five local constants to
 * the ErrorCodeDef code of the same name. Both constructors run this translation, so callers pass
 * local values and the stored code is always an ErrorCodeDef one.
 */
package com.garmin.android.obn.client.garminonline.query;

import com.garmin.android.framework.garminonline.query.QueryException;

/**
 * Signals that the server could not be reached, or the request could not be sent or its response
 * read.
 */
public class ConnectionException extends QueryException {

    public static final int CANNOT_ESTABLISH_CONNECTION = 0;
    public static final int CANNOT_SEND_REQUEST = 1;
    public static final int CANNOT_READ_RESPONSE = 2;
    public static final int CANNOT_OPEN_STREAM = 3;
    public static final int NO_DATA_CONNECTION = 4;

    private static final long serialVersionUID = 1L;

    /**
     * Local 1-4 become 301-304. CANNOT_ESTABLISH_CONNECTION (0) and unknown values become 300.
     */
    protected static int toConnectionErrorCode(int error) {
        // Default for 0 and for any unlisted value; for example, passing 9 hits no case and
        // returns this value.
        int errorCode = ErrorCodeDef.CANNOT_ESTABLISH_CONNECTION;
        switch (error) {
        case CANNOT_SEND_REQUEST:
            errorCode = ErrorCodeDef.CANNOT_SEND_REQUEST;
            break;
        case CANNOT_READ_RESPONSE:
            errorCode = ErrorCodeDef.CANNOT_READ_RESPONSE;
            break;
        case CANNOT_OPEN_STREAM:
            errorCode = ErrorCodeDef.CANNOT_OPEN_STREAM;
            break;
        case NO_DATA_CONNECTION:
            errorCode = ErrorCodeDef.NO_DATA_CONNECTION;
            break;
        }
        return errorCode;
    }

    /**
     * The message is passed on unchanged; only the error number is translated.
     */
    public ConnectionException(String message, int error) {
        super(message, toConnectionErrorCode(error));
    }

    public ConnectionException(String message, Throwable cause, int error) {
        super(message, cause, toConnectionErrorCode(error));
    }
}
