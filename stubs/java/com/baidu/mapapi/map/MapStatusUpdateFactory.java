package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

/** Stand-in for the Baidu map SDK's MapStatusUpdateFactory (the SDK is not in any Maven registry). */
public final class MapStatusUpdateFactory {
    private MapStatusUpdateFactory() {
    }

    public static MapStatusUpdate newLatLng(final LatLng latLng) {
        return new MapStatusUpdate(map -> new MapStatus(latLng, map.getMapStatus().zoom, null));
    }

    public static MapStatusUpdate newLatLngZoom(final LatLng latLng, final float zoom) {
        return new MapStatusUpdate(map -> new MapStatus(latLng, zoom, null));
    }

    public static MapStatusUpdate zoomTo(final float zoom) {
        return new MapStatusUpdate(map -> new MapStatus(map.getMapStatus().target, zoom, null));
    }

    public static MapStatusUpdate newMapStatus(final MapStatus status) {
        return new MapStatusUpdate(map -> status);
    }

    /** Centres the bounds at the highest zoom level that shows them whole in the map view. */
    public static MapStatusUpdate newLatLngBounds(final LatLngBounds bounds) {
        return new MapStatusUpdate(map -> map.fit(bounds));
    }
}
