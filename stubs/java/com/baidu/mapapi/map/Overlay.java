package com.baidu.mapapi.map;

import java.util.List;

/**
 * Stand-in for the Baidu map SDK's Overlay (the SDK is not in any Maven registry): something the
 * stand-in BaiduMap keeps on the map until remove() or BaiduMap.clear().
 */
public abstract class Overlay {
    List<Overlay> mMap;
    int mZIndex;
    boolean mVisible = true;

    public void remove() {
        if (mMap != null) {
            mMap.remove(this);
            mMap = null;
        }
    }

    public int getZIndex() {
        return mZIndex;
    }

    public void setZIndex(int zIndex) {
        mZIndex = zIndex;
    }

    public boolean isVisible() {
        return mVisible;
    }

    public void setVisible(boolean visible) {
        mVisible = visible;
    }
}
