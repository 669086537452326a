package com.garmin.android.obn.client.mpm.pois;

import com.garmin.android.obn.client.location.Place;
import com.garmin.android.obn.client.nav.Position;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;

/**
 * Utility class implementing {@link PoiDataSource} initialized by the caller with a list a pois.
 */
public class GenericPoiDataSource implements PoiDataSource {
    protected List<Place> places;
    
    /**
     * places is left null here; a subclass must assign it before either getPois is called.
     */
    protected GenericPoiDataSource() {
       // protected constructor for subclasses
    }

    /**
     * Removes equal places in place, keeping the last occurrence. The list is walked from the end,
     * so an earlier copy is removed once a later one has been seen. For example, [A, B, A] becomes
     * [B, A]. Equality is Place's equals/hashCode, and lists of 0 or 1 entries are left unchanged.
     */
    public static void removeDuplicates (List<Place> list) {
    	if (list.size() > 1) {
	    	HashMap<Place,Boolean> placeHistory = new HashMap<Place,Boolean>();
	
	        ListIterator<Place> i = list.listIterator(list.size());
	        while(i.hasPrevious()){
	            Place place = i.previous();
	            if (placeHistory.containsKey(place)) {
	            	// Remove the place preceding in the list.
	                i.remove();
	            }
	            
	            placeHistory.put(place, true);
	        }
    	}
    }
    
	/**
	 * Create a new PoiDataSource with a single Place.
	 * 
	 * @param poi
	 *            the single point of interest.
	 */
	public GenericPoiDataSource(Place poi) {
		places = new ArrayList<Place>();
		places.add(poi);
	}

	/**
	 * Create a new instance with the list of Places
	 * 
	 * @param places
	 *            the list of points of interest.
	 */
	public GenericPoiDataSource(List<Place> places) {
		// The caller's list is stored as is, so later changes to it show up in getPois.
		this.places = places;
	}

    /** {@inheritDoc} Return all the POIs given to the constructor */
    @Override
    public void getPois(List<? super Place> out) {
        final List<Place> poiList = this.places;
        for (int i = 0, count = poiList.size(); i < count; i++) {
            out.add(poiList.get(i));
        }
    }

    /** {@inheritDoc} Return the POIs within the specified bounding box */
    @Override
    public void getPois(List<? super Place> out, int north, int west, int south, int east) {
        final List<Place> poiList = this.places;
        for (int i = 0, count = poiList.size(); i < count; i++) {
            final Place poi = poiList.get(i);
            final Position position = new Position(poi.getLat(), poi.getLon());
            // Bounds are inclusive and a poi matches only when south <= lat <= north and west <=
            // lon <= east. A box with west > east matches nothing.
            if (position.lat <= north && position.lat >= south
                    && position.lon >= west && position.lon <= east) {
                out.add(poi);
            }
        }
    }
}
