package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK's OverlayOptions (the SDK is not in any Maven registry): the
 * settings BaiduMap.addOverlay builds an Overlay from.
 */
public abstract class OverlayOptions {
    abstract Overlay createOverlay();
}
