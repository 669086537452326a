/*
 * Adapts a Garmin OpenGL map to the IMap and IMapView interfaces by forwarding calls to a private
 * inner AbstractOpenGlMapActivity subclass that owns the map builder. Markers are held as
 * GCMMarkerOptions in a list. Whenever the map asks for primary or static POIs, the inner class
 * turns each marker's title into a Place, so the title acts as the marker's place kind. setupMap
 * must run before onCreate: setupMap creates the OpenGlMapView, hands the root view group to the
 * inner class and runs queued map tasks, and onCreate then builds the map builder, after which
 * isMapReady returns true. Gestures and taps go back out through the listeners that the setters
 * store.
 */
package com.garmin.android.apps.phonelink.map;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.garmin.android.apps.phonelink.activities.AbstractOpenGlMapActivity;
import com.garmin.android.apps.phonelink.model.LastMilePlace;
import com.garmin.android.apps.phonelink.model.PndLocationItem;
import com.garmin.android.apps.phonelink.util.ActivityUtils;
import com.garmin.android.apps.phonelinkapac.R;
import com.garmin.android.framework.util.math.SemicircleMath;
import com.garmin.android.obn.client.location.Place;
import com.garmin.android.obn.client.location.attributes.CategoryPoiAttribute;
import com.garmin.android.obn.client.location.attributes.TrafficAttribute;
import com.garmin.android.obn.client.mpm.MapUtil;
import com.garmin.android.obn.client.mpm.opengl.OpenGlMapBuilder;
import com.garmin.android.obn.client.mpm.opengl.OpenGlMapView;
import com.garmin.android.obn.client.mpm.vector.MapZoomIndex;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Proxy of here map which using GCM wrapper API.
 */
public class HereMapViewProxy extends GCMAbstractMap implements IMap, IMapView
{
    private static final String TAG = HereMapViewProxy.class.getSimpleName();
    private static final int BASE_ZOOM_LEVEL_VALUE = 16;
    private static final float MAX_ZOOM_IN_LEVEL = 19.0F;
    private static final float MIN_ZOOM_OUT_LEVEL = 3.0F;
    protected OpenGlMapView mapView;

    /**
     * Set to true at the end of setupMap and never reset here; isMapReady also requires the inner
     * map builder, so this flag alone does not mean the map can draw.
     */
    private boolean mIsMapReady = false;
    private boolean mIsAlive = false;
    /**
     * Tasks submitted through execute before the map is ready, run in insertion order and then
     * cleared by setupMap.
     */
    private ArrayList<MapTask> mMapTask = new ArrayList<MapTask>();
    private Handler mHandler = new Handler();
    private float mCameraZoom;
    private LatLng mCameraPosition;
    private GCMUiSettings mSettings;
    private int mBoundsPadding;
    /**
     * The inner map activity that almost every IMap call is forwarded to; created in each
     * constructor, so it is non-null for the proxy's whole life.
     */
    private HereMapActivity mHereMapInstance;
    private ArrayList<GCMPolylineOptions> mPolylines = new ArrayList<GCMPolylineOptions>();
    /**
     * Markers added through addMarker; getPrimaryPois and getStaticPois read their titles as place
     * kinds, for example "PARKING", "CURRENT" or a Place.PlaceType name.
     */
    private ArrayList<GCMMarkerOptions> mMarkers = new ArrayList<GCMMarkerOptions>();

    /**
     * Package-private constructor that only creates the inner map activity, since every forwarding
     * method dereferences it.
     */
    HereMapViewProxy()
    {
        if (mHereMapInstance == null)
        {
            mHereMapInstance = new HereMapActivity();
        }
    }

    /**
     * Passes the given proxy to the GCMAbstractMap constructor, then creates the inner map
     * activity.
     */
    public HereMapViewProxy(GCMAbstractMap mapProxy)
    {
        super(mapProxy);
        mHereMapInstance = new HereMapActivity();
    }

