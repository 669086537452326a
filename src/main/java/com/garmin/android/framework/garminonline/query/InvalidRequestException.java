package com.garmin.android.framework.garminonline.query;

/**
 * <p>Exception class thrown when an invalid request is detected.</p>
 * @see QueryException
 */
public class InvalidRequestException extends QueryException
{
	/** Enum value for generic invalid request */
	public static final int INVALID_REQUEST = 0;
	/** Enum value for invalid request field */
	public static final int INVALID_REQUEST_VALUE = 1;
	/** Enum value for missing required request field */
	public static final int MISSING_REQUEST_VALUE = 2;
	/** Enum value for invalid request record */
	public static final int INVALID_REQUEST_RECORD = 3;
	/** Enum value for missing required request record */
	public static final int MISSING_REQUEST_RECORD = 4;
	/** Enum value for invalid transaction properties */
	public static final int INVALID_TRANSACTION_PROPERTIES = 5;
	/** Enum value for missing device property */
	public static final int MISSING_DEVICE_PROPERTY = 6;
	/** Enum value for invalid request URL */
	public static final int INVALID_REQUEST_URL = 7;

	
	/**
	 * Convert a requestError into an error code
	 * 
	 * @param requestError
	 */
	protected static int toErrorCode(int requestError)
	{
		int errorCode;
		switch (requestError) {
			case INVALID_REQUEST_VALUE : 
				errorCode = ErrorCodeDef.INVALID_REQUEST_VALUE;
				break;
			
			case MISSING_REQUEST_VALUE : 
				errorCode = ErrorCodeDef.MISSING_REQUEST_VALUE;
				break;
				
			case INVALID_REQUEST_RECORD : 
				errorCode = ErrorCodeDef.INVALID_REQUEST_RECORD;
				break;
			
			case MISSING_REQUEST_RECORD : 
				errorCode = ErrorCodeDef.MISSING_REQUEST_RECORD;
				break;
				
			case INVALID_TRANSACTION_PROPERTIES :
				errorCode = ErrorCodeDef.INVALID_TRANSACTION_PROPERTIES;
				break;
				
			case MISSING_DEVICE_PROPERTY :
				errorCode = ErrorCodeDef.MISSING_DEVICE_PROPERTY;
				break;
			
			case INVALID_REQUEST_URL :
				errorCode = ErrorCodeDef.INVALID_REQUEST_URL;
				break;
				
			default : 
				errorCode = ErrorCodeDef.INVALID_REQUEST;
		}
		return errorCode;
	}
	
	public InvalidRequestException(int requestError)
	{
		super(toErrorCode(requestError));
	}
	
	public InvalidRequestException(String errorMessage, int requestError)
	{
		super(errorMessage, toErrorCode(requestError));
	}
	
	public InvalidRequestException(String errorMessage, Throwable thr, int requestError)
	{
		super(errorMessage, thr, toErrorCode(requestError));
		
	}
	
	public InvalidRequestException(Throwable thr, int requestError)
	{
		super(thr, toErrorCode(requestError));
	}
	
}
