/*
 * Query exception for data that could not be parsed; callers pass one of the local codes below and
 * the constructors store the matching 7xx code from ErrorCodeDef instead.
 */
package com.garmin.android.obn.client.garminonline.query;

import com.garmin.android.framework.garminonline.query.QueryException;

public class ParseException extends QueryException {
    
    /**
     * Unspecified parse error
     */
    public static final int PARSE_ERROR = 0;
    
    /**
     * Could not parse CLD data
     */
    public static final int CLD_PARSE_ERROR = 1;
    
    /**
     * Could not parse TUNICK data
     */
    public static final int TUNICK_PARSE_ERROR = 2;
    
    /**
     * Could not parse protocol buffer response
     */
    public static final int PROTO_PARSE_ERROR = 3;
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Maps local code 1, 2 or 3 to 701, 702 or 703; 0 and any other value, such as 9 or -1, give
     * the generic 700, so an unknown code never fails but loses its detail.
     */
    protected static int toParseErrorCode(int error) {
        int errorCode = ErrorCodeDef.PARSE_ERROR;
        switch(error) {
        case CLD_PARSE_ERROR:
            errorCode = ErrorCodeDef.CLD_PARSE_ERROR;
            break;
        case TUNICK_PARSE_ERROR:
            errorCode = ErrorCodeDef.TUNICK_PARSE_ERROR;
            break;
        case PROTO_PARSE_ERROR:
            errorCode = ErrorCodeDef.PROTO_PARSE_ERROR;
            break;
        }
        return errorCode;
    }
    
    public ParseException(int error) {
        super(toParseErrorCode(error));
    }

    public ParseException(String detailMessage, int error) {
        super(detailMessage, toParseErrorCode(error));
    }

    public ParseException(String detailMessage, Throwable cause, int error) {
        super(detailMessage, cause, toParseErrorCode(error));
    }

    public ParseException(Throwable cause, int error) {
        super(cause, toParseErrorCode(error));
    }
}
