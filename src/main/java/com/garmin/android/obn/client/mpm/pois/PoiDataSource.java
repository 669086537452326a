package com.garmin.android.obn.client.mpm.pois;

import com.garmin.android.obn.client.location.Place;

import java.util.List;

/**
 * Data source for Points of Interest
 */
public interface PoiDataSource {
    /**
     * Get all the points of interest loaded by the data source.
     * 
     * @param out  output list. POIs are added to the existing contents
     */
    void getPois(List<? super Place> out);
    
    /**
     * Get the POIs within the specified bounding box.
     *
     * @param out  output list. POIs are added to the existing contents
     * @param north the northern boundary of the bounding box
     * @param west the western boundary of the bounding box
     * @param south the southern boundary of the bounding box
     * @param east the eastern boundary of the bounding box
     */
    void getPois(List<? super Place> out, int north, int west, int south, int east);
    
    /**
     * The listener is only told that the source changed; it must call getPois again to get the new
     * set.
     */
    interface PoiDataSourceListener {
        /** Notify the listener that pois are available */
        void newPoisAvailable(PoiDataSource source);        
    }
}
