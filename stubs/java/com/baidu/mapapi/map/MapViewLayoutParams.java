package com.baidu.mapapi.map;

import android.view.ViewGroup;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu map SDK's MapViewLayoutParams (the SDK is not in any Maven registry):
 * places a child view of the MapView with its bottom centre on a map position (mapMode), or at the
 * top left of the map (absoluteMode).
 */
public final class MapViewLayoutParams extends ViewGroup.LayoutParams {
    public enum ELayoutMode {
        mapMode,
        absoluteMode
    }

    final LatLng mPosition;
    final ELayoutMode mLayoutMode;

    MapViewLayoutParams(Builder builder) {
        super(WRAP_CONTENT, WRAP_CONTENT);
        mPosition = builder.mPosition;
        mLayoutMode = builder.mLayoutMode;
    }

    public static final class Builder {
        private LatLng mPosition;
        private ELayoutMode mLayoutMode = ELayoutMode.absoluteMode;

        public Builder position(LatLng position) {
            mPosition = position;
            return this;
        }

        public Builder layoutMode(ELayoutMode layoutMode) {
            mLayoutMode = layoutMode;
            return this;
        }

        public MapViewLayoutParams build() {
            if (mLayoutMode == ELayoutMode.mapMode && mPosition == null) {
                throw new IllegalStateException("position can not be null in mapMode");
            }
            return new MapViewLayoutParams(this);
        }
    }
}
