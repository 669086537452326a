package com.garmin.android.framework.garminonline.query;

public class RemoteQueryException extends QueryException
{
    public static final int REMOTE_QUERY_FAILED = 0;
    public static final int REMOTE_QUERY_INVALID_RECORD = 1;
    public static final int REMOTE_QUERY_MISSING_RECORD = 2;
    public static final int REMOTE_QUERY_INVALID_VALUE = 3;
    public static final int REMOTE_QUERY_MISSING_VALUE = 4;
    public static final int REMOTE_QUERY_MISSING_RESPONSE = 5;
    public static final int REMOTE_QUERY_FAIL_STATUS = 6;

	protected static int toErrorCode(int code)
	{
		int errorCode;
		switch (code) {
			case REMOTE_QUERY_INVALID_RECORD : 
				errorCode = 801;
				break;
			
			case REMOTE_QUERY_MISSING_RECORD : 
				errorCode = 802;
				break;
				
			case REMOTE_QUERY_INVALID_VALUE :
				errorCode = 803;
				break;
			
			case REMOTE_QUERY_MISSING_VALUE :
				errorCode = 804;
				break;
				
			case REMOTE_QUERY_MISSING_RESPONSE :
				errorCode = 805;
				break;
				
			case REMOTE_QUERY_FAIL_STATUS :
				errorCode = 806;
				break;
				
			default : 
				errorCode = 800;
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
