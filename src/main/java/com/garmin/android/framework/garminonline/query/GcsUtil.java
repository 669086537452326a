/*
 * Static helpers for an online query client: a connectivity check, a price formatter and a factory
 * for default TransactionProperties. The server URL field is not final, and the factory reads it
 * on each call, so reassigning it changes the URL in every TransactionProperties created
 * afterwards. No method keeps state between calls.
 */
package com.garmin.android.framework.garminonline.query;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

public class GcsUtil
{
	/**
	 * Each flag value is a distinct power of two, so several can be combined in one int with
	 * bitwise OR and tested with AND.
	 */
	public static final int ALTERNATE_SERVER_UPDATE    = 1;
	public static final int FIRST_STATE_LOCATION       = 2;
	public static final int DATA_USAGE_POLICY          = 4;
	public static final int HOME_COUNTRY_SELECTION     = 8;
	public static final int PCB_PURCHASE_URL           = 16;
	

	public static String GARMIN_GCS_SERVER_URL = "http://gcs-server.example/OBN/OBNServlet";
	public static final String GARMIN_GCS_SERVER_URL_KEY = "server_url";
	public static final String GARMIN_GCS_REGISTRATION_URL_KEY = "reg_url";
	public static final String GARMIN_GCS_CLIENT_TYPE_KEY = "client_type_id";
	public static final String GARMIN_GCS_GARMIN_ID = "garmin_id";
	public static final String GARMIN_GCS_PREFERENCE_FILE = "server_info";
	public static final String GARMIN_GCS_MOST_RECENT_NOTIFY_TIME = "notify_time";
	public static final int GARMIN_GCS_CLIENT_TYPE_ID = 46;
	public static final String SERVICE_INFO_ACTION = "com.garmin.intent.action.SERVICE_INFO_UPDATED";
	
	private static final String AUTHORITY = "com.garmin.android.garminonline.auth.internal.authprovider";
	private static final Uri AUTH_URI = Uri.parse("content://" + AUTHORITY);
	
	private static final String LOG_TAG = "GcsUtil";
	
	/**
	 * Returns false only when a ConnectivityManager exists and reports no active network or an
	 * unavailable one; if the system service is missing, the method answers true.
	 */
	public static boolean isNetworkAvailable(Context context)
    {
    	ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    	if (cm != null) {
    		NetworkInfo info = cm.getActiveNetworkInfo();
    		if (info == null || !info.isAvailable()) {
    			return false;
    		}
    	}
    	
    	return true;
    }
    
    
    /**
     * Builds the format pattern at run time. With decimalPlaces 2 the pattern is "%s%.02f" or
     * "%.02f%s", so 4.5 with "$" gives "$4.50" when prefixSymbol is true and "4.50$" when false.
     * The number is printed as given, with no scaling, and String.format uses the default locale,
     * so the decimal separator can differ by device.
     */
    public static String getFormattedPrice(float priceMicros, String currency, int decimalPlaces, boolean prefixSymbol)
    {
		StringBuilder sb;
    	
    	if (prefixSymbol) {
    		sb = new StringBuilder(7);
    		sb.append("%s%.0").append(decimalPlaces).append("f");
    		currency = String.format(sb.toString(), currency, priceMicros);
    	} else {
    		sb = new StringBuilder(7);
    		sb.append("%.0").append(decimalPlaces).append("f");
    		currency = String.format(sb.append("%s").toString(), priceMicros, currency);
    	}
    	
		return currency;
    }
    
    /**
     * Create a TransactionProperties object filled with default values.
     */
    public static TransactionProperties getDefaultTransactionProperties()
    {
    	TransactionProperties props = new TransactionProperties();
    	props.mTransactionKey = null;
    	props.mServerUrl = GARMIN_GCS_SERVER_URL;
    	props.mClientTypeId = null;
    	props.mTransactionCount = 0;
    	props.mGarminId = null;
    	props.mGarminDeviceUnitID = TransactionProperties.DEFAULT_GARMIN_DEVICE_UNIT_ID;
    	
    	return props;
    }

}
