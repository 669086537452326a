/*
 * Adapts the Baidu MapView to the app's map interfaces, taking Google-style coordinates and bounds
 * and converting them with BaiduUtil before they reach the Baidu map. Most operations are wrapped
 * as a MapTask and passed to execute, which runs the task at once if setupMap has already built
 * the view, or otherwise queues it; setupMap replays the queue in order. Added marker and polyline
 * options are also kept in local lists, so centerMap can compute bounds without asking the map.
 * onResume, onPause and onDestroy toggle mIsAlive, which the delayed Handler runnables check
 * before they touch the view.
 */
package com.garmin.android.apps.phonelink.map;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MapViewLayoutParams;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.util.BaiduUtil;
import com.garmin.android.obn.client.location.Place;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

public class BaiduMapViewProxy extends GCMAbstractMap implements IMap, IMapView {

    private static final String TAG = BaiduMapViewProxy.class.getSimpleName();

    /**
     * Created in setupMap and null before it; the lifecycle methods dereference it directly, so
     * they need setupMap to have run first.
     */
    MapView mapView;
    private boolean mIsMapReady = false;
    /**
     * True only between onResume and onPause/onDestroy. The delayed runnables in animateToBounds
     * and addViewToPoint do nothing while it is false, including before the first onResume.
     */
    private boolean mIsAlive = false;
    /**
     * Holds tasks submitted before the map was ready; setupMap runs them in insertion order and
     * then clears the list.
     */
    private ArrayList<MapTask> mMapTask = new ArrayList<>();
    /**
     * The no-argument constructor binds to the constructing thread's looper, so the delayed map
     * work runs on that thread.
     */
    private Handler mHandler = new Handler();
    private GCMUiSettings mSettings;
    /**
     * The last camera target reported by the status listener, kept in Baidu coordinates; null
     * until the first status event arrives.
     */
    private LatLng mCameraPosition;
    /**
     * A value of -1 means no status event has arrived yet.
     */
    private float mCameraZoom = -1;
    /**
     * Local copies of every added overlay. centerMap reads them to compute bounds, and the remove
     * methods search them.
     */
    private ArrayList<GCMPolylineOptions> mPolylines = new ArrayList<>();
    private ArrayList<GCMMarkerOptions> mMarkers = new ArrayList<>();
    /**
     * Passed as padding by centerMap and drawPathOnMap, but it is never assigned in this class, so
     * it keeps its default of 0.
     */
    private int mBoundsPadding;

    /**
     * The zoom that centerMapToZoom uses for a 1 km minimum span; each doubling of the span lowers
     * the zoom by one.
     */
    private static final int BASE_ZOOM_LEVEL_VALUE = 16;
    /**
     * animateZoom and setZoom clamp requests to the range 3 to 19, and the getters below expose
     * the same limits.
     */
    private static final float MAX_ZOOM_IN_LEVEL = 19;
    private static final float MIN_ZOOM_OUT_LEVEL = 3;

    public BaiduMapViewProxy() {
    }

    public BaiduMapViewProxy(GCMAbstractMap baseMap) {
        super(baseMap);
    }


