package com.garmin.android.obn.client.mpm.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.view.View;
import android.view.ViewGroup;

import com.garmin.android.obn.client.GarminMobileApplication;
import com.garmin.android.obn.client.R;
import com.garmin.android.obn.client.location.Place;
import com.garmin.android.obn.client.mpm.pois.MapLayerManager;
import com.garmin.android.obn.client.mpm.vector.MapZoomIndex;
import com.garmin.android.obn.client.settings.SettingsConstants;
import com.garmin.android.obn.client.settings.SettingsHelper;
import com.garmin.android.obn.client.util.CancelableHandler;
import com.garmin.android.obn.client.widget.ZoomProgressView;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Abstract map activity. Takes care of managing the zoom index, filter the map layers to be
 * displayed based on the zoom level, and call the abstract methods to apply the zoom index, and show
 * the icons.
 */
public abstract class AbstractMap implements Handler.Callback, MapLayerManager.MapLayerUpdateListener {
    public static final String EXTRA_INITIAL_ZOOM = "initialZoom";
    private static final String TAG = "AbsMapActivity";
    /**
     * Valid levels are 0 to 14, and each one indexes MERCATOR_ZOOM_LEVELS, which has 15 entries.
     * MAX_ZOOM_LEVEL itself is never a valid level.
     */
    protected static final int MAX_ZOOM_LEVEL = 15; // the minimum is always 0.
    private ZoomProgressView mZoomLevelIndicator;
    
    private CancelableHandler mHandler;
    /**
     * This value only needs to differ from the other what values this handler receives.
     */
    private static final int MESSAGE_HIDE_ZOOM_LEVEL_INDICATOR = 234;
    /**
     * 2000 ms.
     */
    private static final long ZOOM_LEVEL_VISIBILITY_DELAY = 2 * 1000;
    
    /**
     * Entry n is the zoom index used at level n; zoomIn moves toward the end of this array.
     */
    public static final MapZoomIndex[] MERCATOR_ZOOM_LEVELS = new MapZoomIndex[] {
        MapZoomIndex.MAP_R600,
        MapZoomIndex.MAP_R300,
        MapZoomIndex.MAP_R100,
        MapZoomIndex.MAP_R50,
        MapZoomIndex.MAP_R25,
        MapZoomIndex.MAP_R10,
        MapZoomIndex.MAP_R5,
        MapZoomIndex.MAP_R2_5,
        MapZoomIndex.MAP_R1_2,
        MapZoomIndex.MAP_R0_6,
        MapZoomIndex.MAP_R0_3,
        MapZoomIndex.MAP_R1000MU,
        MapZoomIndex.MAP_R500MU,
        MapZoomIndex.MAP_R250MU,
        MapZoomIndex.MAP_R100MU,
    };
    
    /** Zoom level for each zoom index, by ordinal */
    private static int[] ZOOM_INDICES = new int[] {
        10, 10, 10, 10, 9, 8, 7, 6, 5, 5, 4, 3, 3, 2, 1, 1, 1, 1, 0, 0 
    };
    
    /** Use the default zoom level */
    public static final int ZOOM_DEFAULT = -5;
    /** Identifier of the zoom level relative to a street. */
    public static final int ZOOM_STREET = -4;
    /** Identifier of the zoom level relative to a city. */
    public static final int ZOOM_CITY = -3;
    /** Identifier of the zoom level relative to a region. */
    public static final int ZOOM_REGION = -2;
    /** Identifier of the zoom level relative to a continent. */
    public static final int ZOOM_CONTINENT = -1;
    private final boolean mAutoHideZoomIndicator;
    private final boolean mKeepBacklightOn;
    private PowerManager.WakeLock mWakeLock;
    
    private WeakReference<Activity> mActivity;

    /** Proposed zoom level, an index into MERCATOR_ZOOM_LEVELS */
    private int mProposedZoomLevel = -1;
    
    protected boolean isInteractive() {
        return false;
    }
    
    /** Get the current zoom index */
    protected MapZoomIndex getCurrentZoomIndex() {
        // Throws ArrayIndexOutOfBoundsException while mProposedZoomLevel is still -1, that is,
        // before initView.
        return MERCATOR_ZOOM_LEVELS[mProposedZoomLevel];
    }
    
