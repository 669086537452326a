package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Baidu map SDK's BaiduMap (the SDK is not in any Maven registry). Nothing is
 * rendered: the map keeps the overlays, status and settings the app gives it, reports status
 * changes and taps to the app's listeners, and can be read back with getOverlays and getMapStatus.
 * Animations end at once where they would end.
 */
public class BaiduMap {
    private static final float MIN_ZOOM = 3.0f;
    private static final float MAX_ZOOM = 21.0f;
    /** Distance in dp within which a tap hits a marker. */
    private static final float MARKER_TOUCH_DP = 24.0f;

    private final MapView mView;
    private final List<Overlay> mOverlays = new ArrayList<>();
    private final UiSettings mUiSettings = new UiSettings();
    /** The camera starts over Beijing. */
    private MapStatus mStatus = new MapStatus(new LatLng(39.915, 116.404), 12.0f, null);
    private int mMapType = 1;
    private boolean mMyLocationEnabled;
    private OnMapClickListener mOnMapClickListener;
    private OnMarkerClickListener mOnMarkerClickListener;
    private OnMapStatusChangeListener mOnMapStatusChangeListener;

    BaiduMap(MapView view) {
        mView = view;
    }

    public final Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        overlay.mMap = mOverlays;
        mOverlays.add(overlay);
        return overlay;
    }

    /** Removes every overlay. */
    public final void clear() {
        for (Overlay overlay : new ArrayList<>(mOverlays)) {
            overlay.remove();
        }
    }

    /** The overlays on the map, in the order they were added (stand-in only, read-only). */
    public final List<Overlay> getOverlays() {
        return Collections.unmodifiableList(mOverlays);
    }

    /** The current status, with the area the map view shows. */
    public final MapStatus getMapStatus() {
        return new MapStatus(mStatus.target, mStatus.zoom, mercator().visibleBounds());
    }

    public final void setMapStatus(MapStatusUpdate update) {
        MapStatus status = update.mChange.apply(this);
        if (status.target == null) {
            throw new IllegalArgumentException("map status target can not be null");
        }
        mStatus = new MapStatus(status.target, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, status.zoom)), null);
        mView.requestLayout();
        if (mOnMapStatusChangeListener != null) {
            MapStatus reported = getMapStatus();
            mOnMapStatusChangeListener.onMapStatusChangeStart(reported);
            mOnMapStatusChangeListener.onMapStatusChange(reported);
            mOnMapStatusChangeListener.onMapStatusChangeFinish(reported);
        }
    }

    public final void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public final void animateMapStatus(MapStatusUpdate update, int durationMs) {
        setMapStatus(update);
    }

    public final UiSettings getUiSettings() {
        return mUiSettings;
    }

    public final void setMapType(int mapType) {
        mMapType = mapType;
    }

    public final void setMyLocationEnabled(boolean enabled) {
        mMyLocationEnabled = enabled;
    }

    public final void setOnMapClickListener(OnMapClickListener listener) {
        mOnMapClickListener = listener;
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mOnMarkerClickListener = listener;
    }

    public final void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        mOnMapStatusChangeListener = listener;
    }

    /** Status for newLatLngBounds; without a laid-out view only the centre moves. */
    MapStatus fit(LatLngBounds bounds) {
        float zoom = mStatus.zoom;
        if (mView.getWidth() > 0 && mView.getHeight() > 0) {
            zoom = Mercator.fitZoom(bounds, mView.getWidth(), mView.getHeight(), density(), MAX_ZOOM);
        }
        return new MapStatus(bounds.getCenter(), zoom, null);
    }

    Mercator mercator() {
        return new Mercator(mStatus.target, mStatus.zoom, mView.getWidth(), mView.getHeight(), density());
    }

    /**
     * A tap at view pixel (x, y): the top-most visible marker near it goes to the marker click
     * listener, a tap elsewhere to the map click listener.
     */
    void onTap(float x, float y) {
        Mercator mercator = mercator();
        float reach = MARKER_TOUCH_DP * density();
        for (int i = mOverlays.size() - 1; i >= 0; i--) {
            Overlay overlay = mOverlays.get(i);
            if (overlay instanceof Marker && overlay.isVisible()) {
                float[] point = mercator.toScreen(((Marker) overlay).getPosition());
                if (Math.abs(point[0] - x) <= reach && Math.abs(point[1] - y) <= reach) {
                    if (mOnMarkerClickListener != null) {
                        mOnMarkerClickListener.onMarkerClick((Marker) overlay);
                    }
                    return;
                }
            }
        }
        if (mOnMapClickListener != null) {
            mOnMapClickListener.onMapClick(mercator.fromScreen(x, y));
        }
    }

    private float density() {
        return mView.getResources().getDisplayMetrics().density;
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        /** A tap on a base-map point of interest; the stand-in map has none. */
        boolean onMapPoiClick(MapPoi poi);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        /** Start of a change with its reason; the stand-in reports only the other start call. */
        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }
}
