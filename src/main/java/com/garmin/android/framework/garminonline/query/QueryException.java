/*
 * Base of the query exceptions: every instance carries an integer error code, fixed at
 * construction, which getMessage puts before the text.
 */
package com.garmin.android.framework.garminonline.query;

/**
 * <p>Base class for the query exceptions, each carrying an error code.
 *
 */

public abstract class QueryException extends Exception
{
	private int mErrorCode;

	public QueryException(int code)
	{
		super();
		mErrorCode = code;
	}
	
	public QueryException(String message, Throwable t, int code)
	{
		super(message, t);	
		mErrorCode = code;		
	}

	public QueryException(String message, int code)
	{
		super(message);
		mErrorCode = code;
	}
	
	public QueryException(Throwable t, int code)
	{
		super(t);
		mErrorCode = code;
	}
	
	public int getErrorCode()
	{
		return mErrorCode;
	}
	
	/**
	 * With code 7 and no message this yields "7: null".
	 */
	public String getMessage()
	{
		return Integer.toString(mErrorCode) + ": " + super.getMessage();
	}
	
}
