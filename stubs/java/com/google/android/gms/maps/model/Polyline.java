package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for the Google Play services maps Polyline (play-services-maps is not served): a line
 * kept by the stand-in GoogleMap. remove() takes it off the map it was added to.
 */
public final class Polyline {
    private static int sNextId;

    private final Collection<Polyline> mMap;
    private final String mId;
    private List<LatLng> mPoints;
    private float mWidth;
    private int mColor;
    private float mZIndex;
    private boolean mVisible;
    private boolean mGeodesic;

    /** Called by the stand-in GoogleMap; map is the collection of lines it shows. */
    public Polyline(PolylineOptions options, Collection<Polyline> map) {
        synchronized (Polyline.class) {
            mId = "pl" + sNextId++;
        }
        mMap = map;
        mPoints = new ArrayList<>(options.mPoints);
        mWidth = options.mWidth;
        mColor = options.mColor;
        mZIndex = options.mZIndex;
        mVisible = options.mVisible;
        mGeodesic = options.mGeodesic;
    }

    public void remove() {
        mMap.remove(this);
    }

    public String getId() {
        return mId;
    }

    /** A copy: changing it does not move the line. */
    public List<LatLng> getPoints() {
        return new ArrayList<>(mPoints);
    }

    public float getWidth() {
        return mWidth;
    }

    public void setWidth(float width) {
        mWidth = width;
    }

    public int getColor() {
        return mColor;
    }

    public void setColor(int color) {
        mColor = color;
    }

    public float getZIndex() {
        return mZIndex;
    }

    public void setZIndex(float zIndex) {
        mZIndex = zIndex;
    }

    public boolean isVisible() {
        return mVisible;
    }

    public void setVisible(boolean visible) {
        mVisible = visible;
    }

    public boolean isGeodesic() {
        return mGeodesic;
    }

    public void setGeodesic(boolean geodesic) {
        mGeodesic = geodesic;
    }
}
