/*
 * Query exception for an unexpected HTTP response: it keeps the raw response code and an optional
 * header map, and derives its error code from the response code.
 */
package com.garmin.android.obn.client.garminonline.query;

import com.garmin.android.framework.garminonline.query.QueryException;

import java.util.HashMap;

public class HttpResponseCodeException extends QueryException {
    
    private static final long serialVersionUID = 1L;
    
    private final int mResponseCode;
    private final HashMap<String, String> mHeaders;
    
    /**
     * Positive codes are offset into the 99000 range, e.g. 404 gives 99404; zero or negative codes
     * give plain 99000.
     */
    private static int getErrorCode(int code) {
        return (code > 0) ? ErrorCodeDef.BAD_HTTP_RESPONSE_CODE + code : ErrorCodeDef.BAD_HTTP_RESPONSE_CODE;
    }
    
    public HttpResponseCodeException(int responseCode) {
        this(responseCode, null);
    }
    
    public HttpResponseCodeException(int responseCode, HashMap<String, String> headers) {
        super(getErrorCode(responseCode));
        mResponseCode = responseCode;
        mHeaders = headers;
    }
    
    public int getResponseCode() {
        return mResponseCode;
    }
    
    /**
     * Returns null both when no headers were given and when the name is absent; the lookup is an
     * exact key match.
     */
    public String getHeader(String name) {
    	return mHeaders != null ? mHeaders.get(name) : null;
    }
    
    @Override
    public String getMessage() {
        StringBuffer sb = new StringBuffer();
        sb.append("Response Code: ").append(mResponseCode).append("\n");
        sb.append("Headers: ").append(mHeaders);
        return sb.toString();
    }
}
