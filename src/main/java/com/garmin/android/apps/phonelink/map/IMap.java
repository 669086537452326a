package com.garmin.android.apps.phonelink.map;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.support.annotation.NonNull;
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
 * Provider-neutral map contract. Positions are LatLng values in decimal degrees, except for
 * moveTo, which takes semicircles. Implementations may leave some operations without effect and
 * may return null from getters. The HERE proxy does so for getCameraPosition, getMarkers,
 * getPolylines, addPolyline and drawPathOnMap, so callers must handle null results.
 */
public interface IMap {

    /**
     * Supported map visualization modes.
     */
    public static enum MapUIMode
    {
        /** Default map mode. */
        DEFAULT,
        PREVIEW,
        SEGMENT
    }

    /**
     * Available map providers.
     */
    public static enum MapProvider
    {
        /**
         * getMapProvider reports one of these values. HereMapViewProxy always reports HERE.
         */
        GOOGLE,
        BAIDU,
        HERE,
        NULL
    }

    /**
     * Camera change states.
     */
    public enum CameraChangeState
    {
        /** Indicates camera will start to change. */
        START,
        /** Indicates camera is in the process of changing. */
        CHANGING,
        /** Indicates camera has stopped changing. */
        FINISH
    }


    /**
     * The callback interface for notifying other components about changes to the map provider.
     */
    public interface OnMapProviderChangeListener
    {
        /**
         * Called when a map provider implementation is instantiated or an existing instance is
         * changed.
         *
         * @param map the new implementation.
         */
        public void onChanged(IMap map);
    }


    /**
     * The callback interface for notifying other components when the map is ready.
     */
    public interface OnMapReadyListener
    {
        /**
         * Called when the map is ready.
         * @param map Map proxy instance.
         */
        public void onMapReady(IMap map);

        /**
         * Called when the map is unavailable.
         * @param mp The map provider that is unavailable.
         * @param errorCode The error code specific to the map provider.
         */
        public void onMapUnavailable(MapProvider mp, int errorCode);
    }


    /**
     * The callback interface for notifying other components when the map has finished loading.
     */
    public interface OnMapLoadedCallback {
        /**
         * Called when the map has finished rendering.
         */
        public void onMapLoaded();
    }


    /**
     * The callback interface for notifying other components when the camera positions changes.
     */
    public interface OnCameraChangeListener
    {
        /**
         * Called when the camera starts, stops, or changes its position and/or zoom level.
         *
         * @param latLngBounds current viewport latLngBounds - may be null on some implementations.
         * @param cameraState the current camera state.
         */
        public void onCameraChange(LatLngBounds latLngBounds, CameraChangeState cameraState);
    }


    /**
     * The callback interface for notifying other components when a marker has been clicked.
     */
    public interface OnMarkerClickListener
    {
        /**
         * Called when the user has clicked on a marker.
         *
         * @param marker The marker that the user clicked on.
         * @return True if the listener has consumed the event (i.e. the default behavior should not
         *         occur); false if the default behavior should occur.
         */
        public boolean onMarkerClick(GCMMarker marker);
    }


    /**
     * The callback interface for notifying other components when an info window has been clicked.
     */
    public interface OnInfoWindowClickListener
    {
        /**
         * Called when the user has clicked on an info window.
         *
         * @param marker The marker info window that the user clicked on.
         */
        public void onInfoWindowClick(GCMMarker marker);
    }


    /**
     * The callback interface for notifying other components when the map has been clicked.
     */
    public interface OnMapClickListener
    {
        /**
         * Called when the user has clicked on the map.
         *
         * @param latLng The location on the map that the user clicked on.
         */
        public void onMapClick(LatLng latLng);
    }


    /**
     * Adds a marker.
     * @param options Options specific to the marker.
     * @return A reference to the marker.
     */
    public GCMMarker addMarker(@NonNull GCMMarkerOptions options);

    /**
     * Adds a polyline.
     * @param options Options specific to the polyline.
     * @return A reference to the polyline.
     */
    public GCMPolyline addPolyline(@NonNull GCMPolylineOptions options);


    /**
     * Animates the camera to display the given bounds in the specified padding.
     *
     * @param bounds The bounds to display.
     * @param padding The desired padding expressed in pixels.
     */
    public void animateToBounds(@NonNull LatLngBounds bounds, int padding);

