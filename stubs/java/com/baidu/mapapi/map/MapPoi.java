package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu map SDK's MapPoi (the SDK is not in any Maven registry): a base-map point
 * of interest. The stand-in map has no base map, so it never reports one.
 */
public final class MapPoi {
    private final LatLng mPosition;

    MapPoi(LatLng position) {
        mPosition = position;
    }

    public LatLng getPosition() {
        return mPosition;
    }
}
