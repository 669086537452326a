/*
 * Stands in for a map when none can be shown. Availability and readiness queries answer false,
 * while drawing, camera and listener calls are captured as MapTask closures and appended in call
 * order to mMapTasks; each closure repeats its original call on whatever IMap it is given. Calls
 * that must return an object (addMarker, addPolyline, drawPathOnMap) hand back an empty
 * placeholder at once, and their task later passes that placeholder to copyTo of the real map's
 * result. The three click and camera listener setters also store the listener in the fields
 * inherited from GCMAbstractMap, so the copy constructor can carry them to another map. Lifecycle
 * callbacks do nothing, and getMap returns the proxy itself, so a view that delegates to it sends
 * its map calls into the queue.
 */
package com.garmin.android.apps.phonelink.map;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.garmin.android.obn.client.location.Place;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>The {@link DummyMapViewProxy} class stands in for a map that is not available.
 * It reports the map as unavailable and queues the requested map operations.</p>
 */
public class DummyMapViewProxy extends GCMAbstractMap implements IMap, IMapView {
    private static final String TAG = DummyMapViewProxy.class.getSimpleName();
    /**
     * Fixed zoom range reported through getMaxZoomInLevel and getMinZoomOutLevel, since there is
     * no real map to ask.
     */
    private static final float MAX_ZOOM_IN_LEVEL = 19;
    private static final float MIN_ZOOM_OUT_LEVEL = 3;

    /**
     * One deferred map call: execute repeats the recorded call on the map it is given, using the
     * arguments captured as final locals when the call was queued.
     */
    private interface MapTask {
        public void execute(IMap map);
    }

    /**
     * Tasks in the order their calls arrived; order matters because tasks such as clear,
     * removeMarker or removePathFromMap must run after the adds they undo.
     */
    private ArrayList<MapTask> mMapTasks = new ArrayList<>();

    public DummyMapViewProxy() {
    }

    /**
     * Takes over the four listeners held by another map, so they survive the switch to this proxy.
     */
    public DummyMapViewProxy(GCMAbstractMap copy) {
        super(copy);
    }

    /**
     * Never attaches anything to mapContainer. It reports failure at once with error code -1 and
     * the provider from getMapProvider, which is null here, so
     * GCMAbstractMapFragment.onMapUnavailable takes its non-Google branch. The listener must not
     * be null, or this call throws NullPointerException.
     */
    @Override
    public void setupMap(@NonNull ViewGroup mapContainer, OnMapReadyListener onMapReadyListener, Context context) {
        // simply notify the listener that the map is not available
        onMapReadyListener.onMapUnavailable(getMapProvider(), -1);
    }

    @Override
    public GCMMarker addMarker(@NonNull final GCMMarkerOptions options) {
        // The placeholder is returned before any real marker exists. The caller keeps this same
        // instance, and the queued task later calls copyTo on the real map's marker with it as the
        // argument.
        final GCMMarker marker = new GCMMarker();
        mMapTasks.add(new MapTask() {
            @Override
            public void execute(IMap map) {
                map.addMarker(options).copyTo(marker);
            }
        });
        return marker;
    }

    @Override
    public GCMPolyline addPolyline(@NonNull final GCMPolylineOptions options) {
        // Same placeholder scheme as addMarker, here for a polyline.
        final GCMPolyline polyline = new GCMPolyline();
        mMapTasks.add(new MapTask() {
            @Override
            public void execute(IMap map) {
                map.addPolyline(options).copyTo(polyline);
            }
        });
        return polyline;
    }

    @Override
    public void animateToPoint(@NonNull final LatLng location, final float zoom) {
        mMapTasks.add(new MapTask() {
            @Override
            public void execute(IMap map) {
                map.animateToPoint(location, zoom);
            }
        });
    }

    @Override
    public void animateToBounds(@NonNull final LatLngBounds bounds, final int padding) {
        mMapTasks.add(new MapTask() {
            @Override
            public void execute(IMap map) {
                map.animateToBounds(bounds, padding);
            }
        });
    }

    @Override
    public void animateZoom(final float zoom) {
        mMapTasks.add(new MapTask() {
            @Override
            public void execute(IMap map) {
                map.animateZoom(zoom);
            }
        });
    }

    @Override
    public void setZoom(final float zoom) {
        Log.d(TAG, "fix setZoom(final float zoom)");
    }

