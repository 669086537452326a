package com.garmin.android.framework.garminonline.query;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

/**
 * Gather device and SIM information from the TelephonyManager. The values are cached
 * after the first successful retrieval.
 * 
 */
public class QueryProperties
{
	private static final String TAG = "QueryProperties";
	
	private static String sImei = null; // IMEI
	private static String sImsi = null; // IMSI
	private static String sMDN = null; // Mobile Directory Number (line1)
	private static String sICCID = null;

   	/**
   	 * Get the IMEI. First check the cache, then retrieve the value from the TelephonyManager.
   	 * If the IMEI cannot be retrieved, null is returned so that the caller may handle that condition.
   	 * 
   	 * @param context Context of caller
   	 * @return the IMEI, or null
   	 */
    public static final String getImei(Context context)
    {	
    	if (sImei == null) {
    		try {
    			TelephonyManager tm = getTelephoneManager(context);
    			sImei = tm.getDeviceId();
        	} catch (Exception e) {
        		Log.e(TAG, "Can not retrieve IMEI: " + e.toString());
        		sImei = null;
        	}
    	}
        return sImei;
    }

   	/**
   	 * Get the IMSI. First check the cache, then retrieve the value from the TelephonyManager.
   	 * If the IMSI cannot be retrieved, null is returned so that the caller may handle that condition.
   	 * 
   	 * @param context Context of caller
   	 * @return the IMSI, or null
   	 */
    public static final String getImsi(Context context)
    {
    	if (sImsi == null) {
    		try {
    			TelephonyManager tm = getTelephoneManager(context);
    			sImsi = tm.getSubscriberId();
      		} catch (Exception e) {
	    		Log.e(TAG, "Can not retrieve IMSI: " + e.toString());
	    		sImsi = null;
	    	}
    	}
	    return sImsi;
    }

   	/**
   	 * Get the Mobile Directory Number (i.e. a phone number). First check the cache, then retrieve
   	 * the value from the TelephonyManager. If retrieval fails, an empty string is cached and returned.
   	 * 
   	 * @param context Context of caller
   	 * @return the phone number, possibly empty or null
   	 */
    public static final String getMDN(Context context)
    {
    	if (sMDN == null) {
    		try {
    			TelephonyManager tm = getTelephoneManager(context);
    			sMDN = tm.getLine1Number();
    		} catch (Exception e) {
        		Log.e(TAG, "Can not retrieve the phone number: " + e.toString());
        		sMDN = "";
        	}
    	}
        return sMDN;
    }

   	/**
   	 * Get the SIM identifier (ICCID). First check the cache, then retrieve the value from the
   	 * TelephonyManager. If the ICCID cannot be retrieved, null is returned so that the caller
   	 * may handle that condition.
   	 * 
   	 * @param context Context of caller
   	 * @return the ICCID, or null
   	 */
    public final static String getSimICCID(Context context)
    {
    	if (sICCID == null) {
    		try {
    			TelephonyManager tm = getTelephoneManager(context);
    			sICCID = tm.getSimSerialNumber();
    		} catch (Exception e) {
    			Log.e(TAG, "Can not retrieve the ICCID: " + e.toString());
    		}
    	}
    	
    	return sICCID;
    }
    
    /**
     * Get the telephone manager for this context.
     * @return the TelephonyManager system service
     */
	private static TelephonyManager getTelephoneManager(Context context)
	{
		return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
	}
}
