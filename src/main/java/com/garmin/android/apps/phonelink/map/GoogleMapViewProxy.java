/*
 * Wraps a Google Maps MapView behind the app's IMap and IMapView interfaces, so callers can draw
 * markers and polylines, move the camera and set UI options without touching GoogleMap directly.
 * setupMap creates the MapView and requests the GoogleMap asynchronously. Until the map arrives,
 * each map operation is wrapped in a MapTask and queued, and onMapReady drains the queue in order.
 * Markers and polylines are also recorded in mMarkers and mPolylines; centerMap reads these to fit
 * the camera, and the click and remove methods search them to match native objects back to their
 * wrappers. Camera changes reach the inherited onCameraChangeListener as START from a touch down
 * and as FINISH from the map's own camera callback, and setupMap must run before the lifecycle
 * forwarders such as onCreate, since those use mapView.
 */
package com.garmin.android.apps.phonelink.map;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.util.GPSUtil;
import com.garmin.android.obn.client.location.Place;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends GCMAbstractMap, which supplies the inherited listener fields (onCameraChangeListener,
 * onMapClickListener, onMarkerClickListener) that the methods below assign and read.
 */
public class GoogleMapViewProxy extends GCMAbstractMap implements IMap, IMapView {
    private static final String TAG = GoogleMapViewProxy.class.getSimpleName();

    /**
     * Set true in onMapReady and never reset. Together with googleMap being non-null, it decides
     * whether execute runs a task at once or queues it.
     */
    private boolean mIsMapReady;
    /**
     * Last camera target from the map's camera change callback; it stays null until the first such
     * callback, so getCameraPosition can return null.
     */
    private LatLng mCameraPosition;
    /**
     * Created lazily by getUiSettings, and only once mapView exists.
     */
    private GCMUiSettings mSettings;
    /**
     * Pixel padding used when centerMap fits the camera. The no-argument constructor converts 40
     * dp, so at density 2.0 it is 80 px.
     */
    private int mBoundsPadding;
    /**
     * Operations requested before the map is ready; onMapReady runs them in insertion order and
     * then clears the list.
     */
    private ArrayList<MapTask> mMapTask = new ArrayList<>();
    /**
     * Every polyline and marker added through this proxy, kept so centerMap can compute bounds and
     * the click and remove methods can find wrappers; clear() empties both only when its task
     * runs.
     */
    private ArrayList<GCMPolylineOptions> mPolylines = new ArrayList<>();
    private ArrayList<GCMMarkerOptions> mMarkers = new ArrayList<>();
    /**
     * -1 means no camera change has been received yet, and getCameraZoom returns that value as is.
     */
    private float mCameraZoom = -1F;

    /**
     * Returned by getMaxZoomInLevel and getMinZoomOutLevel; nothing in this class clamps camera
     * moves to these limits.
     */
    private static final float MAX_ZOOM_IN_LEVEL = 19F; //Google Maps API Zoom level
    private static final float MIN_ZOOM_OUT_LEVEL = 3F; //Google Maps API Zoom level

    /**
     * Zoom that moveToPoint uses when no positive zoom is given, and the starting value of the
     * km-to-zoom formula in centerMapToZoom.
     */
    private static final int BASE_ZOOM_LEVEL_VALUE = 17;

    private static final int DEFAULT_BOUNDS_PADDING = 40; //padding to be applied when centering the map

    /**
     * Assigned in setupMap; googleMap below stays null until the asynchronous map request
     * completes.
     */
    MapView mapView;
    GoogleMap googleMap;

    /**
     * One deferred map operation. It receives the ready GoogleMap when it runs, either at once
     * from execute or later from the queue.
     */
    private interface MapTask {
        void execute(GoogleMap googleMap);
    }

