/*
 * Holds a list of safety camera places and hands them out whole, or only those inside an inclusive
 * latitude and longitude box. stopRoute swaps the list for an empty one and then tells the
 * listener, if one is set, that new pois are available.
 */
package com.garmin.android.obn.client.mpm.pois;

import com.garmin.android.obn.client.location.Place;
import com.garmin.android.obn.client.nav.Position;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stub data source for safety cameras
 *
 */
public class SafetyCameraPoiDataSource implements PoiDataSource {
    /**
     * Starts as the shared empty list and is only ever replaced, never added to.
     */
    private List<Place> mPois = Collections.emptyList();
    /**
     * Atomic so setListener and stopRoute can run on different threads and still see one listener
     * value.
     */
    private final AtomicReference<PoiDataSourceListener> mListener;
    
    public SafetyCameraPoiDataSource() {
        mListener = new AtomicReference<PoiDataSourceListener>();
    }
    
    public void setListener(PoiDataSourceListener listener) {
        mListener.set(listener);
    }

    @Override
    public void getPois(List<? super Place> out) {
        // Read once into a local so the loop walks a single list even if stopRoute replaces mPois
        // meanwhile.
        final List<Place> pois = this.mPois;
        for (int i = 0, count = pois.size(); i < count; i++) {
            out.add(pois.get(i));
        }
    }

    @Override
    public void getPois(List<? super Place> out, int north, int west, int south,
            int east) {
        final List<Place> pois = this.mPois;
        for (int i = 0, count = pois.size(); i < count; i++) {
            final Place poi = pois.get(i);
            final Position position = new Position(poi.getLat(), poi.getLon());
            // Inclusive bounds, south <= lat <= north and west <= lon <= east, the same test as
            // GenericPoiDataSource.
            if (position.lat <= north && position.lat >= south

                    && position.lon >= west && position.lon <= east) {
                out.add(poi);
            }
        }
    }
    
    /** Clears the pois when the route stops and notifies the listener */
    public void stopRoute() {
        mPois = Collections.<Place>emptyList();
        // Read after the list is swapped, so a notified listener that queries again gets the empty
        // list.
        final PoiDataSourceListener listener = mListener.get();
        if (listener != null) {
            listener.newPoisAvailable(this);
        }
    }

}
