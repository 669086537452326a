package com.garmin.android.apps.phonelink.access.gcs;

import android.content.Context;
import android.preference.PreferenceManager;

import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.util.AppConstants;

/**
 * All known GCS servers.
 */
public class GCSServer {
	public static final String		BRONZE		= "https://bronze.gcs.example/OBN/OBNServlet";
	public static final String		SILVER		= "https://silver.gcs.example/OBN/OBNServlet";
	public static final String		PYRITE	    = "https://pyrite.gcs.example/OBN/OBNServlet";
	public static final String		GOLD	    = "https://gold.gcs.example/OBN/OBNServlet";
	public static final String      GOLD_CHINA  = "https://gold-cn.gcs.example/OBN/OBNServlet";

	/**
	 * Get the name of the the underlying environment servicing the GCS request for maps.
	 */
	public static String getServerName(String serverUrl) {
		// The URL must match a constant exactly, so a different scheme or a trailing slash gives "
		// ". Both null and unknown URLs return a single space rather than null. Both gold servers
		// report "Gold".
		String serverName;
		if (serverUrl == null) {
			serverName = " ";
		}
		else if (serverUrl.equals(BRONZE)) {
			serverName = "Bronze";
		}
		else if (serverUrl.equals(SILVER)) {
			serverName = "Silver";
		}
		else if (serverUrl.equals(PYRITE)) {
			serverName = "Pyrite";
		}
		else if (serverUrl.equals(GOLD)) {
			serverName = "Gold";
		}
		else if (serverUrl.equals(GOLD_CHINA)) {
		    serverName = "Gold";
		}
		else {
			serverName = " ";
		}
		return serverName;
	}

	/**
	 * Convenience routine to get appropriate GCS server to use
	 * @param context the context for the app
	 * @return the GCS server to use
	 */
	public static String getServerUrl(Context context) {
        // The gcs.server preference (set in the settings) wins. Without it, the China scope gets
        // GOLD_CHINA, and every other scope gets GOLD.
        String server = PreferenceManager.getDefaultSharedPreferences(context)
                .getString(AppConstants.PREF_GCS_SERVER, null);
        if (server != null) {
            return server;
        }
        if(PhoneLinkApp.gBuildScope == PhoneLinkApp.BUILD_SCOPE.CHINA) {
            return GOLD_CHINA;
        }
        else {
            return GOLD;
        }
	}
}
