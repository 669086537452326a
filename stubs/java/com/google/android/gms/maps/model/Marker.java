/*
 * In this stub the setters only store values and the info window is only a flag, while the Maps
 * SDK's Marker redraws the marker and its info window on the map when they change.
 */
package com.google.android.gms.maps.model;

import java.util.Collection;

/**
 * Stand-in for the Google Play services maps Marker (play-services-maps is not served): a marker
 * kept by the stand-in GoogleMap. remove() takes it off the map it was added to.
 */
public final class Marker {
    private final Collection<Marker> mMap;
    private LatLng mPosition;
    private String mTitle;
    private String mSnippet;
    private BitmapDescriptor mIcon;
    private float mAnchorU;
    private float mAnchorV;
    private float mInfoWindowAnchorU;
    private float mInfoWindowAnchorV;
    private boolean mDraggable;
    private boolean mFlat;
    private boolean mVisible;
    private float mRotation;
    private float mAlpha;
    private boolean mInfoWindowShown;

    /** Called by the stand-in GoogleMap; map is the collection of markers it shows. */
    public Marker(MarkerOptions options, Collection<Marker> map) {
        if (options.mPosition == null) {
            throw new IllegalArgumentException("no position set in MarkerOptions");
        }
        mMap = map;
        mPosition = options.mPosition;
        mTitle = options.mTitle;
        mSnippet = options.mSnippet;
        mIcon = options.mIcon;
        mAnchorU = options.mAnchorU;
        mAnchorV = options.mAnchorV;
        mInfoWindowAnchorU = options.mInfoWindowAnchorU;
        mInfoWindowAnchorV = options.mInfoWindowAnchorV;
        mDraggable = options.mDraggable;
        mFlat = options.mFlat;
        mVisible = options.mVisible;
        mRotation = options.mRotation;
        mAlpha = options.mAlpha;
    }

    public void remove() {
        mInfoWindowShown = false;
        mMap.remove(this);
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public void setPosition(LatLng position) {
        mPosition = position;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getSnippet() {
        return mSnippet;
    }

    public void setSnippet(String snippet) {
        mSnippet = snippet;
    }

    public void setIcon(BitmapDescriptor icon) {
        mIcon = icon;
    }

    public void setAnchor(float u, float v) {
        mAnchorU = u;
        mAnchorV = v;
    }

    public void setInfoWindowAnchor(float u, float v) {
        mInfoWindowAnchorU = u;
        mInfoWindowAnchorV = v;
    }

    public void setDraggable(boolean draggable) {
        mDraggable = draggable;
    }

    public void setFlat(boolean flat) {
        mFlat = flat;
    }

    public boolean isVisible() {
        return mVisible;
    }

    public void setVisible(boolean visible) {
        mVisible = visible;
        if (!visible) {
            mInfoWindowShown = false;
        }
    }

    public float getRotation() {
        return mRotation;
    }

    public void setRotation(float rotation) {
        mRotation = rotation;
    }

    public float getAlpha() {
        return mAlpha;
    }

    public void setAlpha(float alpha) {
        mAlpha = alpha;
    }

    /** An info window needs a title and a visible marker that is still on its map. */
    public void showInfoWindow() {
        mInfoWindowShown = mVisible && mTitle != null && mMap.contains(this);
    }

    public void hideInfoWindow() {
        mInfoWindowShown = false;
    }

    public boolean isInfoWindowShown() {
        return mInfoWindowShown;
    }
}
