/*
 * A FrameLayout that forwards lifecycle callbacks and map operations to the IMapView held in
 * mapDelegate, and to the IMap it returns. Each method first calls checkMapAvailability, then
 * getMap, and does nothing when no map comes back, so calls made while mapDelegate is null are
 * dropped and queries answer null or false. The three listener setters only store their callbacks
 * in protected fields. Touch events are passed to the map before normal view dispatch.
 */
package com.garmin.android.apps.phonelink.map;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public abstract class GCMAbstractMapView extends FrameLayout implements IMapView {

    protected IMap.OnMapProviderChangeListener mapProviderChangeListener;
    protected IMap.OnMapReadyListener onMapReadyListener;
    protected IMap.OnMapLoadedCallback onMapLoadedCallback;
    /**
     * Target of all forwarding; while it is null, getMap returns null and every operation below
     * becomes a no-op.
     */
    protected IMapView mapDelegate;

    public GCMAbstractMapView(Context context) {
        super(context);
    }

    public GCMAbstractMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GCMAbstractMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // currently performs no check
    private void checkMapAvailability() {
    }

    /**
     * Evaluated on each call rather than cached, so a change of mapDelegate takes effect at once;
     * most operations call it twice, once to test and once to use.
     */
    @Override
    public IMap getMap() {
        checkMapAvailability();
        return mapDelegate != null ? mapDelegate.getMap() : null;
    }

    /**
     * Lifecycle forwarding reaches the delegate only when one is present; with DummyMapViewProxy
     * as the delegate these calls do nothing.
     */
    @Override
    public void onCreate(Bundle savedInstanceState, int fromId) {
        checkMapAvailability();
        if (mapDelegate != null) {
            mapDelegate.onCreate(savedInstanceState, fromId);
        }
    }

    @Override
    public void onDestroy() {
        checkMapAvailability();
        if (mapDelegate != null) {
            mapDelegate.onDestroy();
        }
    }

    @Override
    public void onLowMemory() {
        checkMapAvailability();
        if (mapDelegate != null) {
            mapDelegate.onLowMemory();
        }
    }

    @Override
    public void onPause() {
        checkMapAvailability();
        if (mapDelegate != null) {
            mapDelegate.onPause();
        }
    }

    @Override
    public void onStop() {
        checkMapAvailability();
        if (mapDelegate != null) {
            mapDelegate.onStop();
        }
    }

    @Override
    public void onResume() {
        checkMapAvailability();
        if (mapDelegate != null) {
            mapDelegate.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        checkMapAvailability();
        if (mapDelegate != null) {
            mapDelegate.onSaveInstanceState(outState);
        }
    }

    //-------------------------------------------------
    // Map UI mode
    //-------------------------------------------------

    public void setMapUIMode(IMap.MapUIMode mode) {
        checkMapAvailability();
        if (getMap() != null) {
            getMap().setMapUIMode(mode);
        }
    }

    //-----------------------------------------------
    // Delegate map provider event to the clients
    //-----------------------------------------------

    public void setOnMapProviderChangeListener(IMap.OnMapProviderChangeListener listener) {
        // Stored only; nothing in this class calls these listeners.
        mapProviderChangeListener = listener;
    }

    public void setOnMapReadyListener(IMap.OnMapReadyListener listener) {
        onMapReadyListener = listener;
    }

    public void setOnMapLoadedCallback(IMap.OnMapLoadedCallback callback) {
        onMapLoadedCallback = callback;
    }

    //-----------------------------------------------
    // Map operations
    //-----------------------------------------------

    public void addMarker(@NonNull GCMMarkerOptions options) {
        // The GCMMarker returned by IMap.addMarker is dropped here; callers that need the marker
        // handle must call getMap().addMarker themselves.
        checkMapAvailability();
        if (getMap() != null) {
            getMap().addMarker(options);
        }
    }

    public void addPolyline(@NonNull GCMPolylineOptions options) {
        // Likewise drops the GCMPolyline the map returns.
        checkMapAvailability();
        if (getMap() != null) {
            getMap().addPolyline(options);
        }
    }

    /**
     * zoomLevel is an int and is widened to float when passed to IMap.
     */
    public void animateToPoint(LatLng location, int zoomLevel) {
        checkMapAvailability();
        if (getMap() != null) {
            getMap().animateToPoint(location, zoomLevel);
        }
    }

    public void animateToBounds(LatLngBounds bounds, int padding) {
        checkMapAvailability();
        if (getMap() != null) {
            getMap().animateToBounds(bounds, padding);
        }
    }

    /**
     * The centerMap overloads pass their arguments unchanged, so defaults such as padding are
     * decided by the IMap implementation; DummyMapViewProxy, for example, uses -1.
     */
    public void centerMap() {
        checkMapAvailability();
        if (getMap() != null) {
            getMap().centerMap();
        }
    }

    public void centerMap(boolean onPolylines, boolean onMarkers) {
        checkMapAvailability();
        if (getMap() != null) {
            getMap().centerMap(onPolylines, onMarkers);
        }
    }

    public void centerMap(boolean onPolylines, boolean onMarkers, int padding) {
        checkMapAvailability();
        if (getMap() != null) {
            getMap().centerMap(onPolylines, onMarkers, padding);
        }
    }

    public void centerMapOnMarkers() {
        checkMapAvailability();
        if (getMap() != null) {
            getMap().centerMapOnMarkers();
        }
    }

    public void centerMapOnPolylines() {
        checkMapAvailability();
        if (getMap() != null) {
            getMap().centerMapOnPolylines();
        }
    }

    public void centerMapToZoom(@NonNull LatLngBounds bounds, int padding, int minAllowedZoom) {
        checkMapAvailability();
        if (getMap() != null) {
            getMap().centerMapToZoom(bounds, padding, minAllowedZoom);
        }
    }

    public void clearMap() {
        // Named clearMap here but forwards to IMap.clear.
        checkMapAvailability();
        if (getMap() != null) {
            getMap().clear();
        }
    }

    public Dialog getErrorDialog(Activity activity, int requestCode, DialogInterface.OnCancelListener onCancelListener) {
        // Null both when there is no map and when the map supplies no dialog, as DummyMapViewProxy
        // does, so callers must check before calling show.
        checkMapAvailability();
        Dialog errorDialog = null;
        if (getMap() != null) {
            errorDialog = getMap().getErrorDialog(activity, requestCode, onCancelListener);
        }
        return errorDialog;
    }

    public IMap.MapProvider getMapProvider() {
        // Null both when no map exists and when the map reports no provider.
        checkMapAvailability();
        IMap.MapProvider mapProvider = null;
        if (getMap() != null) {
            mapProvider = getMap().getMapProvider();
        }
        return mapProvider;
    }

    public boolean isMapAvailable() {
        // False when no map exists, so a view without a delegate counts as unavailable; otherwise
        // this is the map's own answer, which is false for DummyMapViewProxy.
        checkMapAvailability();
        boolean mapAvailable = false;
        if (getMap() != null) {
            mapAvailable = getMap().isMapAvailable();
        }
        return mapAvailable;
    }

    public void setMapType(int mapType) {
        checkMapAvailability();
        if (getMap() != null) {
            getMap().setMapType(mapType);
        }
    }

    public void setOnMapClickListener(IMap.OnMapClickListener listener) {
        // Unlike the setters above that only store listeners, these go straight to the map.
        checkMapAvailability();
        if (getMap() != null) {
            getMap().setOnMapClickListener(listener);
        }
    }

    public void setOnMarkerClickListener(IMap.OnMarkerClickListener listener) {
        checkMapAvailability();
        if (getMap() != null) {
            getMap().setOnMarkerClickListener(listener);
        }
    }

    public void toggleMapMode(boolean toBeEnabled) {
        checkMapAvailability();
        if (getMap() != null) {
            getMap().toggleMapMode(toBeEnabled);
        }
    }


    //-----------------------------
    // Override superclass methods
    //-----------------------------

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // The map sees each event first through onToudhEvent, and the view's normal dispatch still
        // runs; only the dispatch result is returned, so the map cannot consume the event.
        if (getMap() != null) {
            getMap().onToudhEvent(motionEvent);
        }
        return super.dispatchTouchEvent(motionEvent);
    }

}
