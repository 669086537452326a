/*
 * Sets up the process before any activity runs. It loads the native map libraries, initializes the
 * native maps with the screen density, and creates the shared managers kept in static fields. The
 * static getters return null until onCreate has assigned them, except the context, which the
 * constructor sets. Startup also starts the GPS simulator service when its preference is on,
 * normalizes the stored vehicle setting and renames the main thread. onTerminate and onLowMemory
 * release what the managers and caches hold.
 */
package com.garmin.android.obn.client;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;

import com.garmin.android.obn.client.location.GarminLocationManager;
import com.garmin.android.obn.client.location.GpsSimulatorService;
import com.garmin.android.obn.client.location.attributes.CategoryPoiAttribute;
import com.garmin.android.obn.client.location.attributes.TransitStopAttribute;
import com.garmin.android.obn.client.mpm.pois.MapLayerManager;
import com.garmin.android.obn.client.mpm.vector.label.TrafficUtil;
import com.garmin.android.obn.client.settings.SettingsHelper;

public class GarminMobileApplication extends Application {
    /**
     * Static singletons for the process. Code that runs before onCreate sees null from every
     * getter except getAppContext.
     */
    private static Context sAppContext;
    private static GarminLocationManager sLocationManager;
    private static DayNightManager sDayNightManager;
    private static MapLayerManager sMapLayerManager;
    private static StorageManager sStorageManager;
    
    public static Context getAppContext() {
        return sAppContext;
    }
    
    public static DayNightManager getDayNightManager() {
        return sDayNightManager;
    }
    
    public static GarminLocationManager getGarminLocationManager() {
        return sLocationManager;
    }
    
    public static MapLayerManager getMapLayerManager() {
        return sMapLayerManager;
    }
    
    public static StorageManager getStorageManager() {
        return sStorageManager;
    }
    
    /**
     * Only the reference is stored here; the base context is attached after construction, so work
     * that needs resources waits for onCreate.
     */
    public GarminMobileApplication() {
        // Light weight creation.
        sAppContext = this;
    }
    
    /**
     * Only logs; nothing else reads its results. A densityDpi outside the four buckets, for
     * example 480, logs as "unknown [480]".
     */
    private void logDisplayMetrics() {
        DisplayMetrics metrics = this.getResources().getDisplayMetrics();
        
        // Log dpi
        String density = "unknown";
        switch (metrics.densityDpi) {
        case DisplayMetrics.DENSITY_LOW:
            density = "ldpi";
            break;
            
        case DisplayMetrics.DENSITY_MEDIUM:
            density = "mdpi";
            break;
            
        case DisplayMetrics.DENSITY_HIGH:
            density = "hdpi";
            break;
            
        case DisplayMetrics.DENSITY_XHIGH:
            density = "xhdpi";
            break;
            
        default:
            density = "unknown [" + metrics.densityDpi + "]";
            break;
        }
        
        String screenSize = "unknown";
        // The mask keeps only the size bits of screenLayout; an undefined size leaves screenSize
        // as "unknown".
        int size = this.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        switch (size) {
        case Configuration.SCREENLAYOUT_SIZE_SMALL:
            screenSize = "Small";
            break;
            
        case Configuration.SCREENLAYOUT_SIZE_NORMAL:
            screenSize = "Normal";
            break;
            
        case Configuration.SCREENLAYOUT_SIZE_LARGE:
            screenSize = "Large";
            break;
            
        case Configuration.SCREENLAYOUT_SIZE_XLARGE:
            screenSize = "Xlarge";
            break;
        }
        
        Log.d("GarminMobile", "Screen size = " + screenSize);
        Log.d("GarminMobile", "Screen density (" + metrics.xdpi + ", " + metrics.density + ") = " + density);
        Log.d("GarminMobile", "Screen dimensions = (" + metrics.widthPixels + " x " + metrics.heightPixels + ")");
    }
    
    @Override
    public void onCreate() {
        // Force the creation of the vehicle directory for later use.
        getDir("vehicles", MODE_PRIVATE);
        
        Log.i("OpenGLMaps", Build.MANUFACTURER);
        Log.i("OpenGLMaps", Build.DEVICE);
        
        logDisplayMetrics();
        
        // Load the native libraries before initializing the maps.
        System.loadLibrary("opengl-maps");
        // Calling the native initOpenGlMaps before its library is loaded would throw
        // UnsatisfiedLinkError, so both loads must come first.
        System.loadLibrary("ogg-vct");
        
        // Initialize the openGL maps.
        this.initOpenGlMaps(false, this.getResources().getDisplayMetrics().density);
        
        // The managers are assigned before sStorageManager.onCreate() runs. That call starts
        // SetupTask, which fetches the storage manager through the static getter and would find
        // null if the order changed.
        sDayNightManager = new DayNightManager(this);
        
        // Create the GarminLocationManager.
        sLocationManager = new GarminLocationManager(this);
        
        sMapLayerManager = new MapLayerManager(this);
        
        sStorageManager = new StorageManager(this);
        
        super.onCreate();
        
        sStorageManager.onCreate();
        
        /*
         * Check if the GPS simulator is enabled in Settings. If so, start the service.
         */
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The simulator service starts only when the preference is explicitly true; a missing key
        // counts as false.
        if (prefs.getBoolean("gps_simulator", false)) {
            Intent it = new Intent(this, GpsSimulatorService.class);
            startService(it);
        }
        
        // If the vehicle setting is neither 0 nor 1, reset it to 2.
        int vehicleIcon = SettingsHelper.getIntSetting(prefs, "vehicle", 0);
        // Example: a stored 5 is rewritten as the string "2", while 0 and 1 are kept. The value is
        // written with putString, so it is stored as text.
        if (vehicleIcon != 0 && vehicleIcon != 1) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("vehicle", String.valueOf(2));
            // commit writes synchronously on the main thread, so the new value is in place before
            // onCreate returns.
            editor.commit();
        }
        
        // Append a suffix to the application's main thread name.
        final Thread mainThread = Thread.currentThread();
        String name = mainThread.getName();
        // Example: a thread named "main" becomes "main:GarminMobileApplicationMainThread", which
        // makes it easy to spot in thread dumps.
        mainThread.setName(name + ":GarminMobileApplicationMainThread");
        
    }
    
    @Override
    public void onTerminate() {
        // Android does not call onTerminate on production devices, so these unBind calls run only
        // in emulated processes.
        sLocationManager.unBind(GarminMobileApplication.this);
        sMapLayerManager.unBind(GarminMobileApplication.this);
        super.onTerminate();
    }
    
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        
        // Memory relief is delegated to the static purge method of each class; nothing else here
        // is freed.
        TrafficUtil.purge();
        CategoryPoiAttribute.purge();
        TransitStopAttribute.purge();
    }
    
    /**
     * Implemented in native code; it can be called only after the System.loadLibrary calls in
     * onCreate.
     */
    private native void initOpenGlMaps(boolean resetMapData, float density);
}
