package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

/**
 * Part of the Baidu map SDK stand-in (not an SDK class): pixel/coordinate maths of the stand-in
 * map, on a Mercator world 256 dp wide at zoom 0 that doubles with each zoom level.
 */
final class Mercator {
    private final LatLng mTarget;
    private final double mWorld;
    private final int mWidth;
    private final int mHeight;

    Mercator(LatLng target, float zoom, int width, int height, float density) {
        mTarget = target;
        mWorld = 256.0 * density * Math.pow(2.0, zoom);
        mWidth = width;
        mHeight = height;
    }

    LatLngBounds visibleBounds() {
        double cx = x(mTarget.longitude);
        double cy = y(mTarget.latitude);
        double halfWidth = Math.min(0.5, mWidth / 2.0 / mWorld);
        double halfHeight = mHeight / 2.0 / mWorld;
        return new LatLngBounds.Builder()
                .include(new LatLng(lat(Math.min(1.0, cy + halfHeight)), lon(cx - halfWidth)))
                .include(new LatLng(lat(Math.max(0.0, cy - halfHeight)), lon(cx + halfWidth)))
                .build();
    }

    LatLng fromScreen(float px, float py) {
        return new LatLng(lat(Math.max(0.0, Math.min(1.0, y(mTarget.latitude) + (py - mHeight / 2.0) / mWorld))),
                lon(x(mTarget.longitude) + (px - mWidth / 2.0) / mWorld));
    }

    float[] toScreen(LatLng point) {
        return new float[] {
                (float) (mWidth / 2.0 + (x(point.longitude) - x(mTarget.longitude)) * mWorld),
                (float) (mHeight / 2.0 + (y(point.latitude) - y(mTarget.latitude)) * mWorld)};
    }

    /** Zoom level at which bounds fill a width x height view. */
    static float fitZoom(LatLngBounds bounds, int width, int height, float density, float maxZoom) {
        double dx = x(bounds.northeast.longitude) - x(bounds.southwest.longitude);
        double dy = y(bounds.southwest.latitude) - y(bounds.northeast.latitude);
        double tile = 256.0 * density;
        double zoomX = dx > 0 ? Math.log(width / (tile * dx)) / Math.log(2.0) : maxZoom;
        double zoomY = dy > 0 ? Math.log(height / (tile * dy)) / Math.log(2.0) : maxZoom;
        return (float) Math.min(zoomX, zoomY);
    }

    static double x(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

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
}
