/*
 * Android service that serves point-of-interest places for a map area and tells registered
 * listeners when map layers need refreshing. On creation it listens for shared-preference changes
 * and reads the paid-subscription flag, the layer setting and the POI category mask; onDestroy
 * stops listening. Bound clients reach the service through MapLayerBinder, query places with
 * getPois and register MapLayerUpdateListener callbacks. Changes to layer, camera-alert, POI or
 * subscription preferences, and newPoisAvailable from a data source, each call onMapLayerUpdated
 * on every listener.
 */
package com.garmin.android.obn.client.service.map;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.IBinder;
import android.preference.PreferenceManager;

import com.garmin.android.obn.client.location.Place;
import com.garmin.android.obn.client.mpm.pois.GenericPoiDataSource;
import com.garmin.android.obn.client.mpm.pois.MapLayerManager;
import com.garmin.android.obn.client.mpm.pois.PoiDataSource;
import com.garmin.android.obn.client.mpm.pois.SafetyCameraPoiDataSource;
import com.garmin.android.obn.client.settings.SettingsConstants;
import com.garmin.android.obn.client.settings.SettingsHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class MapLayerService extends Service implements SharedPreferences.OnSharedPreferenceChangeListener,
        PoiDataSource.PoiDataSourceListener {

    //
    // POI data sources
    //
    private SafetyCameraPoiDataSource mSafetyCameraPoiDataSource;
    
    private MapLayerBinder mBinder;
    /**
     * Set in onCreate and again whenever the subscription preference changes; it is true when the
     * key is absent.
     */
    private AtomicBoolean mPaidSubscription = new AtomicBoolean();
    /**
     * A copy-on-write list lets listeners be added or removed while a notification loop is
     * running; each loop walks a snapshot.
     */
    private final CopyOnWriteArrayList<MapLayerManager.MapLayerUpdateListener> mListeners
        = new CopyOnWriteArrayList<MapLayerManager.MapLayerUpdateListener>();
    
    @Override
    public void onCreate() {
        super.onCreate();
        
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The registration must be undone in onDestroy, or preference changes would keep reaching
        // a destroyed service.
        prefs.registerOnSharedPreferenceChangeListener(this);
        
        boolean paidSubscription = prefs.getBoolean(SettingsConstants.PAID_SUBSCRIPTION, true);
        mPaidSubscription.set(paidSubscription);
        
        int mapLayerSetting = prefs.getInt(SettingsConstants.MAP_LAYERS, SettingsConstants.MAP_LAYER_DEFAULT);
        int poiCategoryMask = SettingsHelper.getPoiCategories(this);
        
        setupDataSources(mapLayerSetting);
        configureCategories(poiCategoryMask);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefs.unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // One binder is created per service instance and handed to every client that binds.
        synchronized (this) {
            if (mBinder == null) {
                mBinder = new MapLayerBinder();
            }
        }
        return mBinder;
    }
    
    public void addListener(MapLayerManager.MapLayerUpdateListener listener) {
        mListeners.add(listener);
    }

    public void removeListener(MapLayerManager.MapLayerUpdateListener listener) {
        mListeners.remove(listener);
    }
    
    public List<Place> getPois(int poiCategoryMask, int startLat, int startLng,
            int endLat, int endLng) {
        List<Place> out;
        // A mask of MAP_LAYER_NONE (0) returns an immutable empty list, so callers must not add to
        // the result.
        if(poiCategoryMask != SettingsConstants.MAP_LAYER_NONE) {
            out = new ArrayList<Place>();
            // The result is a bit test; MAP_LAYER_DEFAULT is 0x27 and lacks the 0x10 safety-camera
            // bit, so it returns no cameras, while MAP_LAYER_ALL includes that bit.
            if(mSafetyCameraPoiDataSource != null && (poiCategoryMask & SettingsConstants.MAP_LAYER_SAFETY_CAMS) != 0) {
                mSafetyCameraPoiDataSource.getPois(out, startLat, startLng, endLat, endLng);
            }
            
            // Duplicates are removed once, after every source has appended its places.
            GenericPoiDataSource.removeDuplicates(out);
        } else {
            out = Collections.emptyList();
        }
        return out;
        
    }
    
    private void setupDataSources(int mapLayerSetting) {
        SettingsHelper.getIntSetting(this, SettingsConstants.CAMERA_ALERTS, SettingsConstants.CAMERA_ALERTS_OFF);
    }

    private void configureCategories(int categoryMask) {
        // No-op
    }
    
    public class MapLayerBinder extends Binder {
        /**
         * Returns the outer service, so clients in the same process call its methods directly.
         */
        public MapLayerService getService() {
            return MapLayerService.this;
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Each of the three branches notifies with MAP_LAYER_ALL, so listeners redraw every layer,
        // not only the one that changed.
        if (SettingsConstants.MAP_LAYERS.equals(key) || SettingsConstants.CAMERA_ALERTS.equals(key)) {
            int mapLayers = sharedPreferences.getInt(SettingsConstants.MAP_LAYERS, SettingsConstants.MAP_LAYER_DEFAULT);
            setupDataSources(mapLayers);
            
            for(MapLayerManager.MapLayerUpdateListener listener : mListeners) {
                listener.onMapLayerUpdated(SettingsConstants.MAP_LAYER_ALL);
            }
        } else if (SettingsConstants.POI_ON_MAP.equals(key)) {
            int poiCategoryMask = SettingsHelper.getPoiCategories(this);
            configureCategories(poiCategoryMask);
            
            for(MapLayerManager.MapLayerUpdateListener listener : mListeners) {
                listener.onMapLayerUpdated(SettingsConstants.MAP_LAYER_ALL);
            }
        } else if (SettingsConstants.PAID_SUBSCRIPTION.equals(key)) {
            // Uses the same true default as onCreate and SettingsHelper.isPaidSubsciption.
            boolean paidSubscription = sharedPreferences.getBoolean(SettingsConstants.PAID_SUBSCRIPTION, true);
            mPaidSubscription.set(paidSubscription);
            int mapLayerSetting = sharedPreferences.getInt(SettingsConstants.MAP_LAYERS, SettingsConstants.MAP_LAYER_DEFAULT);
            setupDataSources(mapLayerSetting);
            
            for(MapLayerManager.MapLayerUpdateListener listener : mListeners) {
                listener.onMapLayerUpdated(SettingsConstants.MAP_LAYER_ALL);
            }
        }
    }
    
    @Override
    public void newPoisAvailable(PoiDataSource source) {
        // Any source other than the safety-camera one maps to MAP_LAYER_NONE, and listeners are
        // still notified, with 0.
        int layer = SettingsConstants.MAP_LAYER_NONE;
        if(source == mSafetyCameraPoiDataSource) {
            layer = SettingsConstants.MAP_LAYER_SAFETY_CAMS;
        }
        
        for(MapLayerManager.MapLayerUpdateListener listener : mListeners) {
            listener.onMapLayerUpdated(layer);
        }
        
    }
}
