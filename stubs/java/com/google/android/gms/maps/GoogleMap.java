package com.google.android.gms.maps;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Google Play services GoogleMap (play-services-maps is not served). Nothing is
 * rendered: the map keeps the markers, lines, camera and settings the app gives it, reports camera
 * moves and taps to the app's listeners, and can be read back with getMarkers, getPolylines and
 * getCameraPosition. Camera animations end at once where they would end.
 */
public final class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    static final float MIN_ZOOM = 2.0f;
    static final float MAX_ZOOM = 21.0f;
    /** Distance in dp within which a tap hits a marker. */
    private static final float MARKER_TOUCH_DP = 24.0f;

    private static final String STATE_LATITUDE = "stand_in_map_latitude";
    private static final String STATE_LONGITUDE = "stand_in_map_longitude";
    private static final String STATE_ZOOM = "stand_in_map_zoom";

    private final MapView mView;
    private final List<Marker> mMarkers = new ArrayList<>();
    private final List<Polyline> mPolylines = new ArrayList<>();
    private final UiSettings mUiSettings = new UiSettings();
    private CameraPosition mCamera = new CameraPosition(new LatLng(0.0, 0.0), MIN_ZOOM);
    private int mMapType = MAP_TYPE_NORMAL;
    private boolean mMyLocationEnabled;
    private int mPaddingLeft;
    private int mPaddingTop;
    private int mPaddingRight;
    private int mPaddingBottom;
    private InfoWindowAdapter mInfoWindowAdapter;
    private OnInfoWindowClickListener mOnInfoWindowClickListener;
    private OnCameraChangeListener mOnCameraChangeListener;
    private OnMapClickListener mOnMapClickListener;
    private OnMarkerClickListener mOnMarkerClickListener;

    GoogleMap(MapView view) {
        mView = view;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, mMarkers);
        mMarkers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, mPolylines);
        mPolylines.add(polyline);
        return polyline;
    }

    /** Removes every marker and line. */
    public void clear() {
        for (Marker marker : new ArrayList<>(mMarkers)) {
            marker.remove();
        }
        mPolylines.clear();
    }

    /** The markers on the map, in the order they were added (stand-in only, read-only). */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(mMarkers);
    }

    /** The lines on the map, in the order they were added (stand-in only, read-only). */
    public List<Polyline> getPolylines() {
        return Collections.unmodifiableList(mPolylines);
    }

    public CameraPosition getCameraPosition() {
        return mCamera;
    }

    public void moveCamera(CameraUpdate update) {
        CameraPosition position = update.mMove.apply(this);
        float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, position.zoom));
        mCamera = new CameraPosition(position.target, zoom);
        if (mOnCameraChangeListener != null) {
            mOnCameraChangeListener.onCameraChange(mCamera);
        }
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public Projection getProjection() {
        return new Projection(mCamera, mView.getWidth(), mView.getHeight(), density());
    }

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    public void setMapType(int type) {
        mMapType = type;
    }

    /** Like the real map, showing the user's location needs a location permission. */
    public void setMyLocationEnabled(boolean enabled) {
        Context context = mView.getContext();
        if (enabled
                && context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED
                && context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("my location requires permission ACCESS_FINE_LOCATION or"
                    + " ACCESS_COARSE_LOCATION");
        }
        mMyLocationEnabled = enabled;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        mPaddingLeft = left;
        mPaddingTop = top;
        mPaddingRight = right;
        mPaddingBottom = bottom;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        mInfoWindowAdapter = adapter;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        mOnInfoWindowClickListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        mOnCameraChangeListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mOnMapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mOnMarkerClickListener = listener;
    }

    /** Camera for newLatLngBounds: the map view less its padding must have a size. */
    CameraPosition fit(com.google.android.gms.maps.model.LatLngBounds bounds, int padding) {
        int width = mView.getWidth() - mPaddingLeft - mPaddingRight;
        int height = mView.getHeight() - mPaddingTop - mPaddingBottom;
        if (mView.getWidth() == 0 || mView.getHeight() == 0) {
            throw new IllegalStateException("Map size can't be 0. Most likely, layout has not yet"
                    + " occured for the map view.");
        }
        return Projection.fit(bounds, width, height, padding, density(), MAX_ZOOM);
    }

    /**
     * A tap at view pixel (x, y): the top-most visible marker near it goes to the marker click
     * listener (when that does not consume it, the marker's info window opens); a tap elsewhere
     * closes info windows and goes to the map click listener.
     */
    void onTap(float x, float y) {
        Projection projection = getProjection();
        float reach = MARKER_TOUCH_DP * density();
        for (int i = mMarkers.size() - 1; i >= 0; i--) {
            Marker marker = mMarkers.get(i);
            double[] point = projection.toScreenLocation(marker.getPosition());
            if (marker.isVisible() && Math.abs(point[0] - x) <= reach && Math.abs(point[1] - y) <= reach) {
                if (mOnMarkerClickListener == null || !mOnMarkerClickListener.onMarkerClick(marker)) {
                    marker.showInfoWindow();
                }
                return;
            }
        }
        for (Marker marker : mMarkers) {
            marker.hideInfoWindow();
        }
        if (mOnMapClickListener != null) {
            mOnMapClickListener.onMapClick(projection.fromScreenLocation(x, y));
        }
    }

    void saveState(Bundle outState) {
        outState.putDouble(STATE_LATITUDE, mCamera.target.latitude);
        outState.putDouble(STATE_LONGITUDE, mCamera.target.longitude);
        outState.putFloat(STATE_ZOOM, mCamera.zoom);
    }

    void restoreState(Bundle savedState) {
        if (savedState != null && savedState.containsKey(STATE_ZOOM)) {
            mCamera = new CameraPosition(new LatLng(savedState.getDouble(STATE_LATITUDE),
                    savedState.getDouble(STATE_LONGITUDE)), savedState.getFloat(STATE_ZOOM));
        }
    }

    private float density() {
        return mView.getResources().getDisplayMetrics().density;
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    /** Custom info window contents; the stand-in draws no info windows, so it is only kept. */
    public interface InfoWindowAdapter {
    }

    /** Taps on info windows; the stand-in draws no info windows, so it is only kept. */
    public interface OnInfoWindowClickListener {
    }
}