    /**
     * Reads the display metrics of the application context, so PhoneLinkApp must be initialised
     * before this proxy is constructed.
     */
    public GoogleMapViewProxy() {
        mBoundsPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                DEFAULT_BOUNDS_PADDING, PhoneLinkApp.getAppContext().getResources()
                        .getDisplayMetrics());
    }

    /**
     * Passes gcmMap to the superclass and leaves mBoundsPadding at zero, so centerMap fits bounds
     * with no padding for instances built this way.
     */
    public GoogleMapViewProxy(GCMAbstractMap gcmMap) {
        super(gcmMap);
    }

    /**
     * Creates the MapView, fills mapContainer with it and requests the GoogleMap; every other
     * method that touches the map waits for this request.
     */
    @Override
    public void setupMap(@NonNull final ViewGroup mapContainer, final OnMapReadyListener listener, Context context) {
        // Initialises the Maps SDK before the MapView is created, so CameraUpdateFactory can be
        // used by the tasks.
        MapsInitializer.initialize(context);
        mapView = new MapView(context);
        mapContainer.addView(mapView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(final GoogleMap map) {
                // The ready flag and googleMap are set before the listener runs. Any calls the
                // listener makes therefore execute at once, ahead of the tasks still waiting in
                // the queue.
                mIsMapReady = true;
                googleMap = map;
                if (listener != null) {
                    listener.onMapReady(getMap());
                }

                // Queued operations run in the order they were requested; for example, setMapType
                // followed by animateToPoint are applied in that order.
                if (mMapTask.size() > 0) {
                    for (MapTask task : mMapTask) {
                        task.execute(map);
                    }
                    mMapTask.clear();
                }

                // Each camera change updates the cached target and zoom and reports the new
                // visible bounds as FINISH.
                map.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
                    @Override
                    public void onCameraChange(final CameraPosition position) {

                        mCameraPosition = position.target;
                        mCameraZoom = position.zoom;

                        if (onCameraChangeListener != null) {
                            onCameraChangeListener.onCameraChange(map.getProjection()
                                    .getVisibleRegion().latLngBounds, CameraChangeState.FINISH);
                        }
                    }
                });
            }
        });
    }

    /**
     * Runs the task at once when the map is ready; otherwise appends it to mMapTask for onMapReady
     * to run later.
     */
    private void execute(MapTask run) {
        if (googleMap != null && isMapReady()) {
            run.execute(googleMap);
        } else {
            mMapTask.add(run);
        }
    }

    @Override
    public GCMMarker addMarker(@NonNull final GCMMarkerOptions markerOptions) {
        final GCMMarkerOptions gcmMarkerOptions = new GCMMarkerOptions(markerOptions);
        mMarkers.add(gcmMarkerOptions);

        MapTask task = new MapTask() {
            @Override
            public void execute(GoogleMap googleMap) {
                Marker googleMarker = googleMap.addMarker(gcmMarkerOptions
                        .toGoogleMarkerOptions());
                // Links the returned wrapper to the native marker that the map created.
                gcmMarkerOptions.marker.googleMarker = googleMarker;
            }
        };

        execute(task);
        return gcmMarkerOptions.marker;
    }

    @Override
    public GCMPolyline addPolyline(@NonNull final GCMPolylineOptions lineOptions) {
        final GCMPolylineOptions gcmPolylineOptions = new GCMPolylineOptions(lineOptions);
        mPolylines.add(gcmPolylineOptions);

        MapTask task = new MapTask() {
            @Override
            public void execute(GoogleMap googleMap) {
                Polyline googlePolyline = googleMap.addPolyline(gcmPolylineOptions
                        .toGooglePolylineOptions());
                gcmPolylineOptions.polyline.googlePolyline = googlePolyline;
            }
        };

        execute(task);
        return gcmPolylineOptions.polyline;
    }

    @Override
    public void animateToPoint(@NonNull final LatLng pnt, final float zoomLvl) {
        execute(new MapTask() {
            @Override
            public void execute(GoogleMap map) {
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(pnt, zoomLvl);
                map.animateCamera(cameraUpdate);
            }
        });

    }

    @Override
    public void animateToBounds(@NonNull final LatLngBounds bounds, final int padding) {
        execute(new MapTask() {
            @Override
            public void execute(GoogleMap map) {
                // Bounds built from a single point have equal corners. For those, the camera only
                // animates to the centre and keeps its current zoom, rather than fitting a
                // zero-size area.
                if (bounds.southwest.latitude == bounds.northeast.latitude &&
                        bounds.southwest.longitude == bounds.northeast.longitude) {
                    map.animateCamera(CameraUpdateFactory.newLatLng(bounds.getCenter()));
                } else {
                    // Goes through animateCamera, which retries after layout if the map view has
                    // no size yet.
                    animateCamera(map, bounds, padding);
                }
            }
        });
    }

    @Override
    public void animateZoom(final float zoomLvl) {
        execute(new MapTask() {
            @Override
            public void execute(GoogleMap map) {
                map.animateCamera(CameraUpdateFactory.zoomTo(zoomLvl));
            }
        });

    }

    /**
     * Jumps to the zoom level without animation, unlike animateZoom.
     */
    @Override
    public void setZoom(final float zoomLvl) {
        execute(new MapTask() {
            @Override
            public void execute(GoogleMap map) {
                map.moveCamera(CameraUpdateFactory.zoomTo(zoomLvl));
            }
        });

    }

    @Override
    public void centerMap() {
        centerMap(true, true, -1);
    }

    @Override
    public void centerMap(boolean usePolylines, boolean useMarkers) {
        centerMap(usePolylines, useMarkers, -1);
    }

    @Override
    public void centerMap(boolean usePolylines, boolean useMarkers, int zoomInKm) {
        LatLngBounds.Builder bounds = null;
        if (usePolylines && mPolylines != null && !mPolylines.isEmpty()) {
            if (bounds == null) {
                bounds = new LatLngBounds.Builder();
            }
            for (GCMPolylineOptions polyline : mPolylines) {
                for (LatLng point : polyline.getPoints()) {
                    // Points for which GPSUtil.isInChina holds are converted with GPSUtil.wgsToGcj
                    // before being included; all other points are included as stored.
                    if(GPSUtil.isInChina(point)) {
                        bounds.include(GPSUtil.wgsToGcj(point));
                    } else {
                        bounds.include(point);
                    }
                }
            }
        }
        if (useMarkers && mMarkers != null && !mMarkers.isEmpty()) {
            if (bounds == null) {
                bounds = new LatLngBounds.Builder();
            }
            for (GCMMarkerOptions marker : mMarkers) {
                LatLng point = marker.getPosition();
                if(GPSUtil.isInChina(point)) {
                    bounds.include(GPSUtil.wgsToGcj(point));
                } else {
                    bounds.include(point);
                }
            }
        }

        if (bounds != null) {
            // A zoomInKm of zero or below fits all points with mBoundsPadding. A positive value
            // hands the choice to centerMapToZoom, which may still fit the bounds if they are
            // larger.
            LatLngBounds latLngBounds = bounds.build();
            if (zoomInKm <= 0) {
                animateToBounds(latLngBounds, mBoundsPadding);
            } else {
                centerMapToZoom(latLngBounds, zoomInKm, mBoundsPadding);
            }
        }
    }

    @Override
    public void centerMapOnMarkers() {
        centerMap(false, true);
    }

    @Override
    public void centerMapOnPolylines() {
        centerMap(true, false);
    }

    @Override
    public void centerMapToZoom(@NonNull final LatLngBounds bounds, final int zoomInKm,
                                final int padding) {
        Location neLoc = new Location("");
        neLoc.setLatitude(bounds.northeast.latitude);
        neLoc.setLongitude(bounds.northeast.longitude);

        Location swLoc = new Location("");
        swLoc.setLatitude(bounds.southwest.latitude);
        swLoc.setLongitude(bounds.southwest.longitude);

        // This is the diagonal between the two corners, in km. If the bounds are wider than
        // zoomInKm, the whole area is fitted instead of using the fixed zoom.
        final double distanceKm = neLoc.distanceTo(swLoc) / 1000F;

        execute(new MapTask() {
            @Override
            public void execute(GoogleMap map) {
                // Example: bounds with a 12 km diagonal and zoomInKm 5 are fitted whole, while a 3
                // km diagonal uses the fixed zoom below.
                if (distanceKm > zoomInKm) {
                    animateCamera(map, bounds, padding);
                } else {
                    // Each doubling of zoomInKm lowers the zoom by one level from 17: zoomInKm 1
                    // gives 17, 4 gives 17 - 2 = 15, and 10 gives about 13.68. zoomInKm must be
                    // positive, as centerMap ensures, because the log of zero is negative
                    // infinity.
                    float zoomLevel = BASE_ZOOM_LEVEL_VALUE - (float) (Math.log(zoomInKm) / Math
                            .log(2));

                    // Centres on the middle of the bounds, not on any particular point.
                    map.animateCamera(CameraUpdateFactory.newCameraPosition(
                            new CameraPosition.Builder().target(bounds.getCenter())
                                    .zoom(zoomLevel).build()));
                }
            }
        });

    }

    @Override
    public void clear() {
        execute(new MapTask() {
            @Override
            public void execute(GoogleMap map) {
                mPolylines.clear();
                mMarkers.clear();
                map.clear();
            }
        });

    }

    @Override
    public GCMPolyline drawPathOnMap(final List<LatLng> geoPoints, final int color, final int
            width, final boolean animate) {
        final GCMPolylineOptions polylineOptions = new GCMPolylineOptions();
        mPolylines.add(polylineOptions);

        execute(new MapTask() {
            @Override
            public void execute(GoogleMap map) {
                LatLngBounds.Builder builder = LatLngBounds.builder();
                if (geoPoints != null && geoPoints.size() > 1) {
                    builder.include(geoPoints.get(0));
                    // Geodesic, so each segment follows the earth's curvature between its points.
                    GCMPolylineOptions geoPointsPolyLine = polylineOptions
                            .width(2F)
                            .color(color)
                            .width(width)
                            .geodesic(true);

                    for (int i = 0; i < geoPoints.size(); i++) {
                        geoPointsPolyLine.add(geoPoints.get(i));
                        builder.include(geoPoints.get(i));
                    }

                    Polyline polyline = map.addPolyline(geoPointsPolyLine.toGooglePolylineOptions
                            ());
                    polylineOptions.polyline.googlePolyline = polyline;
                    builder.include(geoPoints.get(geoPoints.size() - 1));
                    // Called from inside a running task, so the map is ready and animateToBounds
                    // executes at once instead of being queued.
                    if (animate) {
                        animateToBounds(builder.build(), mBoundsPadding);
                    }
                }
            }
        });

        return polylineOptions.polyline;
    }

    @Override
    public MapProvider getMapProvider() {
        return MapProvider.GOOGLE;
    }

    @Override
    public ArrayList<GCMMarkerOptions> getMarkers() {
        return mMarkers;
    }

    @Override
    public ArrayList<GCMPolylineOptions> getPolylines() {
        return mPolylines;
    }

    @Override
    public GCMUiSettings getUiSettings() {
        if (mSettings == null && mapView != null) {
            mSettings = new GCMUiSettings(this);
        }
        return mSettings;
    }

    @Override
    public LatLng getCameraPosition() {
        return mCameraPosition;
    }

    @Override
    public float getCameraZoom() {
        return mCameraZoom;
    }

    @Override
    public float getMaxZoomInLevel() {
        return MAX_ZOOM_IN_LEVEL;
    }

    @Override
    public float getMinZoomOutLevel() {
        return MIN_ZOOM_OUT_LEVEL;
    }

    @Override
    public boolean isMapAvailable() {
        final int playServicesStatus = GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(PhoneLinkApp
                        .getAppContext());

        return playServicesStatus == ConnectionResult.SUCCESS;
    }

    @Override
    public Dialog getErrorDialog(Activity activity, int requestCode, DialogInterface.OnCancelListener listener) {
        int playServicesStatus = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable
                (PhoneLinkApp.getAppContext());
        return GoogleApiAvailability.getInstance().getErrorDialog(activity, playServicesStatus,
                requestCode, listener);
    }

    @Override
    public boolean isMapReady() {
        return mIsMapReady;
    }

    @Override
    public void moveToPoint(@NonNull final LatLng pnt, final float zoomLvl) {
        MapTask task = new MapTask() {
            @Override
            public void execute(GoogleMap map) {
                if (zoomLvl > 0) {
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(pnt, zoomLvl));
                } else {
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(pnt,
                            BASE_ZOOM_LEVEL_VALUE));
                }
            }
        };

        execute(task);
    }

    @Override
    public void moveToBounds(@NonNull final LatLngBounds bounds, final int padding) {
        execute(new MapTask() {
            @Override
            public void execute(GoogleMap map) {
                moveCamera(map, bounds, padding);
            }
        });
    }

    @Override
    public void setInfoWindowAdapter(final GoogleMap.InfoWindowAdapter adapter) {
        MapTask task = new MapTask() {
            @Override
            public void execute(GoogleMap map) {
                map.setInfoWindowAdapter(adapter);
            }
        };

        execute(task);
    }

    @Override
    public void setOnInfoWindowClickListener(final GoogleMap.OnInfoWindowClickListener listener) {
        execute(new MapTask() {
            @Override
            public void execute(GoogleMap map) {
                map.setOnInfoWindowClickListener(listener);
            }
        });
    }

    @Override
    public void setPadding(final int padding) {
        execute(new MapTask() {

            @Override
            public void execute(GoogleMap map) {
                map.setPadding(padding, padding, padding, padding);
            }
        });
    }

    @Override
    public void setPadding(final int left, final int top, final int right, final int bottom) {
        execute(new MapTask() {

            @Override
            public void execute(GoogleMap map) {
                map.setPadding(left, top, right, bottom);
            }
        });
    }

    @Override
    public void setMapType(final int mapType) {
        execute(new MapTask() {
            @Override
            public void execute(GoogleMap map) {
                map.setMapType(mapType);
            }
        });
    }

    @Override
    public void setMapUIMode(final MapUIMode mapUI) {
        MapTask task = new MapTask() {
            @Override
            public void execute(GoogleMap map) {
                UiSettings settings = map.getUiSettings();
                if (mapUI == MapUIMode.DEFAULT) {
                    settings.setAllGesturesEnabled(true);
                    settings.setCompassEnabled(true);
                    settings.setMapToolbarEnabled(false);
                    settings.setMyLocationButtonEnabled(true);
                    settings.setRotateGesturesEnabled(true);
                    settings.setScrollGesturesEnabled(true);
                    settings.setTiltGesturesEnabled(true);
                    settings.setZoomControlsEnabled(false);
                    settings.setZoomGesturesEnabled(true);
                } else if (mapUI == MapUIMode.PREVIEW) {
                    settings.setAllGesturesEnabled(false);
                    settings.setCompassEnabled(false);
                    settings.setMapToolbarEnabled(false);
                    settings.setMyLocationButtonEnabled(false);
                    settings.setRotateGesturesEnabled(false);
                    settings.setScrollGesturesEnabled(false);
                    settings.setTiltGesturesEnabled(false);
                    settings.setZoomControlsEnabled(false);
                    settings.setZoomGesturesEnabled(false);
                } else if (mapUI == MapUIMode.SEGMENT) {
                    // Turns on the my-location layer while hiding its button, and disables all
                    // gestures.
                    map.setMyLocationEnabled(true);
                    settings.setMyLocationButtonEnabled(false);
                    settings.setZoomControlsEnabled(false);
                    settings.setAllGesturesEnabled(false);
                }
            }
        };

        execute(task);
    }

    @Override
    public void setMyLocationEnabled(final boolean enabled) {
        MapTask task = new MapTask() {
            @Override
            public void execute(GoogleMap map) {
                map.setMyLocationEnabled(enabled);
            }
        };

        execute(task);
    }

    @Override
    public void setOnMapClickListener(@NonNull final OnMapClickListener listener) {
        onMapClickListener = listener;
        execute(new MapTask() {
            @Override
            public void execute(GoogleMap map) {
                map.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                    @Override
                    public void onMapClick(LatLng point) {
                        listener.onMapClick(point);
                    }
                });
            }
        });

    }

    @Override
    public void setOnMarkerClickListener(final OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
        execute(new MapTask() {
            @Override
            public void execute(GoogleMap map) {
                map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                    @Override
                    public boolean onMarkerClick(Marker marker) {
                        for (GCMMarkerOptions markerOpt : mMarkers) {
                            if (markerOpt.marker.equals(marker)) {
                                return listener.onMarkerClick(markerOpt.marker);
                            }
                        }
                        //unknown marker case
                        Log.w(TAG, "Exception: unknown marker");
                        // A marker not tracked here is wrapped in a fresh GCMMarker, so the
                        // listener still gets a wrapper.
                        return listener.onMarkerClick(new GCMMarker(marker));
                    }
                });
            }
        });
    }

    @Override
    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        onCameraChangeListener = listener;
    }

    @Override
    public void setUiSettings(final GCMUiSettings settings) {
        MapTask task = new MapTask() {
            @Override
            public void execute(final GoogleMap googleMap) {

                UiSettings googleUiSettings = googleMap.getUiSettings();

                googleUiSettings.setCompassEnabled(settings.isCompassEnabled());
                googleUiSettings.setMapToolbarEnabled(settings.isMapToolbarEnabled());
                googleUiSettings.setIndoorLevelPickerEnabled(settings.isIndoorLevelPickerEnabled());
                googleUiSettings.setMyLocationButtonEnabled(settings.isMyLocationButtonEnabled());
                googleUiSettings.setRotateGesturesEnabled(settings.isRotateGesturesEnabled());
                googleUiSettings.setScrollGesturesEnabled(settings.isScrollGesturesEnabled());
                googleUiSettings.setTiltGesturesEnabled(settings.isTiltGesturesEnabled());
                googleUiSettings.setZoomControlsEnabled(settings.isZoomControlsEnabled());
                googleUiSettings.setZoomGesturesEnabled(settings.isZoomGesturesEnabled());
            }
        };

        execute(task);
    }

    @Override
    public void removePathFromMap(@NonNull final GCMPolyline polyline) {
        //since we are processing a list we should search that first,  and if
        // the checks succeds then delete it

        for (GCMPolylineOptions polyLineOpt : mPolylines) {
            if (polyLineOpt.polyline.equals(polyline)) {
                polyLineOpt.polyline.remove();
                mPolylines.remove(polyLineOpt);
                break;
            }
        }
    }

    @Override
    public void removeMarker(@NonNull GCMMarker gcmMarker) {
        for (GCMMarkerOptions markerOpt : mMarkers) {
            if (markerOpt.marker.equals(gcmMarker)) {
                markerOpt.marker.remove();
                mMarkers.remove(markerOpt);
                break;
            }
        }
    }

    @Override
    public void toggleMapMode(final boolean useSatelliteMapMode) {
        MapTask task = new MapTask() {
            @Override
            public void execute(GoogleMap map) {
                if (useSatelliteMapMode) {
                    map.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                } else {
                    map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                }
            }
        };

        execute(task);
    }

    @Override
    public IMap getMap() {
        return this;
    }

    /**
     * layoutResId is not used. These forwarders need setupMap to have run first, since mapView is
     * only assigned there.
     */
    @Override
    public void onCreate(Bundle bundle, int layoutResId) {
        mapView.onCreate(bundle);
    }

    @Override
    public void onDestroy() {
        mapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        mapView.onLowMemory();
    }

    @Override
    public void onPause() {
        mapView.onPause();
    }

    /**
     * Empty: nothing is forwarded to mapView here.
     */
    @Override
    public void onStop() {

    }

    @Override
    public void onResume() {
        mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Fits the bounds with padding. If newLatLngBounds raises IllegalStateException because the
     * map view has not been laid out yet, the catch waits for the next global layout and tries
     * once more.
     */
    private void animateCamera(final GoogleMap map, final LatLngBounds bounds, final int padding) {
        try {
            map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding));
        } catch (IllegalStateException e) {
            if (mapView.getViewTreeObserver().isAlive()) {
                mapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver
                        .OnGlobalLayoutListener() {
                    @SuppressWarnings("deprecation")
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself before moving the camera, so the retry runs
                        // on only one layout pass; the older method name is used below API 16.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                            mapView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        } else {
                            mapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }

                        map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding));
                    }
                });
            }
        }
    }

    /**
     * Same layout-retry pattern as animateCamera, but jumps without animation.
     */
    private void moveCamera(final GoogleMap map, final LatLngBounds bounds, final int padding) {
        try {
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding));
        } catch (IllegalStateException e) {
            if (mapView.getViewTreeObserver().isAlive()) {
                mapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver
                        .OnGlobalLayoutListener() {
                    @SuppressWarnings("deprecation")
                    @Override
                    public void onGlobalLayout() {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                            mapView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        } else {
                            mapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }

                        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding));
                    }
                });
            }
        }
    }

    /**
     * Empty for this map provider; calls have no effect.
     */
    @Override
    public void moveTo(int x, int y, float zoom, boolean animate) {

    }

    @Override
    public void addViewToPoint(final View view, final LatLng point) {
        MapTask task = new MapTask() {
            @Override
            public void execute(GoogleMap map) {
                // Checks that the map view's observer is alive, but registers the listener on the
                // view's own observer.
                if (mapView.getViewTreeObserver().isAlive()) {
                    view.setVisibility(View.VISIBLE);
                    view.setClickable(true);
                    view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver
                            .OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                                view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            } else {
                                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                            //place the view just above the vertical middle of the screen
                            float screenHeight = PhoneLinkApp.getAppContext().getResources()
                                    .getDisplayMetrics().heightPixels;

                            float density = PhoneLinkApp.getAppContext().getResources()
                                    .getDisplayMetrics().density;

                            // The view's bottom sits 8 dp above mid-screen; for example,
                            // heightPixels 1920, measured height 200 and density 3 give 960 - 200
                            // - 24 = 736.
                            view.setY(screenHeight / 2 -
                                    view.getMeasuredHeight() - density * 8F);
                        }
                    });
                }
            }
        };

        execute(task);
    }

    @Override
    public void removeViewFromMap(View view) {

    }

    @Override
    public void setReferencePlace(Place referencePlace) {

    }

    @Override
    public void refreshMap() {

    }

    @Override
    public void onToudhEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                break;
            case MotionEvent.ACTION_DOWN:
                // Reads googleMap directly rather than through the queue, so nothing is reported
                // before the map is ready.
                if (onCameraChangeListener != null && googleMap != null) {
                    onCameraChangeListener.onCameraChange(googleMap.getProjection()
                            .getVisibleRegion().latLngBounds, CameraChangeState.START);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            default:
                break;
        }
    }

    @Override
    public void updateLocation(Location location) {

    }

    @Override
    public void notifyNewPois() {

    }

    @Override
    public void onMapBubbleUpdated(int width, int height, int arrowX, int arrowY, int xOffset, int
            yOffset) {

    }
}
