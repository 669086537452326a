/*
 * Query exception raised when a result passed back through a Bundle is missing, malformed or
 * reports failure; RemoteQueryUtil.checkResponse throws it with the local codes below, which the
 * constructors translate into the 8xx codes of ErrorCodeDef.
 */
package com.garmin.android.obn.client.garminonline.query;

import com.garmin.android.framework.garminonline.query.QueryException;

public class RemoteQueryException extends QueryException {

    /**
     * Local codes passed to the constructors; they are not the stored error codes.
     */
    public static final int REMOTE_QUERY_FAILED = 0;
    public static final int REMOTE_QUERY_INVALID_RECORD = 1;
    public static final int REMOTE_QUERY_MISSING_RECORD = 2;
    public static final int REMOTE_QUERY_INVALID_VALUE = 3;
    public static final int REMOTE_QUERY_MISSING_VALUE = 4;
    public static final int REMOTE_QUERY_MISSING_RESPONSE = 5;
    public static final int REMOTE_QUERY_FAIL_STATUS = 6;

    private static final long serialVersionUID = 1L;

    /**
     * Maps local codes 1 to 6 onto 801 to 806 in order, e.g. REMOTE_QUERY_FAIL_STATUS (6) gives
     * 806; 0 and any unknown value give 800. The last case needs no break because nothing follows
     * it.
     */
    protected static int toRemoteQueryErrorCode(int error) {
        int errorCode = ErrorCodeDef.REMOTE_QUERY_FAILED;
        switch (error) {
        case REMOTE_QUERY_INVALID_RECORD:
            errorCode = ErrorCodeDef.REMOTE_QUERY_INVALID_RECORD;
            break;
        case REMOTE_QUERY_MISSING_RECORD:
            errorCode = ErrorCodeDef.REMOTE_QUERY_MISSING_RECORD;
            break;
        case REMOTE_QUERY_INVALID_VALUE:
            errorCode = ErrorCodeDef.REMOTE_QUERY_INVALID_VALUE;
            break;
        case REMOTE_QUERY_MISSING_VALUE:
            errorCode = ErrorCodeDef.REMOTE_QUERY_MISSING_VALUE;
            break;
        case REMOTE_QUERY_MISSING_RESPONSE:
            errorCode = ErrorCodeDef.REMOTE_QUERY_MISSING_RESPONSE;
            break;
        case REMOTE_QUERY_FAIL_STATUS:
            errorCode = ErrorCodeDef.REMOTE_QUERY_FAIL_STATUS;        
        }
        return errorCode;
    }

    public RemoteQueryException(int error) {
        super(toRemoteQueryErrorCode(error));
    }

    public RemoteQueryException(String message, int error) {
        super(message, toRemoteQueryErrorCode(error));
    }

    public RemoteQueryException(String message, Throwable cause, int error) {
        super(message, cause, toRemoteQueryErrorCode(error));
    }

    public RemoteQueryException(Throwable cause, int error) {
        super(cause, toRemoteQueryErrorCode(error));
    }
}
