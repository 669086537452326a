package com.google.android.maps;

/**
 * Stand-in for the old Google Maps add-on's GeoPoint (not in any Maven registry): a point in
 * microdegrees.
 */
public class GeoPoint {
    private final int mLatitudeE6;
    private final int mLongitudeE6;

    public GeoPoint(int latitudeE6, int longitudeE6) {
        mLatitudeE6 = latitudeE6;
        mLongitudeE6 = longitudeE6;
    }

    public int getLatitudeE6() {
        return mLatitudeE6;
    }

    public int getLongitudeE6() {
        return mLongitudeE6;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GeoPoint && ((GeoPoint) o).mLatitudeE6 == mLatitudeE6
                && ((GeoPoint) o).mLongitudeE6 == mLongitudeE6;
    }

    @Override
    public int hashCode() {
        return 31 * mLatitudeE6 + mLongitudeE6;
    }

    @Override
    public String toString() {
        return mLatitudeE6 + "," + mLongitudeE6;
    }
}