    /**
     * Stores a new GCMMarkerOptions built from the given options and returns that object's marker;
     * nothing is drawn at once, because the marker only shows when the map next asks the inner
     * class for POIs.
     */
    @Override public GCMMarker addMarker(@NonNull GCMMarkerOptions options)
    {
        GCMMarkerOptions newOption = new GCMMarkerOptions(options);
        mMarkers.add(newOption);
        return newOption.marker;
    }

    @Override public GCMPolyline addPolyline(@NonNull GCMPolylineOptions options)
    {
        return null;
    }

    @Override public void animateToBounds(@NonNull LatLngBounds bounds, int padding)
    {
    }

    @Override public void animateToPoint(@NonNull LatLng point, float zoom)
    {
    }

    /**
     * The float is truncated, not rounded, before the inner class clamps it to 1..14; 12.7 becomes
     * 12, and 20.0 becomes 14.
     */
    @Override public void animateZoom(float zoomValue)
    {
        mHereMapInstance.animateZoom((int) zoomValue);
    }

    /**
     * Same truncation and clamping as animateZoom, but the change is applied without animation.
     */
    @Override public void setZoom(float zoomValue)
    {
        mHereMapInstance.setZoom((int) zoomValue);
    }

    @Override public void centerMap()
    {

    }

    @Override public void centerMap(final boolean includePolyline, final boolean includeMarker)
    {
    }

    @Override public void centerMap(final boolean includePolyline, final boolean includeMarker, final int padding)
    {
    }

    @Override public void centerMapOnMarkers()
    {
    }

    @Override public void centerMapOnPolylines()
    {
    }

    @Override public void centerMapToZoom(@NonNull LatLngBounds bounds, int padding, int zoomLimit)
    {
    }

    /**
     * Empties only the marker list; the change shows on the map once the POIs are fetched again.
     */
    @Override public void clear()
    {
        mMarkers.clear();
    }

    /**
     * Only the first two points are used, as the start and end of a last-mile line, so pts must
     * hold at least two entries or get throws IndexOutOfBoundsException. The color, width and
     * geodesic arguments are ignored, and the result is always null.
     */
    @Override public GCMPolyline drawPathOnMap(List<LatLng> pts, int color, int width, boolean geodesic)
    {
        LastMilePlace src = new LastMilePlace(Place.PlaceType.DIRECT_RES, pts.get(0).latitude, pts.get(0).longitude);
        LastMilePlace des = new LastMilePlace(Place.PlaceType.DIRECT_RES, pts.get(1).latitude, pts.get(1).longitude);
        mHereMapInstance.drawPathOnMap(src, des);
        return null;
    }

    @Override public LatLng getCameraPosition()
    {
        return null;
    }

    @Override public float getCameraZoom()
    {
        // Returns the inner activity's proposed integer zoom level, widened to float.
        return mHereMapInstance.getZoomLevel();
    }

    @Override public Dialog getErrorDialog(Activity activity, int errorCode, DialogInterface.OnCancelListener listener)
    {
        return null;
    }

    @Override public MapProvider getMapProvider()
    {
        return MapProvider.HERE;
    }

    @Override public ArrayList<GCMMarkerOptions> getMarkers()
    {
        return null;
    }

    @Override public ArrayList<GCMPolylineOptions> getPolylines()
    {
        return null;
    }

    @Override public GCMUiSettings getUiSettings()
    {
        // Settings are created lazily and only once mapView exists, so this returns null before
        // setupMap.
        if (mSettings == null && mapView != null)
        {
            mSettings = new GCMUiSettings(this);
        }
        return mSettings;
    }

    @Override public boolean isMapAvailable()
    {
        return true;
    }

    @Override public boolean isMapReady()
    {
        // True only after setupMap has set the flag and onCreate has built the map builder.
        return mIsMapReady && mHereMapInstance.isOpenGlMapActivityReady();
    }

