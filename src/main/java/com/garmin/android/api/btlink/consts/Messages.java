package com.garmin.android.api.btlink.consts;

/**
 * Integer message codes for the Bluetooth link, all between 100 and 114. Check existing values
 * before adding one so that codes stay distinct.
 */
public interface Messages {

	public static final int MESSAGE_STATE_CHANGE = 100;
	public static final int MESSAGE_DEVICE_NAME = 101;
	public static final int MESSAGE_COMPLETED_REQUEST = 102;
	public static final int MESSAGE_READ = 103;
	public static final int MESSAGE_WAITING_FOR_REQUEST = 104;
	public static final int MESSAGE_REQUEST = 105;
	public static final int MESSAGE_PROCESSING_REQUEST = 106;
	public static final int MESSAGE_RESPONSE_BODY = 107;
	public static final int MESSAGE_WRITE = 108;
	public static final int MESSAGE_CONNECT = 109;
	public static final int MESSAGE_ERROR = 110;
	public static final int MESSAGE_RESPONSE_HEADER = 111;
	public static final int MESSAGE_BT_CONNECTED = 114;
	public static final int MESSAGE_BT_DISCONNECTED = 112;
	public static final int MESSAGE_BT_DISABLED = 113;

}
