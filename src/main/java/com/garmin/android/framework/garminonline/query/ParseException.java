package com.garmin.android.framework.garminonline.query;

public class ParseException extends QueryException
{
	/** Enum value for parse error in the query response data */
	public static final int PARSE_ERROR = 0;
	public static final int CLD_PARSE_ERROR = 1;
	public static final int TUNICK_PARSE_ERROR = 2;
	
	/**
	 * Convert an error value into an error code
	 * 
	 * @param error The ParseException error value
	 */
	protected static int toErrorCode(int error)
	{
		int errorCode;
		switch (error) {
			case CLD_PARSE_ERROR: 
				errorCode = ErrorCodeDef.CLD_PARSE_ERROR;
				break;
			
			case TUNICK_PARSE_ERROR:
				errorCode = ErrorCodeDef.TUNICK_PARSE_ERROR;
				break;
				
			default:
				errorCode = ErrorCodeDef.PARSE_ERROR;
				break;
		}
		return errorCode;
	}

	public ParseException(int error)
	{
		super(toErrorCode(error));
	}

	public ParseException(String errorMessage, int error)
	{
		super(errorMessage, toErrorCode(error));
	}
	
	public ParseException(String errorMessage, Throwable thr, int error)
	{
		super(errorMessage, thr, toErrorCode(error));
	}
	
	public ParseException(Throwable thr, int error)
	{
		super(thr, toErrorCode(error));
	}
	
}