    /**
     * The OpenGL map's builder, for what only this map draws (weather zones, traffic); null until
     * onCreate has built it.
     */
    public OpenGlMapBuilder getMapBuilder()
    {
        return mHereMapInstance.getMapBuilder();
    }

    @Override public void moveToBounds(@NonNull LatLngBounds bounds, int padding)
    {
        mHereMapInstance.moveToBounds(bounds, padding);
    }

    @Override public void moveToPoint(@NonNull LatLng point, float zoom)
    {
        mHereMapInstance.moveToPoint(point, zoom);
    }

    @Override public void removePathFromMap(@NonNull GCMPolyline pathLine)
    {
    }

    /**
     * Markers are matched by title, not identity, so only the first stored marker whose title
     * equals the given one is removed.
     */
    @Override public void removeMarker(@NonNull GCMMarker marker)
    {
        for (GCMMarkerOptions option : mMarkers)
        {
            if (option.marker.getTitle().equals(marker.getTitle()))
            {
                option.marker.remove();
                // The break right after removing from the list is required: iterating on after a
                // removal would make the for-each iterator throw ConcurrentModificationException.
                mMarkers.remove(option);
                break;
            }
        }
    }

    @Override public void setInfoWindowAdapter(GoogleMap.InfoWindowAdapter adapter)
    {
    }

    @Override public void setMapType(int mapType)
    {
    }

    @Override public void setMapUIMode(MapUIMode mode)
    {
    }

    @Override public void setMyLocationEnabled(boolean enabled)
    {
    }

    @Override public void setOnCameraChangeListener(OnCameraChangeListener cameraChangeListener)
    {
        // Stored in the inherited field that the inner class reads on gesture start and end.
        onCameraChangeListener = cameraChangeListener;
    }

    @Override public void setOnInfoWindowClickListener(GoogleMap.OnInfoWindowClickListener infoWindowClickListener)
    {
    }

    @Override public void setOnMapClickListener(OnMapClickListener onMapClickListener)
    {
        // Stored in the inherited field that the inner onTap reads; while this is null, taps are
        // not handled at all.
        this.onMapClickListener = onMapClickListener;
    }

    @Override
    public void setOnMarkerClickListener(OnMarkerClickListener markerClickListener)
    {
        this.onMarkerClickListener = markerClickListener;
    }

    @Override public void setPadding(int padding)
    {
    }

    @Override public void setPadding(int left, int top, int right, int bottom)
    {
    }

    @Override public void setUiSettings(GCMUiSettings uiSettings)
    {
    }

    @Override public IMap getMap()
    {
        return this;
    }

    /**
     * Requires setupMap to have run first, because the inner onCreate passes mapView and the root
     * view group on to initView.
     */
    @Override public void onCreate(Bundle bundle, int layoutResId)
    {
        mHereMapInstance.onCreate(bundle, layoutResId);
    }

    @Override public void onDestroy()
    {
        // The flag is cleared after forwarding, and onResume sets it again.
        mHereMapInstance.onDestroy();
        mIsAlive = false;
    }

    @Override public void onLowMemory()
    {
    }

    @Override public void onPause()
    {
        mHereMapInstance.onPause();
        mIsAlive = false;
    }

    @Override public void onStop()
    {
        mHereMapInstance.onStop();
    }

    @Override public void onResume()
    {
        mHereMapInstance.onResume();
        mIsAlive = true;
    }

    @Override public void onSaveInstanceState(Bundle bundle)
    {
        mHereMapInstance.onSaveInstanceState(bundle);
    }

