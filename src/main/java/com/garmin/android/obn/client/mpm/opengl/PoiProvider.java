package com.garmin.android.obn.client.mpm.opengl;

import com.garmin.android.obn.client.location.Place;
import com.garmin.android.obn.client.mpm.vector.MapZoomIndex;

import java.util.List;

/**
 * Source of the places the OpenGL map draws. The bounds are semicircles; each list may be null
 * when there is nothing to draw.
 */
public interface PoiProvider {

    /** Places fixed on the map, such as markers the screen placed. */
    List<Place> getStaticPois(MapZoomIndex zoomIndex, int lat1, int lon1, int lat2, int lon2);

    /** The main results the screen shows, such as search results or incidents. */
    List<Place> getPrimaryPois(MapZoomIndex zoomIndex, int lat1, int lon1, int lat2, int lon2);

    /** Places of lesser interest, drawn below the primary ones. */
    List<Place> getSecondaryPois(MapZoomIndex zoomIndex, int lat1, int lon1, int lat2, int lon2);

    /** The place drawn as selected, or null. */
    Place getSelectedPoi(MapZoomIndex zoomIndex);
}