    protected int getProposedZoomLevel() {
        return mProposedZoomLevel; 
    }
    
    protected void setZoomIndex(MapZoomIndex zi, boolean showIndicator, boolean animate) {
        // ZOOM_INDICES maps a zoom index's ordinal to a level. Several ordinals share a level, so
        // for example ordinals 0 to 3 all give level 10. An ordinal of 20 or more throws.
        setZoom(ZOOM_INDICES[zi.ordinal()], showIndicator, animate);
    }
    
    /** Get the resolution for the current zoom level */
    protected int getCurrentResolution() {
        return MERCATOR_ZOOM_LEVELS[mProposedZoomLevel].getResolution();
    }
    
    /**
     * Create a new map activity. 
     * 
     * @param autoHideZoomIndicator whether the zoom indicator can be hidden after interacting with the zoom buttons
     *        or whether it's always visible 
     * @param keepBacklightOn whether the map activity must keep the backlight on (WakeLock option dependent)
     */
    protected AbstractMap(boolean autoHideZoomIndicator, boolean keepBacklightOn) {
        mAutoHideZoomIndicator = autoHideZoomIndicator;
        mKeepBacklightOn = keepBacklightOn;
    }
    
    /**
     * Get the list of Places of interest specified in typeFlags, within the bounding box defined
     * by north, west, south and east parameters. Layers not shown at the given zoom are dropped
     * from typeFlags.
     * 
     * @param typeFlags Bit flag set of the map layers requested by the user.
     * @param zoom Zoom level
     * @param north the northern boundary of the bounding box
     * @param west the western boundary of the bounding box
     * @param south the southern boundary of the bounding box
     * @param east the eastern boundary of the bounding box
     * @return a list of Places of interest within the specified area
     */
    protected List<Place> queryPois(int typeFlags, MapZoomIndex zoom, int north, int west, int south,
            int east) {
        // Each check passes one layer bit to zoomIndexForLevel and clears that bit when zoom is
        // declared after the returned index in MapZoomIndex. For example, typeFlags 0x10C past the
        // cutoff for 8 becomes 0x104.
        if (zoom.compareTo(zoomIndexForLevel(SettingsConstants.MAP_LAYER_FAVORITES)) > 0) {
            typeFlags &= ~SettingsConstants.MAP_LAYER_FAVORITES;
        }
        if (zoom.compareTo(zoomIndexForLevel(SettingsConstants.MAP_LAYER_FAVORITES)) > 0) {
            typeFlags &= ~SettingsConstants.MAP_LAYER_FAVORITES;
        }
        if (zoom.compareTo(zoomIndexForLevel(SettingsConstants.MAP_LAYER_POIS)) > 0) {
            typeFlags &= ~SettingsConstants.MAP_LAYER_POIS;
        }
        if (zoom.compareTo(zoomIndexForLevel(SettingsConstants.MAP_LAYER_SUGGESTIONS)) > 0) {
            typeFlags &= ~SettingsConstants.MAP_LAYER_SUGGESTIONS;
        }
        if (zoom.compareTo(zoomIndexForLevel(SettingsConstants.MAP_LAYER_WIKIPEDIA)) > 0) {
            typeFlags &= ~SettingsConstants.MAP_LAYER_WIKIPEDIA;
        }
        if (zoom.compareTo(zoomIndexForLevel(SettingsConstants.MAP_LAYER_FOURSQUARE)) > 0) {
            typeFlags &= ~SettingsConstants.MAP_LAYER_FOURSQUARE;
        }
        if (zoom.compareTo(zoomIndexForLevel(SettingsConstants.MAP_LAYER_FACEBOOK)) > 0) {
            typeFlags &= ~SettingsConstants.MAP_LAYER_FACEBOOK;
        }
        if (zoom.compareTo(zoomIndexForLevel(SettingsConstants.MAP_LAYER_TRANSIT_CHANGES)) > 0) {
            typeFlags &= ~SettingsConstants.MAP_LAYER_TRANSIT_CHANGES;
        }
        if (zoom.compareTo(zoomIndexForLevel(SettingsConstants.MAP_LAYER_TRANSIT_STOPS)) > 0) {
            typeFlags &= ~SettingsConstants.MAP_LAYER_TRANSIT_STOPS;
        }
        if (zoom.compareTo(zoomIndexForLevel(SettingsConstants.MAP_LAYER_TRAFFIC)) > 0) {
            typeFlags &= ~SettingsConstants.MAP_LAYER_TRAFFIC;
        }
        if (zoom.compareTo(zoomIndexForLevel(SettingsConstants.MAP_LAYER_SAFETY_CAMS)) > 0) {
            typeFlags &= ~SettingsConstants.MAP_LAYER_SAFETY_CAMS;
        }

        // If the layer service is not bound yet, the result is empty.
        return GarminMobileApplication.getMapLayerManager().getPois(typeFlags, north, west, south, east);
    }
    
