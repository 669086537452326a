package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/** Stand-in for the Baidu map SDK's Marker (the SDK is not in any Maven registry). */
public final class Marker extends Overlay {
    LatLng mPosition;
    String mTitle;
    BitmapDescriptor mIcon;
    float mAnchorX;
    float mAnchorY;
    boolean mDraggable;
    boolean mFlat;
    float mRotate;

    Marker() {
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public void setPosition(LatLng position) {
        if (position == null) {
            throw new IllegalArgumentException("marker's position can not be null");
        }
        mPosition = position;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setIcon(BitmapDescriptor icon) {
        mIcon = icon;
    }

    public void setAnchor(float anchorX, float anchorY) {
        mAnchorX = anchorX;
        mAnchorY = anchorY;
    }

    public void setDraggable(boolean draggable) {
        mDraggable = draggable;
    }

    public void setFlat(boolean flat) {
        mFlat = flat;
    }

    public void setRotate(float rotate) {
        mRotate = rotate;
    }
}
