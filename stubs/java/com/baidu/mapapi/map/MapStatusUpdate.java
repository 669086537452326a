package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK's MapStatusUpdate (the SDK is not in any Maven registry): a
 * camera change, worked out against the map it is applied to.
 */
public final class MapStatusUpdate {
    interface Change {
        MapStatus apply(BaiduMap map);
    }

    final Change mChange;

    MapStatusUpdate(Change change) {
        mChange = change;
    }
}
