package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

/**
 * Stand-in for the Google Play services maps Projection (play-services-maps is not served): turns
 * map view pixels into coordinates for one camera, on a Web Mercator world that is 256 dp wide at
 * zoom 0 and doubles with each zoom level (no tilt, no rotation).
 */
public final class Projection {
    private final CameraPosition mCamera;
    private final int mWidth;
    private final int mHeight;
    private final float mDensity;

    Projection(CameraPosition camera, int width, int height, float density) {
        mCamera = camera;
        mWidth = width;
        mHeight = height;
        mDensity = density;
    }

    public VisibleRegion getVisibleRegion() {
        double world = worldSize(mCamera.zoom, mDensity);
        double cx = x(mCamera.target.longitude);
        double cy = y(mCamera.target.latitude);
        double halfWidth = mWidth / 2.0 / world;
        double halfHeight = mHeight / 2.0 / world;
        double south = lat(Math.min(1.0, cy + halfHeight));
        double north = lat(Math.max(0.0, cy - halfHeight));
        double west;
        double east;
        if (halfWidth >= 0.5) {
            west = -180.0;
            east = 179.999999;
        } else {
            west = lon(cx - halfWidth);
            east = lon(cx + halfWidth);
        }
        return new VisibleRegion(new LatLngBounds(new LatLng(south, west), new LatLng(north, east)));
    }

    /** Coordinates under the view pixel (x, y). */
    LatLng fromScreenLocation(float x, float y) {
        double world = worldSize(mCamera.zoom, mDensity);
        double wx = x(mCamera.target.longitude) + (x - mWidth / 2.0) / world;
        double wy = y(mCamera.target.latitude) + (y - mHeight / 2.0) / world;
        return new LatLng(lat(Math.max(0.0, Math.min(1.0, wy))), lon(wx));
    }

    /** View pixel {x, y} of the given coordinates, taking the shorter way round the world. */
    double[] toScreenLocation(LatLng point) {
        double world = worldSize(mCamera.zoom, mDensity);
        double dx = x(point.longitude) - x(mCamera.target.longitude);
        dx -= Math.rint(dx);
        double dy = y(point.latitude) - y(mCamera.target.latitude);
        return new double[] {mWidth / 2.0 + dx * world, mHeight / 2.0 + dy * world};
    }

    /**
     * The camera that shows bounds whole in a width x height view, less padding on each side.
     */
    static CameraPosition fit(LatLngBounds bounds, int width, int height, int padding, float density,
            float maxZoom) {
        double west = x(bounds.southwest.longitude);
        double east = x(bounds.northeast.longitude);
        if (east < west) {
            east += 1.0;
        }
        double north = y(bounds.northeast.latitude);
        double south = y(bounds.southwest.latitude);
        double tile = 256.0 * density;
        double zoomX = east > west ? log2(Math.max(1, width - 2 * padding) / (tile * (east - west))) : maxZoom;
        double zoomY = south > north ? log2(Math.max(1, height - 2 * padding) / (tile * (south - north))) : maxZoom;
        LatLng center = new LatLng(lat((north + south) / 2.0), lon((west + east) / 2.0));
        return new CameraPosition(center, (float) Math.min(zoomX, zoomY));
    }

    static double worldSize(float zoom, float density) {
        return 256.0 * density * Math.pow(2.0, zoom);
    }

    /** Longitude to world x in [0, 1). */
    static double x(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    /** Latitude to world y, 0 at the top edge (about 85.05 N) and 1 at the bottom. */
    static double y(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, latitude))));
        return 0.5 - Math.log((1.0 + sin) / (1.0 - sin)) / (4.0 * Math.PI);
    }

    static double lon(double x) {
        return x * 360.0 - 180.0;
    }

    static double lat(double y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1.0 - 2.0 * y))));
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2.0);
    }
}
