package com.garmin.android.framework.garminonline.query;

/**
 * <p>Exception class thrown when the server response cannot be used.</p>
 * @see QueryException
 */
public class InvalidResponseException extends QueryException
{
	/** Enum value for generic invalid response */
	public static final int INVALID_RESPONSE = 0;
	/** Enum value for invalid response field */
	public static final int INVALID_RESPONSE_VALUE = 1;
	/** Enum value for missing response field */
	public static final int MISSING_RESPONSE_VALUE = 2;
	/** Enum value for invalid response record */
	public static final int INVALID_RESPONSE_RECORD = 3;
	/** Enum value for missing response record */
	public static final int MISSING_RESPONSE_RECORD = 4;
	/** Enum value for an unknown or broken content encoding */
	public static final int INVALID_RESPONSE_ENCODING = 5;

	/**
	 * Local 1-5 become 501-505. INVALID_RESPONSE (0) and unknown values become 500.
	 */
	protected static int toErrorCode(int responseError)
	{
		switch (responseError) {
			case INVALID_RESPONSE_VALUE :
				return ErrorCodeDef.INVALID_RESPONSE_VALUE;
			case MISSING_RESPONSE_VALUE :
				return ErrorCodeDef.MISSING_RESPONSE_VALUE;
			case INVALID_RESPONSE_RECORD :
				return ErrorCodeDef.INVALID_RESPONSE_RECORD;
			case MISSING_RESPONSE_RECORD :
				return ErrorCodeDef.MISSING_RESPONSE_RECORD;
			case INVALID_RESPONSE_ENCODING :
				return ErrorCodeDef.INVALID_RESPONSE_ENCODING;
			default :
				return ErrorCodeDef.INVALID_RESPONSE;
		}
	}

	public InvalidResponseException(int responseError)
	{
		super(toErrorCode(responseError));
	}

	public InvalidResponseException(String errorMessage, int responseError)
	{
		super(errorMessage, toErrorCode(responseError));
	}
}