    /**
     * Animates to a given point.
     * @param point The point to animate to.
     * @param zoom The zoom level to animate to.
     */
    public void animateToPoint(
            @NonNull final LatLng point,
            final float zoom);

    /**
     * Animates zoom by given value.
     * @param delta The amount to zoom by.
     */
    public void animateZoom(final float delta);

    /**
     * Set zoom by given value.
     * @param zoom The amount to zoom by.
     */
    public void setZoom(final float zoom);

    /**
     * Centers the map.
     */
    public void centerMap();

    /**
     * Centers the map to fit the markers and the polylines.
     */
    public void centerMap(boolean polylinesOnly, boolean markersOnly);
    /**
     * Same as the two-argument form, with padding added around the fitted area.
     */
    public void centerMap(boolean polylinesOnly, boolean markersOnly, int padding);

    /**
     * Centers the map to fit only the markers.
     */
    public void centerMapOnMarkers();

    /**
     * Centers the map to fit only the polylines.
     */
    public void centerMapOnPolylines();

    /**
     * Centers the map on the given bounds without zooming in further than the given zoom limit.
     *
     * @param bounds The bounding box to zoom to.
     * @param padding Padding used around the bounds, in pixels.
     * @param zoomLimit The maximum level to zoom in.
     */
    public void centerMapToZoom(@NonNull LatLngBounds bounds, int padding, int zoomLimit);

    /**
     * Removes all markers, polylines, polygons, overlays, or other features from the map.
     */
    public void clear();

    /**
     * Draws the given path on the map.
     * @param pts The points that make up the path.
     * @param color The color of the path.
     * @param vertexSize The thickness of the line used to render the path.
     * @param dotted The line style flag.
     * @return A reference to the polyline.
     */
    public GCMPolyline drawPathOnMap(
            List<LatLng> pts,
            int color,
            int vertexSize,
            boolean dotted);

    /**
     * Gets the latitude/longitude pair describing the current camera position.
     * @return A {@link com.google.android.gms.maps.model.LatLng} object describing the current camera position,
     * or null if the location is not available.
     */
    public LatLng getCameraPosition();

    /**
     * Gets the current camera zoom level.
     * @return The current Zoom level.
     */
    public float getCameraZoom();

    /**
     * Gets the error dialog to show when the map cannot be created.
     * @param activity The activity to use as the context of the dialog.
     * @param errorCode The error code.
     * @param cancelListener The dialog OnCancelListener.
     * @return The error dialog.
     */
    public Dialog getErrorDialog(
            final Activity activity,
            final int errorCode,
            final DialogInterface.OnCancelListener cancelListener);

    /**
     * @return The current map provider.
     */
    public MapProvider getMapProvider();

    /**
     * @return The current markers.
     */
    public ArrayList<GCMMarkerOptions> getMarkers();

    /**
     * Gets the max zoom in level.
     *
     * @return The maximum level to zoom in.
     */
    public float getMaxZoomInLevel();

    /**
     * Gets the min zoom out level.
     *
     * @return The minimum level to zoom out.
     */
    public float getMinZoomOutLevel();

    /**
     * @return The current polylines.
     */
    public ArrayList<GCMPolylineOptions> getPolylines();

    /**
     * Gets the object that represents this provider's UI settings.
     *
     * @return The UI settings represented by the map provider.
     */
    public GCMUiSettings getUiSettings();

    /**
     * @return True if the map is available, else false.
     */
    public boolean isMapAvailable();

    /**
     * @return True if the map is ready, else false.
     */
    public boolean isMapReady();

    /**
     * Moves to the given latitude/longitude pair within the width and height of the map at the current
     * zoom level.
     * @param clat Center latitude in semicircles.
     * @param clon Center longitude in semicircles.
     * @param heading The heading.
     * @param animate True to animate to the new point.
     */
    public void moveTo(int clat, int clon, float heading, boolean animate);

    /**
     * Moves to the with the provided {@link LatLngBounds}.  The map will move to the location and zoom such
     * that the provided {@link LatLngBounds} are visible within the current screen.
     * @param bounds the desired coordinates bounds.
     * @param padding Padding used around the bounds, in pixels.
     */
    public void moveToBounds(
            @NonNull LatLngBounds bounds,
            int padding);

    /**
     * Moves to a given point.
     * @param point The point to move to.
     * @param zoom Zoom level to set.
     */
    public void moveToPoint(@NonNull LatLng point, float zoom);

    /**
     * Notify the map that a new list of POIs has been loaded that needs to be drawn on the map.
     */
    public void notifyNewPois();

