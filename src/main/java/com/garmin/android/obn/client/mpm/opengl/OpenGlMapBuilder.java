package com.garmin.android.obn.client.mpm.opengl;

import android.content.Context;
import android.util.Log;

import com.garmin.android.obn.client.location.Place;
import com.garmin.android.obn.client.location.attributes.TrafficAttribute;
import com.garmin.android.obn.client.mpm.vector.MapZoomIndex;
import com.garmin.android.obn.client.nav.Position;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Java side of a native map builder. destroy clears the pointer. After that, every method except
 * updateMapCenter unboxes null and throws NullPointerException.
 */
public class OpenGlMapBuilder {

	private static final String TAG = OpenGlMapBuilder.class.getSimpleName();

	private final Context mContext;

	private final AtomicReference<Long> mNativePtr;

	private final PoiProviderImpl mPoiProvider;

	private final float mScale = 1;

	public OpenGlMapBuilder(Context context, OpenGlMapRenderer renderer, MapTileRenderer tileRenderData, PoiProvider poiProvider, String dataFilePath) {

		this.mContext = context;
		// The POI provider is created first because its native pointer is passed to the builder.
		this.mPoiProvider = new PoiProviderImpl(this.mContext, poiProvider);

		long nativePtr = createNativeMapBuilder(renderer.getNativeRenderer(), tileRenderData.getNativeRenderer(), mPoiProvider.getNativePointer(), dataFilePath);
		mNativePtr = new AtomicReference<Long>(nativePtr);
	}

	/**
	 * Enables or disables the start flag
	 *
	 * @param showFlag boolean to enable/disable
	 */
	public void setShowStartFlag(boolean showFlag) {
		setStartFlagEnabled(mNativePtr.get(), showFlag);
	}

	/**
	 * @param isDay whether the day color mode is used
	 */
	public void setColorMode(boolean isDay) {
		updateDayNight(mNativePtr.get(), isDay);
	}

	/**
	 * Update the canvas view size
	 *
	 * @param width  The new width
	 * @param height The new height
	 */
	public void setViewSize(int width, int height) {
		updateViewSize(mNativePtr.get(), width, height);
	}

	/**
	 * Update Map View
	 *
	 * @param mapView Map View Identifier
	 */
	public void setMapView(int mapView) {
		updateMapView(mNativePtr.get(), mapView);
	}

	/**
	 * Force a new render of the current Map
	 */
	public void forceRender() {
		// false re-renders the current map; refreshTiles passes true to reset the tile store as
		// well.
		refresh(mNativePtr.get(), false);
	}

	/**
	 * Force a redownload for each of the textures and a new render.
	 */
	public void refreshTiles() {
		refresh(mNativePtr.get(), true);
	}

	public void updateLocation(int lat, int lon, float accuracy, float speed, float bearing, boolean centerMap) {
		updateLocation(mNativePtr.get(), lat, lon, accuracy, speed, bearing, centerMap);
	}

	/**
	 * Updates the the center on the Map to the given coordinates
	 *
	 * @param lat         The latitude coordinate
	 * @param lon         The longitude coordinate
	 * @param mapZoom     The map scale
	 * @param halfWidth   The horizontal center offset
	 * @param quartHeight The vertical center offset
	 * @param animate     Whether to animate the scroll or not
	 */
	public void updateMapCenter(int lat, int lon, float mapZoom, int halfWidth, int quartHeight, boolean animate) {

		// Logs and returns after destroy, instead of throwing on the null pointer.
		if(mNativePtr == null || mNativePtr.get() == null) {
			Log.e( TAG, "updateMapCenter(): null mNativePrt data.");
			return;
		}
		updateMapCenterWithOffset(mNativePtr.get(), lat, lon, mapZoom, halfWidth, quartHeight, animate);
	}

	/**
	 * Follow the vehicle Position
	 */
	public void followVehicle() {
		followVehicle(mNativePtr.get());
	}

	/**
	 * Set the state that the user is touching the screen
	 *
	 * @param touchState whether the screen is being touched
	 */
	public void updateTouchState(boolean touchState) {
		updateTouchState(mNativePtr.get(), touchState);
	}

	/**
	 * Called when the map scale updates
	 *
	 * @param mapZoomIndex Array index of the MAP_ZOOM_SCALES array to use.
	 * @param mapZoom      The Current Scale value
	 * @param animate      Determines if the view action should be animated
	 */
	public void updateZoomIndex(MapZoomIndex mapZoomIndex, float mapZoom, boolean animate) {
		// The ordinal is passed, so the native side depends on the declaration order of
		// MapZoomIndex. Reordering the enum changes the values sent.
		updateZoomIndex(mNativePtr.get(), mapZoomIndex.ordinal(), mapZoom, animate);
	}

	public void updateTraffic(Place traffic) {
		handleTraffic(traffic);
	}

	public void drawLastMileLine(Place waypoint, Place location) {
		int[] pathToLastMile = new int[]{waypoint.getLat(), waypoint.getLon(), location.getLat(), location.getLon()};

		// Two interleaved lat/lon pairs, waypoint first, in the same layout handleTraffic builds.
		updateTraffic(mNativePtr.get(), pathToLastMile, 0, TrafficAttribute.TRAFFIC_SEVERITY_LASTMILE);
	}

	/**
	 * Enables or disables drawing of all 3d Models
	 *
	 * @param enable boolean to enable/disable
	 */
	public void setModelsEnabled(boolean enable) {
		updateDrawModels(mNativePtr.get(), enable);
	}

	public synchronized void lostGpsFix() {
	}

