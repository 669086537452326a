package com.google.android.gms.maps.model;

/**
 * Stand-in for the Google Play services maps LatLngBounds (play-services-maps is not served): a
 * latitude/longitude rectangle. The longitude span may cross the 180th meridian, in which case
 * southwest.longitude is greater than northeast.longitude.
 */
public final class LatLngBounds {
    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        if (southwest.latitude > northeast.latitude) {
            throw new IllegalArgumentException("southern latitude exceeds northern latitude ("
                    + southwest.latitude + " > " + northeast.latitude + ")");
        }
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Middle of the rectangle; the longitude follows the span, also across the 180th meridian. */
    public LatLng getCenter() {
        double west = southwest.longitude;
        double east = northeast.longitude;
        if (east < west) {
            east += 360.0;
        }
        return new LatLng((southwest.latitude + northeast.latitude) / 2.0, (west + east) / 2.0);
    }

    @Override
    public String toString() {
        return "LatLngBounds{southwest=" + southwest + ", northeast=" + northeast + "}";
    }

    /** Collects points and builds the smallest rectangle holding them all. */
    public static final class Builder {
        private double mSouth = Double.POSITIVE_INFINITY;
        private double mNorth = Double.NEGATIVE_INFINITY;
        private double mWest = Double.NaN;
        private double mEast = Double.NaN;

        public Builder include(LatLng point) {
            mSouth = Math.min(mSouth, point.latitude);
            mNorth = Math.max(mNorth, point.latitude);
            double lon = point.longitude;
            if (Double.isNaN(mWest)) {
                mWest = lon;
                mEast = lon;
            } else if (!containsLongitude(lon)) {
                // Grow towards whichever side needs the smaller step.
                if (((mWest - lon) + 360.0) % 360.0 < ((lon - mEast) + 360.0) % 360.0) {
                    mWest = lon;
                } else {
                    mEast = lon;
                }
            }
            return this;
        }

        private boolean containsLongitude(double lon) {
            return mWest <= mEast ? (mWest <= lon && lon <= mEast) : (mWest <= lon || lon <= mEast);
        }

        public LatLngBounds build() {
            if (Double.isNaN(mWest)) {
                throw new IllegalStateException("no included points");
            }
            return new LatLngBounds(new LatLng(mSouth, mWest), new LatLng(mNorth, mEast));
        }
    }
}
