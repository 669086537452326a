package com.garmin.android.framework.garminonline.query;

/**
 * Thrown when the connection to the server cannot be opened, written or read. Besides the error
 * code it keeps the network status (one of the AbstractQuery.CONN_* codes) seen at that moment.
 */
public class ConnectionException extends QueryException
{
	public static final int CANNOT_ESTABLISH_CONNECTION = 0;
	public static final int CANNOT_SEND_REQUEST = 1;
	public static final int CANNOT_READ_RESPONSE = 2;
	public static final int CANNOT_OPEN_STREAM = 3;
	public static final int SOCKET_TIMEOUT = 4;

	private final int mNetworkStatus;

	/**
	 * Local 1-4 become 301-304. CANNOT_ESTABLISH_CONNECTION (0) and unknown values become 300.
	 */
	protected static int toErrorCode(int error)
	{
		switch (error) {
			case CANNOT_SEND_REQUEST :
				return ErrorCodeDef.CANNOT_SEND_REQUEST;
			case CANNOT_READ_RESPONSE :
				return ErrorCodeDef.CANNOT_READ_RESPONSE;
			case CANNOT_OPEN_STREAM :
				return ErrorCodeDef.CANNOT_OPEN_STREAM;
			case SOCKET_TIMEOUT :
				return ErrorCodeDef.SOCKET_TIMEOUT;
			default :
				return ErrorCodeDef.CANNOT_ESTABLISH_CONNECTION;
		}
	}

	public ConnectionException(String errorMessage, int networkStatus, int error)
	{
		super(errorMessage, toErrorCode(error));
		mNetworkStatus = networkStatus;
	}

	public ConnectionException(String errorMessage, Throwable thr, int networkStatus, int error)
	{
		super(errorMessage, thr, toErrorCode(error));
		mNetworkStatus = networkStatus;
	}

	public int getNetworkStatus()
	{
		return mNetworkStatus;
	}
}