    @Override
    public void setupMap(@NonNull final ViewGroup container, final OnMapReadyListener listener,final Context context) {
        // The SDK is initialised with the application context before the MapView is constructed.
        SDKInitializer.initialize(PhoneLinkApp.getAppContext());
        mapView = new MapView(container.getContext());
        // Passing -1 for both width and height means MATCH_PARENT, so the map fills the container.
        container.addView(mapView,-1,-1);
        // Queued tasks run before mIsMapReady is set, so any execute call they make is queued
        // again rather than run at once.
        if (mMapTask.size()>0) {
            for (int i = 0; i < mMapTask.size(); i++) {
                mMapTask.get(i).execute(mapView.getMap());
            }
            mMapTask.clear();
        }
        mIsMapReady = true;
        if (listener != null) {
            // The listener receives this proxy itself, because getMap returns this.
            listener.onMapReady(getMap());
        }
      
        // Every status phase records the camera target and zoom, then forwards the visible bounds,
        // converted to Google bounds, together with the matching CameraChangeState.
        mapView.getMap().setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
                mCameraPosition = mapStatus.target;
                mCameraZoom = mapStatus.zoom;
                if (onCameraChangeListener != null) {
                    onCameraChangeListener.onCameraChange(BaiduUtil.toGoogleLatLngBounds(mapStatus.bound), CameraChangeState.START);
                }
            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
                mCameraPosition = mapStatus.target;
                mCameraZoom = mapStatus.zoom;

                if (onCameraChangeListener != null) {
                    onCameraChangeListener.onCameraChange(BaiduUtil.toGoogleLatLngBounds(mapStatus.bound), CameraChangeState.CHANGING);
                }
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                mCameraPosition = mapStatus.target;
                mCameraZoom = mapStatus.zoom;

                if (onCameraChangeListener != null) {
                    onCameraChangeListener.onCameraChange(BaiduUtil.toGoogleLatLngBounds(mapStatus.bound), CameraChangeState.FINISH);
                }
            }
        });
    }

    private interface MapTask {
        void execute(BaiduMap map);
    }

    // Runs the task now if the map is ready, otherwise queues it until setupMap
    private void execute(MapTask task) {
        if (mapView != null && mapView.getMap() != null && isMapReady()) {
            task.execute(mapView.getMap());
        } else {
            mMapTask.add(task);
        }
    }

    @Override
    public GCMMarker addMarker(@NonNull GCMMarkerOptions options) {
        // A marker without a position is neither stored nor drawn, and the caller gets null.
        if (options.getPosition() == null) {
            return null;
        }
        // The options are copied, and the copy's marker object is returned at once; its Baidu
        // overlay is attached only when the task runs, so until setupMap the returned marker has
        // no baiduMarker.
        final GCMMarkerOptions markerOptions = new GCMMarkerOptions(options);
        mMarkers.add(markerOptions);
        execute(new MapTask() {
            @Override
            public void execute(BaiduMap map) {
                markerOptions.marker.baiduMarker = (Marker) mapView.getMap().addOverlay(markerOptions.toBaiduMarkerOptions());
            }
        });
        return markerOptions.marker;
    }

    @Override
    public GCMPolyline addPolyline(@NonNull GCMPolylineOptions options) {
        // The polyline gets the same treatment: it is stored right away and its Baidu overlay is
        // created when the task runs.
        final GCMPolylineOptions polylineOptions = new GCMPolylineOptions(options);
        mPolylines.add(polylineOptions);
        execute(new MapTask() {
            @Override
            public void execute(BaiduMap map) {
                polylineOptions.polyline.baiduPolyline = (Polyline) map.addOverlay(polylineOptions.toBaiduPolylineOptions());
            }
        });
        return polylineOptions.polyline;
    }

    @Override
    public void animateToPoint(@NonNull final com.google.android.gms.maps.model.LatLng latLng, final float zoom) {
        execute(new MapTask() {
            @Override
            public void execute(BaiduMap map) {
                // The Google LatLng is first turned into a Baidu LatLng, then shifted from WGS
                // coordinates to Baidu coordinates.
                map.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(BaiduUtil.wgsToBaidu(BaiduUtil.toBaiduLatLng(latLng)), zoom));
            }
        });
    }

    @Override
    public void animateToBounds(@NonNull final LatLngBounds googleBounds, int padding) {
        execute(new MapTask() {
            @Override
            public void execute(BaiduMap map) {
                final com.baidu.mapapi.model.LatLngBounds bounds = BaiduUtil.wgsToBaidu(googleBounds);
                // The animation starts 500 ms later and is skipped if the view is paused or
                // destroyed by then.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mIsAlive) {
                            // A degenerate bounds with the same southwest and northeast corner, as
                            // from a single point, is only re-centred and keeps the current zoom.
                            // Any other bounds is fitted over 1000 ms.
                            if (bounds.southwest.latitude == bounds.northeast.latitude &&
                                    bounds.southwest.longitude == bounds.northeast.longitude) {
                                mapView.getMap().animateMapStatus(MapStatusUpdateFactory.newLatLng(bounds.getCenter()));
                            } else {
                                mapView.getMap().animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(bounds), 1000);
                            }
                        }
                    }
                }, 500);
            }
        });
    }

    @Override
    public void animateZoom(final float zoom) {
        execute(new MapTask() {
            @Override
            public void execute(BaiduMap map) {
                // Requested zooms are clamped, so 21 becomes 19 and 1 becomes 3.
                if (zoom > MAX_ZOOM_IN_LEVEL) {
                    map.animateMapStatus(MapStatusUpdateFactory.zoomTo(MAX_ZOOM_IN_LEVEL));
                } else if (zoom < MIN_ZOOM_OUT_LEVEL) {
                    map.animateMapStatus(MapStatusUpdateFactory.zoomTo(MIN_ZOOM_OUT_LEVEL));
                } else {
                    map.animateMapStatus(MapStatusUpdateFactory.zoomTo(zoom));
                }
            }
        });
    }

    @Override
    public void setZoom(final float zoom) {
        // Same clamping as animateZoom, but the zoom is applied at once without animation.
        execute(new MapTask() {
            @Override
            public void execute(BaiduMap map) {
                if (zoom > MAX_ZOOM_IN_LEVEL) {
                    map.setMapStatus(MapStatusUpdateFactory.zoomTo(MAX_ZOOM_IN_LEVEL));
                } else if (zoom < MIN_ZOOM_OUT_LEVEL) {
                    map.setMapStatus(MapStatusUpdateFactory.zoomTo(MIN_ZOOM_OUT_LEVEL));
                } else {
                    map.setMapStatus(MapStatusUpdateFactory.zoomTo(zoom));
                }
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
    public void centerMap(boolean usePolylines, boolean useMarkers, int minDistanceInKm) {

        // The builder is created only when a selected source has entries, so a null builder means
        // nothing to fit, and the method then does nothing.
        LatLngBounds.Builder boundsBuilder = null;
        if (usePolylines && (mPolylines != null) && (!mPolylines.isEmpty())) {
            boundsBuilder = (boundsBuilder == null) ? new LatLngBounds.Builder() : boundsBuilder;
            for (GCMPolylineOptions poly : mPolylines) {
                for (com.google.android.gms.maps.model.LatLng point : poly.getPoints()) {
                    boundsBuilder.include(point);
                }
            }
        }

        if (useMarkers && (mMarkers != null) && (!mMarkers.isEmpty())) {
            boundsBuilder = (boundsBuilder == null) ? new LatLngBounds.Builder() : boundsBuilder;
            for (GCMMarkerOptions marker : mMarkers) {
                boundsBuilder.include(marker.getPosition());
            }
        }

        if (boundsBuilder != null) {
            LatLngBounds bounds = boundsBuilder.build();
            // A non-positive minimum span, as passed by the overloads above, fits the bounds
            // directly; a positive one lets centerMapToZoom enforce a minimum view size.
            if (minDistanceInKm <= 0) {
                Log.d(TAG, "minDistanceInKm <0");
                animateToBounds(bounds, mBoundsPadding);
            } else {
                centerMapToZoom(bounds, minDistanceInKm, mBoundsPadding);
            }
        }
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
    public void centerMapToZoom(@NonNull final LatLngBounds bounds, final int minDistanceInKm, int padding) {
        // The distance is the length of the diagonal between the converted northeast and southwest
        // corners; distanceTo returns metres, hence the division by 1000.
        final com.baidu.mapapi.model.LatLngBounds baiduBounds = BaiduUtil.wgsToBaidu(bounds);
        Location neLoc = new Location(""); //根据经纬度，获取距离，判断距离，再移动手机Map。
        neLoc.setLatitude(baiduBounds.northeast.latitude);
        neLoc.setLongitude(baiduBounds.northeast.longitude);
        Location swLoc = new Location("");
        swLoc.setLatitude(baiduBounds.southwest.latitude);
        swLoc.setLongitude(baiduBounds.southwest.longitude);
        final double distanceKm = neLoc.distanceTo(swLoc) / 1000;
        execute(new MapTask() {
            @Override
            public void execute(final BaiduMap map) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // If the diagonal is longer than the minimum, the bounds are fitted.
                        // Otherwise the map centres on the bounds at a zoom that shows about
                        // minDistanceInKm.
                        if (distanceKm > minDistanceInKm) {
                            map.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(baiduBounds));
                        } else {

                            LatLng center = baiduBounds.getCenter();
                            // The zoom is 16 minus log2 of the minimum span. For example 1 km
                            // gives 16, 4 km gives 14 and 8 km gives 13. The formula needs a
                            // positive minDistanceInKm.
                            float zoom = BASE_ZOOM_LEVEL_VALUE - (float) (Math.log(minDistanceInKm) / Math.log(2));
                            MapStatus mapStatus = new MapStatus.Builder()
                                    .target(center)
                                    .zoom(zoom)
                                    .build();
                            map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus), 1000);
                        }
                    }
                }, 100);
            }
        });
    }

    @Override
    public void clear() {
        execute(new MapTask() {
            @Override
            public void execute(BaiduMap map) {
                // The local lists are emptied only when the task runs. During replay, overlays
                // queued before this call are drawn first and then removed.
                mPolylines.clear();
                mMarkers.clear();
                map.clear();
            }
        });
    }

    @Override
    public GCMPolyline drawPathOnMap(final List<com.google.android.gms.maps.model.LatLng> points, final int color, final int width, final boolean animate) {
        // The options are registered before the task runs. With null or fewer than two points
        // nothing is drawn, but the empty options stay in mPolylines.
        final GCMPolylineOptions polylineOptions = new GCMPolylineOptions();
        mPolylines.add(polylineOptions);
        execute(new MapTask() {
            @Override
            public void execute(BaiduMap map) {
                LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();
                if (points != null && points.size() > 1) {
                    boundsBuilder.include(points.get(0));
                    GCMPolylineOptions options = polylineOptions
                            .color(color)
                            .width(width)
                            .geodesic(true);

                    for (int i = 0; i < points.size(); i++) {
                        options.add(points.get(i));
                        boundsBuilder.include(points.get(i));
                    }
                    polylineOptions.polyline.baiduPolyline = (Polyline) map.addOverlay(options.toBaiduPolylineOptions());
                    boundsBuilder.include(points.get(points.size() - 1));

                    if (animate) {
                        // The animated fit goes through animateToBounds, so it starts after a
                        // further 500 ms and only while the view is alive.
                        animateToBounds(boundsBuilder.build(), mBoundsPadding);
                    }
                }
            }
        });
        return polylineOptions.polyline;
    }

    @Override
    public MapProvider getMapProvider() {
        return MapProvider.BAIDU;
    }

    @Override
    public ArrayList<GCMMarkerOptions> getMarkers() {
        // Returns the internal list itself, not a copy, so changes made by the caller affect
        // centerMap and removeMarker.
        return mMarkers;
    }

    @Override
    public ArrayList<GCMPolylineOptions> getPolylines() {
        return mPolylines;
    }

    @Override
    public GCMUiSettings getUiSettings() {
        // Created lazily once mapView exists, so the result is null before setupMap.
        if (mSettings == null && mapView != null) {
            mSettings = new GCMUiSettings(this);
        }
        return mSettings;
    }

    @Override
    public com.google.android.gms.maps.model.LatLng getCameraPosition() {
        // Builds a Google LatLng from the stored Baidu target's latitude and longitude as they
        // are; the result is null before any status event.
        if (mCameraPosition != null) {
            return new com.google.android.gms.maps.model.LatLng(mCameraPosition.latitude, mCameraPosition.longitude);
        }
        return null;
    }

    @Override
    public float getCameraZoom() {
        return mCameraZoom;
    }

    @Override
    public Dialog getErrorDialog(Activity activity, int errorCode, DialogInterface.OnCancelListener cancelListener) {
        return null;
    }

    @Override
    public boolean isMapAvailable() {
        // For now let's assume all devices support Baidu map.
        return true;
    }

    @Override
    public boolean isMapReady() {
        return mIsMapReady;
    }

    @Override
    public void moveToPoint(@NonNull final com.google.android.gms.maps.model.LatLng latLng, final float zoom) {
        execute(new MapTask() {
            @Override
            public void execute(BaiduMap map) {
                // The view is set at once without animation, using the wgsToBaidu overload that
                // takes a Google LatLng.
                map.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(BaiduUtil.wgsToBaidu(latLng), zoom));
            }
        });
    }

    @Override
    public void moveToBounds(@NonNull final LatLngBounds googleBounds, int padding) {
        execute(new MapTask() {
            @Override
            public void execute(BaiduMap map) {
                map.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(BaiduUtil.wgsToBaidu(googleBounds)));
            }
        });
    }

    @Override
    public void setInfoWindowAdapter(GoogleMap.InfoWindowAdapter adapter) {
    }

    @Override
    public void setOnInfoWindowClickListener(GoogleMap.OnInfoWindowClickListener onInfoWindowClickListener) {
    }

    @Override
    public void setPadding(int padding) {
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
    }

    @Override
    public void setMapType(final int type) {
        execute(new MapTask() {
            @Override
            public void execute(final BaiduMap map) {
                map.setMapType(type);
            }
        });
    }

    @Override
    public void setMapUIMode(final MapUIMode mode) {
        execute(new MapTask() {
            @Override
            public void execute(final BaiduMap map) {
                UiSettings uiSettings = map.getUiSettings();
                // DEFAULT enables every gesture and the compass, and PREVIEW disables them; zoom
                // controls are hidden in both modes. SEGMENT enables the my-location layer and
                // disables gestures but leaves the compass untouched, and any other mode changes
                // nothing.
                if (mode == MapUIMode.DEFAULT) {
                    mapView.showZoomControls(false);
                    uiSettings.setAllGesturesEnabled(true);
                    uiSettings.setCompassEnabled(true);
                    uiSettings.setRotateGesturesEnabled(true);
                    uiSettings.setScrollGesturesEnabled(true);
                    uiSettings.setZoomGesturesEnabled(true);
                } else if (mode == MapUIMode.PREVIEW) {
                    mapView.showZoomControls(false);
                    uiSettings.setAllGesturesEnabled(false);
                    uiSettings.setCompassEnabled(false);
                    uiSettings.setRotateGesturesEnabled(false);
                    uiSettings.setScrollGesturesEnabled(false);
                    uiSettings.setZoomGesturesEnabled(false);
                } else if (mode == MapUIMode.SEGMENT) {
                    map.setMyLocationEnabled(true);
                    uiSettings.setAllGesturesEnabled(false);
                }
            }
        });
    }

    @Override
    public void setMyLocationEnabled(final boolean myLocationEnabled) {
        execute(new MapTask() {
            @Override
            public void execute(BaiduMap map) {
                map.setMyLocationEnabled(myLocationEnabled);
                map.getUiSettings();
            }
        });
    }

    @Override
    public void setOnMapClickListener(@NonNull final OnMapClickListener listener) {
        // The listener field is stored at once, while the Baidu hook is attached through execute
        // and may be deferred.
        this.onMapClickListener = listener;
        execute(new MapTask() {
            @Override
            public void execute(BaiduMap map) {
                map.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
                    @Override
                    public void onMapClick(LatLng latLng) {
                        listener.onMapClick(new com.google.android.gms.maps.model.LatLng(latLng.latitude, latLng.longitude));
                    }

                    @Override
                    public boolean onMapPoiClick(MapPoi mapPoi) {
                        // A tap on a point of interest is reported as an ordinary map click at
                        // that point's position, and returning false leaves it to Baidu's default
                        // handling as well.
                        onMapClick(mapPoi.getPosition());
                        return false;
                    }
                });
            }
        });

    }

    @Override
    public void setOnMarkerClickListener(final OnMarkerClickListener listener) {
        this.onMarkerClickListener = listener;
        execute(new MapTask() {
            @Override
            public void execute(BaiduMap map) {
                mapView.getMap().setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
                    @Override
                    public boolean onMarkerClick(Marker marker) {
                        // Each click wraps the Baidu marker in a new GCMMarker for the listener.
                        return listener.onMarkerClick(new GCMMarker(marker));
                    }
                });
            }
        });
    }


    @Override
    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        // The listener is only stored here; the status listener installed in setupMap reads it on
        // every camera change.
        this.onCameraChangeListener = listener;
    }

    @Override
    public void setUiSettings(final GCMUiSettings settings) {
        execute(new MapTask() {
            @Override
            public void execute(BaiduMap map) {
                // Only the compass and the rotate, scroll and zoom gesture flags are copied to
                // Baidu's settings.
                UiSettings uiSettings = map.getUiSettings();
                uiSettings.setCompassEnabled(settings.isCompassEnabled());
                uiSettings.setRotateGesturesEnabled(settings.isRotateGesturesEnabled());
                uiSettings.setScrollGesturesEnabled(settings.isScrollGesturesEnabled());
                uiSettings.setZoomGesturesEnabled(settings.isZoomGesturesEnabled());

            }
        });
    }

    @Override
    public void removePathFromMap(@NonNull GCMPolyline polyline) {
        for (GCMPolylineOptions polylineOptions : mPolylines) {
            // Only the first matching entry is removed. The break is needed because removing from
            // an ArrayList while the for-each loop goes on would throw
            // ConcurrentModificationException.
            if (polylineOptions.polyline.equals(polyline)) {
                polylineOptions.polyline.remove();
                mPolylines.remove(polylineOptions);
                break;
            }
        }
    }

    @Override
    public void removeMarker(@NonNull GCMMarker marker) {
        // Same first-match removal as removePathFromMap, with the same reason for the break.
        for (GCMMarkerOptions markerOptions : mMarkers) {
            if (markerOptions.marker.equals(marker)) {
                markerOptions.marker.remove();
                mMarkers.remove(markerOptions);
                break;
            }
        }
    }

    @Override
    public void toggleMapMode(final boolean useSatelliteMapMode) {
        execute(new MapTask() {
            @Override
            public void execute(BaiduMap map) {
                // if useSatelliteMapMode, switch to satellite Map else to normal Map.
                map.setMapType(useSatelliteMapMode ? 2 : 1);
            }
        });
    }

    @Override
    public IMap getMap() {
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState, int layoutResId) {

    }

    @Override
    public void onDestroy() {
        // mIsAlive is cleared, so any pending delayed runnable becomes a no-op.
        mapView.onDestroy();
        mIsAlive = false;
    }

    @Override
    public void onLowMemory() {

    }

    @Override
    public void onPause() {
        mapView.onPause();
        mIsAlive = false;
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onResume() {
        // This sets the flag that lets the delayed animations and view placements run.
        mapView.onResume();
        mIsAlive = true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void removeViewFromMap(View view) {
        // The cast requires the view's parent to be a MapView or absent; any other parent type
        // throws ClassCastException.
        MapView parent = (MapView) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
    }

    @Override
    public void addViewToPoint(final View view, final com.google.android.gms.maps.model.LatLng position) {
        execute(new MapTask() {
            @Override
            public void execute(BaiduMap map) {
                // The view is placed 500 ms later and only while the view is alive. It is first
                // detached, so calling this again moves the view instead of adding it twice.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mIsAlive) {
                            removeViewFromMap(view);
                            MapViewLayoutParams.Builder builder = new MapViewLayoutParams.Builder();

                            final MapViewLayoutParams params;
                            // Without a position the view is anchored at the first stored marker,
                            // and with no markers nothing is added.
                            if (position == null) {

                                if (mMarkers.isEmpty()) {
                                    return;
                                }
                                params = builder.position(BaiduUtil.wgsToBaidu(mMarkers.get(0).getPosition())).layoutMode(MapViewLayoutParams.ELayoutMode.mapMode).build();
                            } else {
                                params = builder.position(BaiduUtil.wgsToBaidu(position)).layoutMode(MapViewLayoutParams.ELayoutMode.mapMode).build();
                            }
                            // mapMode layout params pin the view to geographic coordinates, so it
                            // moves with the map.
                            mapView.addView(view, params);
                            view.setVisibility(View.VISIBLE);
                            view.setClickable(true);
                        }
                    }
                }, 500);
            }
        });
    }

    @Override
    public void onMapBubbleUpdated(int x, int y, int width, int height, int offsetHorizontal, int offsetVertical) {
    }

    @Override
    public void moveTo(int x, int y, float zoom, boolean animate) {
    }

    @Override
    public float getMaxZoomInLevel() {
        // These are the same limits that animateZoom and setZoom clamp to.
        return MAX_ZOOM_IN_LEVEL;
    }

    @Override
    public float getMinZoomOutLevel() {
        return MIN_ZOOM_OUT_LEVEL;
    }

    @Override
    public void setReferencePlace(Place place) {

    }

    @Override
    public void refreshMap() {

    }

    @Override
    public void updateLocation(Location location) {

    }

    @Override
    public void notifyNewPois() {

    }

    @Override
    public void onToudhEvent(MotionEvent ev) {
    }
}