    protected void initView(Bundle savedInstanceState, int viewId, ViewGroup container) {
        // A weak reference keeps the map from holding the Activity alive, so every use checks
        // get() for null.
        mActivity = new WeakReference<Activity>((Activity) container.getContext());
        
        mHandler = new CancelableHandler(this);
        
        int zoom = -1;
        if (savedInstanceState != null) {
            // -1 means no saved level, in which case the default index is used instead.
            zoom = savedInstanceState.getInt("zoom", -1);
        }
        
        if (zoom != -1) {
            mProposedZoomLevel = zoom;
        } else {
            // The default comes as a zoom index and is converted to a level through ZOOM_INDICES.
            mProposedZoomLevel = ZOOM_INDICES[getDefaultZoomIndex().ordinal()];
        }

        if (mActivity.get() != null) {
            mZoomLevelIndicator = (ZoomProgressView) mActivity.get().findViewById(R.id.zoom_level_indicator);
            if (mZoomLevelIndicator != null) {
                // The indicator shows 15 steps, matching levels 0 to 14.
                mZoomLevelIndicator.setZoomCount(MAX_ZOOM_LEVEL);
                mZoomLevelIndicator.setZoom(mProposedZoomLevel);
            }
        }
        
        if (mKeepBacklightOn && mActivity.get() != null) {
            // The wake lock is created only when the "backlight" setting is 2, and the setting
            // defaults to 1. It is acquired in onResume and released in onPause.
            int backlight = SettingsHelper.getIntSetting(mActivity.get(), "backlight", 1);
            
            // If backlight set to always on, use a wakelock to keep the screen always on
            if (backlight == 2) {
                PowerManager pm = (PowerManager) mActivity.get().getSystemService(Context.POWER_SERVICE);
            	// ACQUIRE_CAUSES_WAKEUP turns the screen on when the lock is acquired.
            	// ON_AFTER_RELEASE keeps it on briefly after release.
            	mWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP
            	        | PowerManager.ON_AFTER_RELEASE, TAG); 
            }
        }
    }

    protected void onResume() {
        applyZoomIndex(getCurrentZoomIndex(), false);
        // The listener is registered only between onResume and onPause. Its updates arrive on the
        // main thread because the looper passed is null.
        GarminMobileApplication.getMapLayerManager().addListener(this, null);
        
        if(mKeepBacklightOn) {
            // The isHeld check keeps the lock from being acquired twice.
            if (mWakeLock != null && !mWakeLock.isHeld()) {
                mWakeLock.acquire();
            }
        }
    }

    protected void onPause() {
    	GarminMobileApplication.getMapLayerManager().removeListener(this);
    	
    	if(mKeepBacklightOn) {
    		// Releasing a wake lock that is not held throws, hence the isHeld check.
    		if (mWakeLock != null && mWakeLock.isHeld()) {
                mWakeLock.release();
    		}
    	}
    	
        // If finishing, cancel any pending messages
        if (mActivity.get() != null && mActivity.get().isFinishing()) {
            // The handler is cancelled only when finishing; on an ordinary pause, a pending hide
            // message still runs.
            mHandler.cancel();
            mHandler.removeMessages(MESSAGE_HIDE_ZOOM_LEVEL_INDICATOR);
        }
    }

    protected void onDestroy() {
        mHandler.cancel();
        
        // Releases the lock if it is still held at destroy time.
        if(mWakeLock != null && mWakeLock.isHeld())
	    {
	    	mWakeLock.release();
	    }
    }
    
    protected void zoomIn() {
        int newZoom = mProposedZoomLevel + 1;

        // At level 14 the level is unchanged; only the pending hide is pushed back by
        // ZOOM_LEVEL_VISIBILITY_DELAY.
        if (newZoom < MAX_ZOOM_LEVEL) {
            setZoom(newZoom, true, true);
        } else {
            // Just show the indicator for the user
            mHandler.removeMessages(MESSAGE_HIDE_ZOOM_LEVEL_INDICATOR);
            if (mZoomLevelIndicator != null) {
                mHandler.sendEmptyMessageDelayed(MESSAGE_HIDE_ZOOM_LEVEL_INDICATOR, ZOOM_LEVEL_VISIBILITY_DELAY);
            }
        }
    }

    protected void zoomOut() {
        int newZoom = mProposedZoomLevel - 1;
        
        // At level 0 the level is unchanged; only the pending hide is pushed back.
        if (newZoom >= 0) {
            setZoom(newZoom, true, true);
        } else {
            // Just show the indicator for the user
            mHandler.removeMessages(MESSAGE_HIDE_ZOOM_LEVEL_INDICATOR);
            if (mZoomLevelIndicator != null) {
                mHandler.sendEmptyMessageDelayed(MESSAGE_HIDE_ZOOM_LEVEL_INDICATOR, ZOOM_LEVEL_VISIBILITY_DELAY);
            }
        }
    }
    
    protected void zoomBy(int amount) {
        int zoom = mProposedZoomLevel + amount;
        
        // Clamps the result to 0 to 14, so level 12 plus 5 gives 14 and level 2 minus 5 gives 0.
        if (zoom > MAX_ZOOM_LEVEL - 1) {
            zoom = MAX_ZOOM_LEVEL - 1;
        } else if (zoom < 0) {
            zoom = 0;
        }
        setZoom(zoom, true, false);
    }

    /**
     * Indicates the zoom level to apply. Does nothing without a zoom level indicator.
     * 
     * @param zoom
     *            index of the zoom level, from 0 to MAX_ZOOM_LEVEL - 1
     */
    protected void setZoom(int zoom, boolean showZoomLevelIndicator, boolean showDetails) {
        // Without an indicator, the level is not changed and applyZoomIndex is not called, so zoom
        // requests have no effect.
        if (mZoomLevelIndicator == null) {
            return;
        }

        mProposedZoomLevel = zoom;
        mZoomLevelIndicator.setZoom(zoom);
        
        if(showZoomLevelIndicator) {
            mZoomLevelIndicator.setVisibility(View.VISIBLE);

            // A pending hide is removed and posted again so each zoom restarts the 2 s countdown.
            // With auto-hide off, the indicator stays visible.
            mHandler.removeMessages(MESSAGE_HIDE_ZOOM_LEVEL_INDICATOR);
            if(mAutoHideZoomIndicator) {
                mHandler.sendEmptyMessageDelayed(MESSAGE_HIDE_ZOOM_LEVEL_INDICATOR, ZOOM_LEVEL_VISIBILITY_DELAY);
            }
        }

        applyZoomIndex(getCurrentZoomIndex(), showDetails);
    }

    @Override
    public boolean handleMessage(Message msg) {
        boolean handled = false;
        switch (msg.what) {
            case MESSAGE_HIDE_ZOOM_LEVEL_INDICATOR:
                mZoomLevelIndicator.setVisibility(View.GONE);
                handled = true;
                
                break;
        }

        return handled;
    }

    @Override
    public abstract void onMapLayerUpdated(int layerId);

    protected abstract void applyZoomIndex(MapZoomIndex zoom, boolean showDetails);
    
    protected abstract MapZoomIndex zoomIndexForLevel(int layer);

    protected abstract MapZoomIndex getDefaultZoomIndex();

    protected void onSaveInstanceState(Bundle outState) {
        // Read back in initView, where -1 stands for no saved level.
        outState.putInt("zoom", mProposedZoomLevel);
    }
}