    /**
     * Every centerMap shortcut, including centerMapOnMarkers and centerMapOnPolylines, funnels
     * into the three-argument form with padding -1, so each call queues exactly one task; for
     * example, centerMapOnMarkers() queues centerMap(false, true, -1).
     */
    @Override
    public void centerMap() {
        centerMap(true, true, -1);
    }

    @Override
    public void centerMap(final boolean onPolylines, final boolean onMarkers) {
        centerMap(onPolylines, onMarkers, -1);
    }

    @Override
    public void centerMap(final boolean onPolylines, final boolean onMarkers, final int padding) {
        mMapTasks.add(new MapTask() {
            @Override
            public void execute(IMap map) {
                map.centerMap(onPolylines, onMarkers, padding);
            }
        });
    }

    @Override
    public void centerMapOnMarkers() {
        centerMap(false, true, -1);
    }

    @Override
    public void centerMapOnPolylines() {
        centerMap(true, false, -1);
    }

    @Override
    public void centerMapToZoom(@NonNull final LatLngBounds bounds, final int padding, final int minAllowedZoom) {
        mMapTasks.add(new MapTask() {
            @Override
            public void execute(IMap map) {
                map.centerMapToZoom(bounds, padding, minAllowedZoom);
            }
        });
    }

    @Override
    public void clear() {
        mMapTasks.add(new MapTask() {
            @Override
            public void execute(IMap map) {
                map.clear();
            }
        });
    }

    @Override
    public GCMPolyline drawPathOnMap(final List<LatLng> displayPath, final int color, final int strokeWidth, final boolean zoomToPath) {
        // Same placeholder scheme as addPolyline; zoomToPath is captured now and applied only when
        // the task runs.
        final GCMPolyline polyline = new GCMPolyline();
        mMapTasks.add(new MapTask() {
            @Override
            public void execute(IMap map) {
                map.drawPathOnMap(displayPath, color, strokeWidth, zoomToPath).copyTo(polyline);
            }
        });
        return polyline;
    }

    /**
     * Returns null rather than a MapProvider value, so callers comparing against
     * IMap.MapProvider.GOOGLE fall to their other branch.
     */
    @Override
    public MapProvider getMapProvider() {
        return null;
    }

    @Override
    public ArrayList<GCMMarkerOptions> getMarkers() {
        return null;
    }

    @Override
    public ArrayList<GCMPolylineOptions> getPolylines() {
        return null;
    }

    /**
     * Builds a new GCMUiSettings around this proxy on every call rather than caching one.
     */
    @Override
    public GCMUiSettings getUiSettings() {
        return new GCMUiSettings(this);
    }

    @Override
    public LatLng getCameraPosition() {
        return null;
    }

    /**
     * Camera queries return sentinel values, -1 for zoom and null for position, because there is
     * no camera to read.
     */
    @Override
    public float getCameraZoom() {
        return -1;
    }

    /**
     * GCMAbstractMapView.isMapAvailable forwards this false, which makes
     * GCMAbstractMapFragment.onResume show the unavailable state instead of applying UI settings.
     */
    @Override
    public boolean isMapAvailable() {
        return false;
    }

    @Override
    public Dialog getErrorDialog(Activity activity, int requestCode, DialogInterface.OnCancelListener onCancelListener) {
        Log.d(TAG, "getErrorDialog(): fix getErrorDialog()");
        return null;
    }

    /**
     * Readiness is likewise always false, matching isMapAvailable.
     */
    @Override
    public boolean isMapReady() {
        return false;
    }

    @Override
    public void moveToPoint(@NonNull final LatLng location, final float zoom) {
        mMapTasks.add(new MapTask() {
            @Override
            public void execute(IMap map) {
                map.moveToPoint(location, zoom);
            }
        });
    }

    @Override
    public void moveToBounds(@NonNull final LatLngBounds bounds, final int padding) {
        mMapTasks.add(new MapTask() {
            @Override
            public void execute(IMap map) {
                map.moveToBounds(bounds, padding);
            }
        });
    }

    @Override
    public void setInfoWindowAdapter(final GoogleMap.InfoWindowAdapter adapter) {
        mMapTasks.add(new MapTask() {
            @Override
            public void execute(IMap map) {
                map.setInfoWindowAdapter(adapter);
            }
        });
    }

    @Override
    public void setOnInfoWindowClickListener(final GoogleMap.OnInfoWindowClickListener listener) {
        mMapTasks.add(new MapTask() {
            @Override
            public void execute(IMap map) {
                map.setOnInfoWindowClickListener(listener);
            }
        });
    }