	public void notifyNewPois() {
		notifyNewPois(mNativePtr.get());
	}

	public void notifySelectedPoiChanged() {
		notifySelectedPoiChanged(mNativePtr.get());
	}

	/**
	 * New Map download is complete and resources are ready to be read for use.
	 */
	public void notifyNewMapVersion() {
		notifyNewMapVersion(mNativePtr.get());
	}

	public void start() {
		start(mNativePtr.get());
	}

	public void stop() {
		stop(mNativePtr.get());
	}

	/**
	 * @param filepath path of the vehicle file
	 */
	public void updateVehicle(String filepath) {
		updateVehicle(mNativePtr.get(), filepath);
	}

	/**
	 * Enables or disables drawing of Turn Arrows
	 *
	 * @param enable boolean to enable/disable
	 */

	public void setTurnArrowsEnabled(boolean enable) {
		setTurnsArrowsEnabled(mNativePtr.get(), enable);
	}

	/**
	 * Enables or disables drawing of Weather Zones
	 *
	 * @param enable boolean to enable/disable
	 */

	public void setWeatherZonesEnabled(boolean enable) {
		setWeatherZonesEnabled(mNativePtr.get(), enable);
	}

    /**
	 * Updates the weather zone tiles bounding boxes
     *
	 * @param ids ids for each tile to be drawn
     */
    public void updateWeatherZones(int[] ids, int[][] coords) {
        updateWeatherZones(mNativePtr.get(), ids, coords);
    }

	/**
	 * Destroy the OpenGl Map
	 */
	public void destroy() {
		// Takes and clears the pointer in one step. Call this only once: a second call gets null
		// and throws NullPointerException when it is unboxed.
		destroyNativeMapBuilder(mNativePtr.getAndSet(null));
	}

	/**
	 * Passes the traffic lines, speed category and severity of a traffic place to the native builder
	 * @param traffic the traffic place
	 */
	private void handleTraffic(Place traffic) {
		// route stays null unless the place has at least two traffic positions. Category and
		// severity stay 0 when it has no traffic lines. The native call is made in every case.
		int[] route = null;
		int severity=0, category=0;

		if ( TrafficAttribute.hasTrafficLines(traffic) ) {
			category = TrafficAttribute.getSpeedCategory(traffic);
			severity = TrafficAttribute.getSeverity(traffic);
			List<Position> positions = TrafficAttribute.getTrafficLines(traffic);

			if (positions.size() >= 2) {
				// Interleaved lat/lon pairs: positions (10,20) and (30,40) give {10, 20, 30, 40}.
				route = new int[2 * positions.size()];
				for (int ii = 0; ii < positions.size(); ++ii) {
					Position pos = positions.get(ii);
					route[2 * ii] = pos.lat;
					route[2 * ii + 1] = pos.lon;
				}
			}
		}
		// The speed category is passed in the type slot and the severity in the length slot.
		updateTraffic(mNativePtr.get(), route, category, severity);
	}

	/**
	 * Native Methods
	 */
	private native long createNativeMapBuilder(long mapRendererPointer, long mapTileRenderer, long mapPoiPointer,
			String dataFilePath);

	private native void destroyNativeMapBuilder(long nativeMapBuilder);
	
	private native void endUpdateRoute(long mapBuilderPointer, int routeNode, int fromIndex, int nearestIndex, int routeLeg, int[] color);

	private native void followVehicle(long mapBuilderPointer);
	
	private native void notifyNewPois(long mapBuilderPointer);
	
	private native void notifyNewMapVersion(long mapBuilderPointer);

	private native void notifySelectedPoiChanged(long mapBuilderPointer);

	private native void refresh(long mapBuilderPointer, boolean m_resetTileStore);

	private native void setStartFlagEnabled(long mapBuilderPointer, boolean enable);

	private native void setVehicleFilename(long mapBuilderPointer, String filename);

	private native void start(long mapBuilderPointer);

	private native void startUpdateRoute(long mapBuilderPointer);

	private native void stop(long mapBuilderPointer);

	private native void updateDayNight(long mapBuilderPointer, boolean newIsDay);

	private native void updateDrawModels(long mapBuilderPointer, boolean enable);

	private native void updateLocation(long mapBuilderPointer, int lat, int lon, float alt, float accuracy, 
			float bearing, boolean centerMap);

	private native void updateManeuver(long mapBuilderPointer);

	private native void updateManeuverIndex(long mapBuilderPointer, int maneuverIndex);

	private native void updateMapCenterWithOffset(long builderPointer, int lat, int lon, float scale, int dynamicCenterXOffset, int dynamicCenterYOffset, boolean center);
	
	private native void updateMapView(long builderPointer, int mapView);

	private native void updateRouteLeg(long mapBuilderPointer, int[] leg, int color);

	private native void updateRouteLegWithColor(long mapBuilderPointer, int[] leg, int type, int roadClass, int passCheck, int color);
	
	private native void updateTouchState(long mapBuilderPointer, boolean touchState);
	
	private native void updateTraffic(long mapBuilderPointer, int[] leg, int type, int length);

	private native void updateVehicle(long mapBuilderPointer, String filepath);

	private native void updateViewSize(long mapBuilderPointer, int height, int width);

	private native void updateZoomIndex(long mapBuilderPointer, int mapZoomIndex, float mapZoom, boolean animate);

	private native void setTurnsArrowsEnabled(long mapBuilderPointer, boolean enable);

	private native void setWeatherZonesEnabled(long mapBuilderPointer, boolean enable);

    private native void updateWeatherZones(long mapBuilderPointer, int[] ids, int[][] coords);

}
