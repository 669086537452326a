package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Baidu map SDK's Polyline (the SDK is not in any Maven registry). */
public final class Polyline extends Overlay {
    List<LatLng> mPoints = new ArrayList<>();
    int mWidth;
    int mColor;

    Polyline() {
    }

    /** A copy: changing it does not move the line. */
    public List<LatLng> getPoints() {
        return new ArrayList<>(mPoints);
    }

    public int getWidth() {
        return mWidth;
    }

    public void setWidth(int width) {
        mWidth = width;
    }

    public int getColor() {
        return mColor;
    }

    public void setColor(int color) {
        mColor = color;
    }
}