    @Override
    public void setPadding(final int padding) {
        mMapTasks.add(new MapTask() {
            @Override
            public void execute(IMap map) {
                map.setPadding(padding);
            }
        });
    }

    @Override
    public void setPadding(final int left, final int top, final int right, final int bottom) {
        mMapTasks.add(new MapTask() {
            @Override
            public void execute(IMap map) {
                map.setPadding(left, top, right, bottom);
            }
        });
    }

    @Override
    public void setMapType(final int mapType) {
        mMapTasks.add(new MapTask() {
            @Override
            public void execute(IMap map) {
                map.setMapType(mapType);
            }
        });
    }

    @Override
    public void setMapUIMode(final MapUIMode mode) {
        mMapTasks.add(new MapTask() {
            @Override
            public void execute(IMap map) {
                map.setMapUIMode(mode);
            }
        });
    }

    @Override
    public void setMyLocationEnabled(final boolean locationEnabled) {
        mMapTasks.add(new MapTask() {
            @Override
            public void execute(IMap map) {
                map.setMyLocationEnabled(locationEnabled);
            }
        });
    }

    /**
     * Kept in the inherited field as well as queued, so a map built with the copy constructor gets
     * the listener without waiting for the queue to run.
     */
    @Override
    public void setOnMapClickListener(@NonNull final IMap.OnMapClickListener listener) {
        onMapClickListener = listener;
        mMapTasks.add(new MapTask() {
            @Override
            public void execute(IMap map) {
                map.setOnMapClickListener(listener);
            }
        });
    }

    @Override
    public void setOnMarkerClickListener(final OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
        mMapTasks.add(new MapTask() {
            @Override
            public void execute(IMap map) {
                map.setOnMarkerClickListener(listener);
            }
        });
    }

    @Override
    public void setOnCameraChangeListener(final OnCameraChangeListener listener) {
        onCameraChangeListener = listener;
        mMapTasks.add(new MapTask() {
            @Override
            public void execute(IMap map) {
                map.setOnCameraChangeListener(listener);
            }
        });
    }

    @Override
    public void setUiSettings(final GCMUiSettings settings) {
        mMapTasks.add(new MapTask() {
            @Override
            public void execute(IMap map) {
                map.setUiSettings(settings);
            }
        });
    }

    @Override
    public void removePathFromMap(@NonNull final GCMPolyline polyline) {
        mMapTasks.add(new MapTask() {
            @Override
            public void execute(IMap map) {
                map.removePathFromMap(polyline);
            }
        });
    }

    @Override
    public void removeMarker(@NonNull final GCMMarker marker) {
        mMapTasks.add(new MapTask() {
            @Override
            public void execute(IMap map) {
                map.removeMarker(marker);
            }
        });
    }

    @Override
    public void toggleMapMode(final boolean useSatelliteMapMode) {
        mMapTasks.add(new MapTask() {
            @Override
            public void execute(IMap map) {
                map.toggleMapMode(useSatelliteMapMode);
            }
        });
    }

    /**
     * Returns the proxy itself, so IMapView callers asking for the map get this queuing
     * implementation.
     */
    @Override
    public IMap getMap() {
        return this;
    }

    /**
     * Lifecycle callbacks are no-ops because there is no underlying map view to forward them to.
     */
    @Override
    public void onCreate(Bundle savedInstanceState, int fromId) {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onLowMemory() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void addViewToPoint(View v, LatLng point) {
        Log.d(TAG, "fix addViewToPoint()");
    }

    @Override
    public void removeViewFromMap(View v) {
        Log.d(TAG, "fix removeViewFromMap()");
    }

    @Override
    public void refreshMap() {

    }

    @Override
    public void notifyNewPois() {

    }

    @Override
    public void onMapBubbleUpdated(int viewLeft, int viewTop, int viewRight, int viewBottom, int bubbleLeftPixel,
            int bubbleTopPixel) {

    }

    @Override
    public void updateLocation(final Location location) {

    }

    @Override
    public float getMaxZoomInLevel() {
        return MAX_ZOOM_IN_LEVEL;
    }

    @Override
    public float getMinZoomOutLevel() {
        return MIN_ZOOM_OUT_LEVEL;
    }

    /**
     * Touch events forwarded by GCMAbstractMapView.dispatchTouchEvent end here and are ignored.
     */
    @Override
    public void onToudhEvent(MotionEvent ev) {
        //no implementation
    }

    @Override
    public void moveTo(int x, int y, float zoom, boolean physicalCoordinator) {
    }

    @Override
    public void setReferencePlace(final Place place) {

    }

}
