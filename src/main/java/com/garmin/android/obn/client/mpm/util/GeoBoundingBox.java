package com.garmin.android.obn.client.mpm.util;

import android.graphics.Rect;

import java.math.BigInteger;

/**
 * Latitude is kept in the Rect's top and bottom and longitude in left and right, so Rect's
 * intersects and contains work on these bounds directly.
 */
public final class GeoBoundingBox {

    /** Backing rect object */
    private final Rect mRect = new Rect();
    
    /** Lazy calculated area */
    private BigInteger mArea;

    /**
     * Creates a bounding box representing a rectangle
     * 
     * @param minLat
     * @param minLon
     * @param maxLat
     * @param maxLon
     */
    public GeoBoundingBox(int minLat, int minLon, int maxLat, int maxLon) {
        mRect.left = minLon;
        mRect.right = maxLon;
        // The minimum latitude goes into top, so top <= bottom when minLat <= maxLat, which is the
        // order Rect expects.
        mRect.top = minLat;
        mRect.bottom = maxLat;
    }
    
    /**
     * @return the center latitude in semicircles
     */
    public int getCenterLat() {
        // Halving each end before adding keeps the sum inside int range. Odd ends can lose one: 3
        // and 5 give 1 + 2 = 3, not 4.
        return (getMinLat() / 2) + (getMaxLat() / 2);
    }
    
    /**
     * @return the center longitude in semicircles
     */
    public int getCenterLon() {
        return (getMinLon() / 2) + (getMaxLon() / 2);
    }

    /**
     * @return the maximum latitude
     */
    public int getMaxLat() {
        return mRect.bottom;
    }
    
    /**
     * @return the maximum longitude
     */
    public int getMaxLon() {
        return mRect.right;
    }
    
    /**
     * @return the minimum latitude
     */
    public int getMinLat() {
        return mRect.top;
    }
    
    /**
     * @return the minimum longitude
     */
    public int getMinLon() {
        return mRect.left;
    }
    
    /**
     * @param lat
     * @param lon
     * @return true, point is within box
     */
    public boolean contains(int lat, int lon) {
        // All four edges count as inside.
        return  (lat <= getMaxLat()) && (lat >= getMinLat()) &&
                  (lon <= getMaxLon()) && (lon >= getMinLon());
    }
    
    /**
     * @param box
     * @return true, box intersects with this box
     */
    public boolean intersects(final GeoBoundingBox box) {
        return Rect.intersects(mRect, box.mRect);
    }
    
    /**
     * @param box
     * @return true, this box contains box
     */
    public boolean contains(final GeoBoundingBox box) {
        return mRect.contains(box.mRect);
    }
    
    /**
     * @return the vertical span in semicircles
     */
    public long getSemicircleHeight() {
        // Widening to long before subtracting avoids int overflow; a span from Integer.MIN_VALUE
        // to Integer.MAX_VALUE is 2^32 - 1.
        return Math.abs(((long)mRect.top) - mRect.bottom);
    }
    
    /**
     * @return the horizontal span in semicircles
     */
    public long getSemicircleWidth() {
        return Math.abs(((long)mRect.right) - mRect.left);
    }
    
    /**
     * @return the area of the bounding box, in square semicircles
     */
    public BigInteger getSemicircleArea() {
        // mRect is only written in the constructor, so the cached area stays valid once computed.
        if (mArea == null) {
            // A BigInteger is used because width times height can approach 2^64, beyond the long
            // range.
            mArea = BigInteger.valueOf(getSemicircleWidth()).multiply(
                    BigInteger.valueOf(getSemicircleHeight()));
        }
        
        return mArea;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        
        if (obj == null)
            return false;
        
        if (getClass() != obj.getClass())
            return false;
        
        GeoBoundingBox other = (GeoBoundingBox) obj;
        // Two boxes are equal when all four bounds match.
        if (mRect == null) {
            if (other.mRect != null)
                return false;
        } else if (!mRect.equals(other.mRect))
            return false;
        
        return true;
    }

    @Override
    public int hashCode() {
        return mRect.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("(").append(getMinLat()).append(", ").append(getMinLon()).append(")");
        sb.append(" & ");
        sb.append("(").append(getMaxLat()).append(", ").append(getMaxLon()).append(")");
        return sb.toString();
    }
}