    /**
     * The map view is built from the root's context, not the context argument, and fills the root
     * in both directions.
     */
    @Override public void setupMap(ViewGroup root, OnMapReadyListener readyListener, Context context)
    {
        mapView = new OpenGlMapView(root.getContext());
        root.addView(mapView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        //Notify hereMap by we got mapView
        mHereMapInstance.setViewGroup(root);

        // Queued tasks run against the new view in the order they were queued. The list is then
        // cleared so that no task runs twice.
        if (mMapTask.size() > 0)
        {
            for (MapTask task : mMapTask)
            {
                task.execute(mHereMapInstance.getHereMap());
            }
            mMapTask.clear();
        }
        // Set only after the queue is drained. The listener is called even though the builder may
        // not exist yet, so isMapReady can still be false inside onMapReady.
        mIsMapReady = true;
        if (readyListener != null)
        {
            readyListener.onMapReady(getMap());
        }
    }

    /**
     * Runs the task at once when the map is ready, and otherwise defers it to setupMap.
     */
    private void execute(MapTask task)
    {
        if (mHereMapInstance != null && isMapReady())
        {
            task.execute(mHereMapInstance.getHereMap());
        }
        else
        {
            mMapTask.add(task);
        }
    }

    @Override
    public void toggleMapMode(boolean useSatelliteMapMode)
    {
    }

    /**
     * Makes the given view visible; it is not attached to the map.
     * @param view
     * @param point
     */
    @Override
    public void addViewToPoint(View view, LatLng point)
    {
        // Both arguments must be non-null; otherwise nothing happens.
        if (point != null && view != null)
        {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void removeViewFromMap(View view)
    {
    }

    @Override public float getMaxZoomInLevel()
    {
        // Returns the inner limit, 14, widened to 14.0; this is the same bound that animateZoom
        // and setZoom clamp to.
        return mHereMapInstance.getMaxZoomInLevel();
    }

    @Override public float getMinZoomOutLevel()
    {
        // Returns the inner lower limit, 1, widened to 1.0.
        return mHereMapInstance.getMinZoomOutLevel();
    }

    @Override public void refreshMap()
    {
        // Needs the map builder from onCreate; before then the inner call dereferences a null
        // builder.
        mHereMapInstance.refreshMap();
    }

    @Override public void updateLocation(Location location)
    {
        mHereMapInstance.updateLocation(location);
    }

    @Override public void notifyNewPois()
    {
        mHereMapInstance.notifyNewPois();
    }

    @Override public void onMapBubbleUpdated(int offsetX, int offsetY, int width, int height, int winXOffset,
            int winYOffset)
    {
        mHereMapInstance.onMapBubbleUpdated(offsetX, offsetY, width, height, winXOffset, winYOffset);
    }

    @Override public void moveTo(int clat, int clon, float heading, boolean animate)
    {
        mHereMapInstance.moveTo(clat, clon, heading, animate);
    }

    @Override public void setReferencePlace(Place place)
    {
        mHereMapInstance.setReferencePlace(place);
    }

    @Override public void onToudhEvent(MotionEvent motionEvent)
    {
    }

    /**
     * Private map activity that the proxy creates with new and drives by forwarding its own
     * lifecycle calls. It reads the outer mapView, marker list and listeners directly.
     */
    private class HereMapActivity extends AbstractOpenGlMapActivity
    {
        public String TAG = HereMapActivity.class.getSimpleName();
        /**
         * Root view group supplied by setupMap. It serves as the context source for preferences
         * and for display size in moveToBounds, and as the container passed to initView.
         */
        public ViewGroup viewGroup;

        public HereMapActivity()
        {
            super(true, false, true);
        }

        public void setViewGroup(ViewGroup root)
        {
            viewGroup = root;
        }

        /**
         * Returns the outer proxy's view, which is null until setupMap runs.
         */
        public OpenGlMapView getHereMap()
        {
            return mapView;
        }

        public void onCreate(Bundle bundle, int layoutResId)
        {
            // The view must be handed over before initView so that initialization works on the map
            // view that setupMap created.
            super.setMapView(HereMapViewProxy.this.mapView);
            super.initView(bundle, layoutResId, viewGroup);
        }

        @Override public void onDestroy()
        {
            super.onDestroy();
        }

        @Override public void onPause()
        {
            // Detaches this activity as the gesture listener while paused, so the view stops
            // delivering gestures to it; onResume attaches it again.
            HereMapViewProxy.this.mHereMapInstance.getHereMap().setGestureListener(null);
            super.onPause();
        }

        @Override public void onStop()
        {
            super.onStop();
        }

        @Override public void onResume()
        {
            HereMapViewProxy.this.mHereMapInstance.getHereMap().setGestureListener(mHereMapInstance);
            super.onResume();
        }

        @Override public void onSaveInstanceState(Bundle outState)
        {
            super.onSaveInstanceState(outState);
        }

        /**
         * Returns null unless the first marker's title is the TRAFFIC type name. With exactly one
         * such marker, the result is the current reference place if it is a traffic place, and
         * otherwise an empty list. With more markers, the incidents in ActivityUtils.sPlaces are
         * shown, thinned by a grid when the stored clutter option equals 1.
         */
        @Override public List<Place> getPrimaryPois(MapZoomIndex zoomIndex, int mapDisplayWidthInPixels,
                int mapDisplayHeightInPixels, int bboxOffSetX, int bboxOffSetY)
        {
            List<Place> result = null;
            if (mMarkers != null && !mMarkers.isEmpty() && Place.PlaceType.TRAFFIC.toString()
                    .equals(mMarkers.get(0).getTitle()))
            {
                if (mMarkers.size() == 1)
                {
                    Place trafficPlace = super.getReferencePlace();
                    ArrayList<Place> latestIncidentPlaces = new ArrayList<Place>();
                    if (trafficPlace != null && trafficPlace.getType() == Place.PlaceType.TRAFFIC)
                    {
                        latestIncidentPlaces.add(trafficPlace);
                    }
                    result = latestIncidentPlaces;
                }
                else
                {
                    SharedPreferences sharedPreferences = PreferenceManager
                            .getDefaultSharedPreferences(viewGroup.getContext());
                    // The key is read with default -1, so when no option has been stored the full
                    // incident list is returned.
                    int decluttering_option = sharedPreferences.getInt("Cluttering_option", -1);
                    if (ActivityUtils.sPlaces == null)
                    {
                        result = new ArrayList<Place>();
                    }
                    else if (decluttering_option == 1)

                    {
                        // The grid covers the visible area less the bounding-box offsets; a
                        // 1080-pixel width with offset 80 gives 1000, split into 10 slices of 100.
                        result = filterIncidents(ActivityUtils.sPlaces,
                                mapDisplayWidthInPixels - bboxOffSetX,
                                mapDisplayHeightInPixels - bboxOffSetY,
                                10
                        );
                    }
                    else
                    {
                        // Arrays.asList gives a fixed-size list backed by the shared array, so
                        // callers cannot add to or remove from it.
                        result = Arrays.asList(ActivityUtils.sPlaces);
                    }
                }
            }
            return result;
        }

        /**
         * Keeps only the most severe incident in each cell of a grid laid over the given area.
         */
        private ArrayList<Place> filterIncidents(Place incidents[], int mapWidth, int mapHeight, int numberOfSlices)
        {
            // Integer division; mapWidth and mapHeight must each be at least numberOfSlices,
            // otherwise a slice size is 0 and the divisions below throw ArithmeticException.
            int xSliceWidth = mapWidth / numberOfSlices;
            int ySliceWidth = mapHeight / numberOfSlices;
            HashMap<String, Place> incidentsMap = new HashMap<String, Place>();
            for (Place p : incidents)
            {
                // Coordinates are bucketed by integer division, which truncates toward zero. With
                // a slice size of 100, values 250 and 299 both fall in cell 2, and values from -99
                // to 99 all share cell 0.
                int gridX = p.getLat() / xSliceWidth;
                int gridY = p.getLon() / ySliceWidth;
                String index = String.format("%d - %d", gridX, gridY);
                if (incidentsMap.get(index) != null)
                {
                    // A later incident replaces the stored one only when its severity is strictly
                    // higher, so on a tie the first incident seen is kept.
                    if (TrafficAttribute.getSeverity(incidentsMap.get(index)) < TrafficAttribute.getSeverity(p))
                    {
                        incidentsMap.put(index, p);
                    }
                }
                else
                {
                    incidentsMap.put(index, p);
                }
            }

            ArrayList<Place> filteredIncidents = new ArrayList<Place>();

            // The output order follows HashMap iteration, not the order of the input array.
            for (Place p : incidentsMap.values())
            {
                filteredIncidents.add(p);
            }

            return filteredIncidents;
        }

        @Override public List<Place> getSecondaryPois(MapZoomIndex zoomIndex, int mapDisplayWidthInPixels,
                int mapDisplayHeightInPixels, int bboxOffSetX, int bboxOffSetY)
        {
            return null;
        }

        /**
         * Returns null when there are no markers. Otherwise each marker's title picks the kind of
         * Place built at its position: coordinate-style items for COORDINATE, FOURSQUARE and
         * unknown titles, and last-mile places with a current-location, destination or parking
         * balloon for CURRENT, DIRECT_RES and PARKING.
         */
        @Override public List<Place> getStaticPois(MapZoomIndex zoomIndex, int mapDisplayWidthInPixels,
                int mapDisplayHeightInPixels, int bboxOffSetX, int bboxOffSetY)
        {
            super.getStaticPois(zoomIndex, mapDisplayWidthInPixels, mapDisplayHeightInPixels, bboxOffSetX, bboxOffSetY);
            List<Place> places = null;
            if (mMarkers.size() > 0)
            {
                ArrayList<Place> pois = new ArrayList<Place>();
                for (int index = 0; index < mMarkers.size(); index++)
                {
                    LatLng position = mMarkers.get(index).getPosition();
                    Place place = null;
                    if (Place.PlaceType.COORDINATE.toString().equals(mMarkers.get(index).getTitle())
                            || Place.PlaceType.FOURSQUARE.toString().equals(mMarkers.get(index).getTitle()))
                    {
                        place = new PndLocationItem(Place.PlaceType.COORDINATE,
                                position.latitude,
                                position.longitude
                        );
                    }
                    else if ("CURRENT".equals(mMarkers.get(index).getTitle()))
                    {
                        place = new LastMilePlace(Place.PlaceType.DIRECT_RES, position.latitude, position.longitude);
                        CategoryPoiAttribute.setIconRes(place, R.drawable.balloon_curr_location_normal);
                    }
                    else if (Place.PlaceType.DIRECT_RES.toString().equals(mMarkers.get(index).getTitle()))
                    {
                        place = new LastMilePlace(Place.PlaceType.DIRECT_RES, position.latitude, position.longitude);
                        CategoryPoiAttribute.setIconRes(place, R.drawable.balloon_dest);
                    }
                    else if ("PARKING".equals(mMarkers.get(index).getTitle()))
                    {
                        place = new LastMilePlace(Place.PlaceType.DIRECT_RES, position.latitude, position.longitude);
                        ((LastMilePlace) place).setParkingPlace(true);
                        CategoryPoiAttribute.setIconRes(place, R.drawable.balloon_parking);
                    }
                    else if (Place.PlaceType.TRAFFIC.toString().equals(mMarkers.get(index).getTitle()))
                    {
                        // A TRAFFIC marker ends the loop at once and returns the superclass's
                        // POIs, dropping any places already built from earlier markers.
                        return super.getStaticPois(zoomIndex,
                                mapDisplayWidthInPixels,
                                mapDisplayHeightInPixels,
                                bboxOffSetX,
                                bboxOffSetY
                        );
                    }
                    else
                    {
                        // An unknown title is logged and still shown as a plain coordinate place,
                        // so no marker is silently dropped.
                        Log.d(TAG, "getStaticPois(): unknown place type " + mMarkers.get(index).getTitle());
                        place = new PndLocationItem(Place.PlaceType.COORDINATE, position.latitude, position.longitude);
                    }

                    if (place != null)
                    {
                        pois.add(place);
                    }
                }
                places = pois;
            }
            return places;
        }

        public int getMaxZoomInLevel()
        {
            return 14;
        }

        public int getMinZoomOutLevel()
        {
            return 1;
        }

        public int getZoomLevel()
        {
            return getProposedZoomLevel();
        }

        /**
         * Clamps to the 1..14 range before an animated zoom; for example 0 becomes 1 and 20
         * becomes 14.
         */
        public void animateZoom(int zoomIndex) {
            if (zoomIndex > getMaxZoomInLevel()) {
                zoomIndex = getMaxZoomInLevel();
            } else if (zoomIndex < getMinZoomOutLevel()) {
                zoomIndex = getMinZoomOutLevel();
            }

            super.setZoom(zoomIndex, true, true);
        }

        /**
         * Same clamp as animateZoom, but setZoom is passed false for both flags instead of true.
         */
        public void setZoom(int zoomIndex) {
            if (zoomIndex > getMaxZoomInLevel()) {
                zoomIndex = getMaxZoomInLevel();
            } else if (zoomIndex < getMinZoomOutLevel()) {
                zoomIndex = getMinZoomOutLevel();
            }

            super.setZoom(zoomIndex, false, false);
        }

        @Override
        public void onTap(float lat, float lon)
        {
            // The superclass tap handling runs only while a map click listener is set.
            if (HereMapViewProxy.this.onMapClickListener != null)
            {
                super.onTap(lat, lon);
                if (bubblePopup != null)
                {
                    // The listener receives the coordinates of the place in the bubble the tap
                    // produced, not the raw tapped position. When no bubble exists, the listener
                    // is not called.
                    Place place = bubblePopup.getPlace();
                    HereMapViewProxy.this.onMapClickListener.onMapClick(
                            new LatLng(place.getDecimalLat(),
                                    place.getDecimalLon()
                            ));
                }
            }
        }

        public void refreshMap()
        {
            // The builder is not null-checked here, so this must not run before onCreate.
            mapBuilder.refreshTiles();
        }

        @Override public void onMapGestureStarted()
        {
            super.onMapGestureStarted();
            // Reports START with null bounds when a gesture begins; this class never reports
            // CHANGING.
            if (HereMapViewProxy.this.onCameraChangeListener != null)
            {
                HereMapViewProxy.this.onCameraChangeListener.onCameraChange(null, CameraChangeState.START);
            }
        }

        @Override public void onMapGestureEnded()
        {
            super.onMapGestureEnded();
            if (HereMapViewProxy.this.onCameraChangeListener != null)
            {
                // Reports FINISH with null bounds when the gesture ends.
                HereMapViewProxy.this.onCameraChangeListener.onCameraChange(null, CameraChangeState.FINISH);
            }
        }

        public void moveToPoint(@NonNull LatLng point, float zoom)
        {
            Log.d(TAG, "moveToPoint(): zoom = " + zoom);
            // Decimal degrees are converted to semicircles, the current heading is kept, and the
            // move is animated.
            super.moveTo(SemicircleMath.decmalToSemicircle(point.latitude),
                    SemicircleMath.decmalToSemicircle(point.longitude),
                    getHeading(),
                    true
            );
            // A zoom of 0 or below leaves the zoom unchanged. Otherwise it is truncated and
            // clamped, so 16.5 becomes 16 and then 14.
            if(zoom > 0.0f) {
                animateZoom((int)zoom);
            }
        }

        @Override
        public void updateLocation(Location location)
        {
            super.updateLocation(location);
            // Location updates can arrive before onCreate has built the builder, so the POI
            // refresh is skipped and logged in that case.
            if (mapBuilder != null)
            {
                mapBuilder.notifySelectedPoiChanged();
            }
            else
            {
                Log.d(TAG, "updateLocation(): null mMapBuilder.");
            }
        }

        public void notifyNewPois()
        {
            // The builder is not null-checked here, so this call needs onCreate to have run.
            mapBuilder.notifyNewPois();
        }

        public void drawPathOnMap(Place src, Place des)
        {
            // Without a builder, the line is silently not drawn.
            if (mapBuilder != null)
            {
                mapBuilder.drawLastMileLine(src, des);
            }
        }

        /**
         * The corners are sorted, so swapped bounds still work. dNE and dSE hold the larger and
         * smaller latitude; dNW and dSW hold the larger and smaller longitude. The map is centered
         * on the bounds and the zoom is picked for the display size less the padding on each side.
         * The view group's context must be an Activity, or the cast
         * throws ClassCastException.
         */
        public void moveToBounds(@NonNull LatLngBounds bounds, int padding)
        {
            Activity activity = (Activity) viewGroup.getContext();
            Display display = activity.getWindowManager().getDefaultDisplay();
            int width = display.getWidth();
            int height = display.getHeight();
            LatLng northeast = bounds.northeast;
            LatLng southwest = bounds.southwest;
            double dNE = northeast.latitude < southwest.latitude ? southwest.latitude : northeast.latitude;
            double dNW = northeast.longitude < southwest.longitude ? southwest.longitude : northeast.longitude;
            double dSE = northeast.latitude > southwest.latitude ? southwest.latitude : northeast.latitude;
            double dSW = northeast.longitude > southwest.longitude ? southwest.longitude : northeast.longitude;

            int ne_x = SemicircleMath.decmalToSemicircle(dNE);
            int ne_y = SemicircleMath.decmalToSemicircle(dNW);
            int sw_x = SemicircleMath.decmalToSemicircle(dSE);
            int sw_y = SemicircleMath.decmalToSemicircle(dSW);
            // The zoom is fitted to the display minus padding on both sides; a 1080-pixel width
            // with padding 40 leaves 1000 pixels.
            int zoom = MapUtil.pickZoom(ne_x, ne_y, sw_x, sw_y, width - 2 * padding, height - 2 * padding);
            // The two semicircle values are summed as long before halving, because their int sum
            // can exceed Integer.MAX_VALUE near the coordinate limits.
            super.moveTo((int) (((long) ne_x + sw_x) / 2), (int) (((long) ne_y + sw_y) / 2), getHeading(), false);
            // Unlike setZoom on the outer proxy, this zoom comes from pickZoom and is not clamped
            // to 1..14.
            super.setZoom(zoom, false, true);
        }

        @Override public void onMapBubbleUpdated(int offsetX, int offsetY, int width, int height, int winXOffset,
                int winYOffset)
        {
            super.onMapBubbleUpdated(offsetX, offsetY, width, height, winXOffset, winYOffset);
        }

        @Override public void moveTo(int clat, int clon, float heading, boolean animate)
        {
            super.moveTo(clat, clon, heading, animate);
        }

        @Override public void setReferencePlace(Place place)
        {
            super.setReferencePlace(place);
            // place must not be null, because getType is called on it. Traffic places are also
            // passed to the builder's traffic update, but only once the builder exists.
            if (place.getType() == Place.PlaceType.TRAFFIC && mapBuilder != null)
            {
                mapBuilder.updateTraffic(place);
            }
        }

        public boolean isOpenGlMapActivityReady() {
            // True once the superclass has built the map builder, which the outer isMapReady also
            // requires.
            return mapBuilder != null;
        }

        public OpenGlMapBuilder getMapBuilder() {
            return mapBuilder;
        }
    }

    /**
     * Deferred work that needs the OpenGL map view; instances queued through execute run in
     * setupMap.
     */
    private interface MapTask
    {
        public void execute(OpenGlMapView mapView);
    }
}