    /**
     * Needs to be notified when the size or the position of the map bubble updates.
     * @param bubbleX The map bubble's new x position.
     * @param bubbleY The map bubble's new y position.
     * @param bubbleWidth The width of the map bubble.
     * @param bubbleHeight The height of the map bubble.
     * @param windowOffsetX The window offset used to render the map bubble.
     * @param windowOffsetY The window offset used to render the map bubble.
     */
    public void onMapBubbleUpdated(
            int bubbleX,
            int bubbleY,
            int bubbleWidth,
            int bubbleHeight,
            int windowOffsetX,
            int windowOffsetY);

    /**
     * Handles a touch event on the map.
     * @param motionEvent The touch event.
     */
    public void onToudhEvent(MotionEvent motionEvent);

    /**
     * Refreshes the map.
     */
    public void refreshMap();

    /**
     * Removes the given path from the map.
     * @param pathLine The polyline to remove.
     */
    public void removePathFromMap(@NonNull GCMPolyline pathLine);

    /**
     * Removes the given marker from the map.
     * @param marker The marker to remove.
     */
    public void removeMarker(@NonNull GCMMarker marker);

    /**
     * Sets the view adapter for rendering info windows.
     *
     * @param adapter The view adapter to use for rendering info windows.  (may be null)
     */
    public void setInfoWindowAdapter(GoogleMap.InfoWindowAdapter adapter);

    /**
     * Sets the map type.
     * @param mapType The map type.
     */
    public void setMapType(int mapType);

    /**
     * Sets the map UI mode.
     * @param mode The map UI mode to set.
     */
    public void setMapUIMode(MapUIMode mode);

    /**
     * Sets the map to show the user's current location marker.
     * @param mapShowsUserLocation <tt>true</tt> to show a my-location marker;
     *                             <tt>false<tt> otherwise;
     */
    public void setMyLocationEnabled(boolean mapShowsUserLocation);

    /**
     * Sets a callback for when the camera position begins to change, when the camera moves,
     * or when the camera rests in a final position.
     *
     * @param listener The callback that will execute when the camera position changes.
     */
    public void setOnCameraChangeListener(OnCameraChangeListener listener);

    /**
     * Sets a callback for when the user taps on an info window.
     *
     * @param listener The callback that will execute.
     */
    public void setOnInfoWindowClickListener(GoogleMap.OnInfoWindowClickListener listener);

    /**
     * Sets a callback for when the user taps on the map.
     *
     * @param listener The callback that will execute.
     */
    public void setOnMapClickListener(OnMapClickListener listener);

    /**
     * Sets a callback for when the user taps on a marker.
     *
     * @param listener The callback that will execute.
     */
    public void setOnMarkerClickListener(OnMarkerClickListener listener);

    /**
     * Sets the padding to the given value.
     *
     * @param padding The desired padding expressed in pixels.
     */
    public void setPadding(int padding);

    /**
     * Sets the padding.
     *
     * @param left Left padding expressed in pixels.
     * @param top Top padding expressed in pixels.
     * @param right Right padding expressed in pixels.
     * @param bottom Bottom padding expressed in pixels.
     */
    public void setPadding(int left, int top, int right, int bottom);

    /**
     * Displays reference information of the specified place.
     * @param place The place with which to display reference information.
     *
     */
    public void setReferencePlace(Place place);

    /**
     * Set the settings for this map.
     *
     * @param uiSettings the {@link com.garmin.android.apps.phonelink.map.GCMUiSettings} instance.
     */
    public void setUiSettings(GCMUiSettings uiSettings);

    /**
     * Creates the map inside the given view group.
     *
     * @param root The view group to add the map to.
     * @param listener The callback that will execute when the map is ready.
     * @param context The context.
     */
    public void setupMap(ViewGroup root, OnMapReadyListener listener, Context context);

    /**
     * Requests a switch of the map mode.
     */
    public void toggleMapMode(boolean useSatelliteMapMode);

    /**
     * Updates the map with the given location.
     * @param location The new location.
     */
    public void updateLocation(Location location);

    /**
     * Adds a view at a point on the map.
     *
     * @param view The view to add.
     * @param point The point to add the view to.
     */
    public void addViewToPoint(View view, LatLng point);

    /**
     * Removes a view from the map.
     * @param view The view to remove from the map.
     */
    public void removeViewFromMap(View view);
}
