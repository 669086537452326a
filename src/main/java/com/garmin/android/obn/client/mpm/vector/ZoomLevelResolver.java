package com.garmin.android.obn.client.mpm.vector;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Resolves the map zoom level and holds the auto zoom setting
 * 
 */
public class ZoomLevelResolver {

    /**
     * An AtomicBoolean makes a value set on one thread visible to getAutoZoom on another. Auto
     * zoom starts enabled.
     */
    private final AtomicBoolean mAutoZoom = new AtomicBoolean(true);

    /**
     * @param trackMode
     * @return the zoom index used near the destination
     */
    private static MapZoomIndex zoomNearDestination(int trackMode) {
        // Track mode 1 uses the pedestrian zoom; every other mode uses MAP_R500MU.
        return trackMode == 1 ? MapZoomIndex.MAP_PED_ZOOM_IDX : MapZoomIndex.MAP_R500MU;
    }

    /**
     * @param trackMode
     * @return the default zoom index for the track mode
     */
    private static MapZoomIndex defaultZoom(int trackMode) {
        return trackMode == 1 ? MapZoomIndex.MAP_PED_ZOOM_IDX : MapZoomIndex.MAP_DFLT_ZOOM_IDX;
    }

    /**
     * Enables or disables auto zoom
     * 
     * @param autoZoom
     */
    public void setAutoZoom(final boolean autoZoom) {
        mAutoZoom.set(autoZoom);
    }

    public boolean getAutoZoom() {
        return mAutoZoom.get();
    }

    /**
     * Resolves the map zoom level; the current zoom index is kept unchanged
     * 
     * @param speed
     * @param trackMode
     * @param currentZoom
     * @return the current zoom index
     */
    public MapZoomIndex resolveZoomLevel(int speed, int trackMode, MapZoomIndex currentZoom) {
        // The speed, the track mode and the auto zoom flag do not affect the result.
        return currentZoom;
    }
}
