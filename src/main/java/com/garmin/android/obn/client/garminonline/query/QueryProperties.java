/*
 * Static helpers that supply the identifiers sent with queries: app id, capabilities and server
 * URL read from default shared preferences with string-resource fallbacks, the package version,
 * build model and platform, and telephony identifiers. The IMEI, IMSI and line number are cached
 * in static fields for the life of the process, and a static flag records whether an optional
 * update was ignored.
 */
package com.garmin.android.obn.client.garminonline.query;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;

import com.garmin.android.obn.client.R;

public class QueryProperties {

    private static String sImei;
    private static String sImsi;
    private static String sMDN;
    
    private static boolean sOptionalUpdateIgnroed = false;

    public final static String getAppId(Context context) {
    	return PreferenceManager.getDefaultSharedPreferences(context)
    			.getString("app_id", context.getString(R.string.app_id));
    }

    public final static String getCapabilities(Context context) {
    	final SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        final StringBuilder capabilities = new StringBuilder(sharedPrefs.getString("map_set", context.getString(R.string.map_set)));

        // Pads a one-character value with a leading zero, so "5" becomes "05" and an empty value
        // becomes "0"; longer values pass through unchanged.
        if (capabilities.length() < 2)
            capabilities.insert(0, "0");
        return capabilities.toString();
    }    

    public final static String getAppVersion(Context context) {
        String version = null;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            /* Ignore Exceptions and set version to default below */
        }
        
        // The resource version is used when the package lookup fails or the package has no version
        // name.
        if (version == null)
            version = context.getString(R.string.version_name);
        
    	return version;
    }

    public final static String getDeviceModelId() {
        return Build.MODEL;
    }

    public final static String getPlatformId() {
        return "Android " + Build.VERSION.RELEASE;
    }
    
    public final static String getServerVersion() {
        return "1.0.0";
    }

    public static boolean isOptionalUpdateIgnored() {
        return sOptionalUpdateIgnroed;
    }
    
    public static void setOptionalUpdaateIgnored(boolean value) {
        sOptionalUpdateIgnroed = value;
    }
    
    public static final String getDefaultServerURL(Context context) {
    	return PreferenceManager.getDefaultSharedPreferences(context)
    			.getString("obn_server", context.getString(R.string.obn_server_url));
    }   

    public final static String getImei(Context context) {
        
        if (sImei != null)
            return sImei;

        // Any exception, such as a missing permission, yields null; a null result does not count
        // as cached, so the lookup is tried again on the next call.
        String imei = null;
        try {
            imei = getTelephoneManager(context).getDeviceId();
            sImei = imei;
        } catch (Exception e) {
            // ignore
        }
        
        return imei;
    }
    
    public final static String getImsi(Context context) {
        
        if (sImsi != null)
            return sImsi;
        
        String imsi = null;
        try {
            imsi = getTelephoneManager(context).getSubscriberId();
            sImsi = imsi;
        } catch (Exception e) {
            // ignore
        }
        
        return imsi;
    }

    public final static String getMDN(Context context) {
        if (sMDN != null)
            return sMDN;
        
        // Unlike getImei and getImsi, a failure caches an empty string, so it is not retried and
        // callers get "" instead of null; a null from the telephony service is retried next time.
        try {
        	sMDN = getTelephoneManager(context).getLine1Number();
        } catch (Exception e) {
        	sMDN = "";
        }

        return sMDN;
    }
    
    private static TelephonyManager getTelephoneManager(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }
}
