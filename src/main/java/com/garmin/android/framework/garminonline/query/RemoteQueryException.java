/*
 * Exception for a failed remote query. Every constructor passes its local reason value through
 * toErrorCode, so getErrorCode returns the mapped ErrorCodeDef value, not the value given.
 */
package com.garmin.android.framework.garminonline.query;

public class RemoteQueryException extends QueryException
{
    /**
     * Local reason values. Callers pass these, and only toErrorCode turns them into the codes the
     * exception stores.
     */
    public static final int REMOTE_QUERY_FAILED = 0;
    public static final int REMOTE_QUERY_INVALID_RECORD = 1;
    public static final int REMOTE_QUERY_MISSING_RECORD = 2;
    public static final int REMOTE_QUERY_INVALID_VALUE = 3;
    public static final int REMOTE_QUERY_MISSING_VALUE = 4;
    public static final int REMOTE_QUERY_MISSING_RESPONSE = 5;
    public static final int REMOTE_QUERY_FAIL_STATUS = 6;

	/**
	 * Maps the local reason values 1 to 6 onto their ErrorCodeDef counterparts.
	 * REMOTE_QUERY_FAILED (0) and any unknown value, such as 42, fall to the default and become
	 * ErrorCodeDef.REMOTE_QUERY_FAILED.
	 */
	protected static int toErrorCode(int code)
	{
		int errorCode;
		switch (code) {
			case REMOTE_QUERY_INVALID_RECORD : 
				errorCode = ErrorCodeDef.REMOTE_QUERY_INVALID_RECORD;
				break;
			
			case REMOTE_QUERY_MISSING_RECORD : 
				errorCode = ErrorCodeDef.REMOTE_QUERY_MISSING_RECORD;
				break;
				
			case REMOTE_QUERY_INVALID_VALUE :
				errorCode = ErrorCodeDef.REMOTE_QUERY_INVALID_VALUE;
				break;
			
			case REMOTE_QUERY_MISSING_VALUE :
				errorCode = ErrorCodeDef.REMOTE_QUERY_MISSING_VALUE;
				break;
				
			case REMOTE_QUERY_MISSING_RESPONSE :
				errorCode = ErrorCodeDef.REMOTE_QUERY_MISSING_RESPONSE;
				break;
				
			case REMOTE_QUERY_FAIL_STATUS :
				errorCode = ErrorCodeDef.REMOTE_QUERY_FAIL_STATUS;
				break;
				
			default : 
				errorCode = ErrorCodeDef.REMOTE_QUERY_FAILED;
		}
		return errorCode;
	}
	
	public RemoteQueryException(int requestError)
	{
		super(toErrorCode(requestError));
	}
	
	public RemoteQueryException(String errorMessage, int requestError)
	{
		super(errorMessage, toErrorCode(requestError));
	}
	
	public RemoteQueryException(String errorMessage, Throwable thr, int requestError)
	{
		super(errorMessage, thr, toErrorCode(requestError));		
	}
	
	public RemoteQueryException(Throwable thr, int requestError)
	{
		super(thr, toErrorCode(requestError));
	}
}
