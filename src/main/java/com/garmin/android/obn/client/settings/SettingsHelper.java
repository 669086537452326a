/*
 * Static readers over the default shared preferences that turn stored values into the types
 * callers need. Several numeric settings are kept as strings and parsed with Integer.parseInt. The
 * two path settings fall back to a default file under a StorageManager directory when the stored
 * path doesn't exist. Each method fetches the preferences itself and keeps no state.
 */
package com.garmin.android.obn.client.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.garmin.android.obn.client.GarminMobileApplication;
import com.garmin.android.obn.client.R;
import com.garmin.android.obn.client.StorageManager;

import java.io.File;

public class SettingsHelper {
    
    public static String getVehiclePath(Context context, int mode) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String vehiclePath;
        if(mode == SettingsConstants.VEHICLE_PEDESTRIAN) {
            vehiclePath = prefs.getString(SettingsConstants.VEHICLE_ICON_PEDESTRIAN, SettingsConstants.VEHICLE_ICON_DEFAULT_PED);
        } else {
            vehiclePath = prefs.getString(SettingsConstants.VEHICLE_ICON_AUTOMOTIVE, SettingsConstants.VEHICLE_ICON_DEFAULT_CAR);
        }
        
        // A relative name such as the default car_blue.srf is checked against the process's
        // working directory; if nothing exists there, a path under the vehicle directory is
        // returned, and that file's existence is not checked.
        File f = new File(vehiclePath);
        if (!f.exists()) {
            StorageManager sm = GarminMobileApplication.getStorageManager();
            // The fallback always uses the default icon name, even when a custom path was stored
            // under the key.
            String filename = (mode == SettingsConstants.VEHICLE_PEDESTRIAN) ? SettingsConstants.VEHICLE_ICON_DEFAULT_PED : SettingsConstants.VEHICLE_ICON_DEFAULT_CAR;
            File vehicleDir = sm.getVehicleDirectory(context);
            f = new File(vehicleDir, filename);
            vehiclePath = f.getAbsolutePath();
        }
        
        return vehiclePath;
    }

    public static int getPoiCategories(Context context) {
        SharedPreferences prefs  = PreferenceManager.getDefaultSharedPreferences(context);
        int poiCategories = 0;
        try {
             // getInt throws ClassCastException if the value was saved as a string, which leads to
             // the parse below; a non-numeric string then throws NumberFormatException, which is
             // not caught.
             poiCategories = prefs.getInt(SettingsConstants.POI_ON_MAP, 0);
        } catch(ClassCastException ex) {
            // This might happen if POI_ON_MAP is stored as a string and it can't retrieve
            // an int
        	poiCategories = Integer.parseInt(prefs.getString(SettingsConstants.POI_ON_MAP, "0"));
        }
        return poiCategories;
    }
    
    public static int getVoicePersonality(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // A stored value that isn't numeric makes parseInt throw to the caller.
        return Integer.parseInt(prefs.getString(
                SettingsConstants.VOICE_PERSONALITY,
                Integer.toString(SettingsConstants.VOICE_PERSONALITY_TTS)));
    }
    
    public static String getVoicePath(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String vctPath = prefs.getString(SettingsConstants.VOICE_PATH, SettingsConstants.VCT_DEFAULT);
        
        File f = new File(vctPath);
        if (!f.exists()) {
            StorageManager sm = GarminMobileApplication.getStorageManager();
            File vctDir = sm.getVoicesDirectory(context);
            f = new File(vctDir, SettingsConstants.VCT_DEFAULT);
            vctPath = f.getAbsolutePath();
        }
        
        return vctPath;
    }
    
    public static int getTemperatureUnits(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return Integer.parseInt(prefs.getString(SettingsConstants.TEMPERATURE_UNITS, "0"));
    }
    
    public static int getDistanceUnits(Context context) {
    	  SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
          // The default comes from the distance_units string resource, which must also parse as an
          // int.
          return Integer.parseInt(prefs.getString(SettingsConstants.DISTANCE_UNTIS,
              context.getString(R.string.distance_units)));
    }
    
    public static int getIntSetting(Context context, String key, int defaultValue) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return getIntSetting(prefs, key, defaultValue);
    }
    
    /**
     * For example, a stored "2" gives 2 and a stored "abc" gives defaultValue; a value saved as an
     * int makes getString throw ClassCastException, which is not caught.
     */
    public static int getIntSetting(SharedPreferences prefs, String key, int defaultValue) {
        // The value is stored as a string, so parse it to an integer on-the-fly.
        String value = prefs.getString(key, String.valueOf(defaultValue));
        int intValue = defaultValue;
        try {
            intValue = Integer.parseInt(value);
        } catch(NumberFormatException ex) {
                // do nothing;
        }
        return intValue;
    }
    
    public static boolean isPaidSubsciption(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);        
        // A missing key counts as a paid subscription.
        return prefs.getBoolean(SettingsConstants.PAID_SUBSCRIPTION, true);
    }
}
