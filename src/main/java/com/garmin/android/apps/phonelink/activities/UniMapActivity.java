/*
 * Abstract base for map screens over several providers behind IMap, with branches for HERE and
 * Baidu. Subclasses call setUpMap from their own onCreate, because it calls super.onCreate itself,
 * then inflates the layout, builds the map and wires the zoom, bubble and snap-back views.
 * Lifecycle callbacks are forwarded to mapView. Taps go from setTouchListener through touchAt to
 * handleTouch(int, int, int, int) as a semicircle box. Bubble places go through showMapBubble or
 * refreshMapBubble to showMapBubbleAt, and camera starts and zooms hide the bubble. toMapLatLng
 * converts place coordinates to the current provider's system.
 */
package com.garmin.android.apps.phonelink.activities;

import android.content.res.Configuration;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.map.GCMMapView;
import com.garmin.android.apps.phonelink.map.GCMMarker;
import com.garmin.android.apps.phonelink.map.GCMPolyline;
import com.garmin.android.apps.phonelink.map.HereMapViewProxy;
import com.garmin.android.apps.phonelink.map.IMap;
import com.garmin.android.apps.phonelink.util.BaiduUtil;
import com.garmin.android.apps.phonelink.util.CoordinateStringChecker;
import com.garmin.android.obn.client.GarminActivity;
import com.garmin.android.obn.client.R;
import com.garmin.android.obn.client.location.Place;
import com.garmin.android.obn.client.location.attributes.AddressAttribute;
import com.garmin.android.obn.client.mpm.opengl.OpenGlMapBuilder;
import com.garmin.android.obn.client.util.math.SemicircleMath;
import com.garmin.android.obn.client.widget.popups.MapBubblePopupView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class UniMapActivity extends GarminActivity implements IMap.OnMapReadyListener,
MapBubblePopupView.MapBubblePopupListener {

  private static final String TAG = UniMapActivity.class.getSimpleName();

  private static int LAST_ORIENTATION = Configuration.ORIENTATION_PORTRAIT;

  private static float LAST_ZOOMLEVEL = 17f;

  private static final String MAP_BUBBLE_SHOWN = "map_bubble.shown";

  /**
   * Applied in setUpMap only when the map reports a negative camera zoom.
   */
  protected static float defaultZoomLevel = 17.0f;

  private static final String MIN_LON = "min_lon";

  private static final String MIN_LAT = "min_lat";

  private static final String MAX_LON = "max_lon";

  private static final String MAX_LAT = "max_lat";

  protected OpenGlMapBuilder mapBuilder = null;

  private Place mShowedBubblePlace = null; // the place which the bubble is

  protected GCMMapView mapView;

  protected IMap map;

  protected int disabledActionBits = 0;

  protected MapBubblePopupView mapBubble;
  protected ImageButton snapBackButton;

  protected ImageView pushpinImage;

  protected boolean useCompass;

  private Place mReferencePlace;

  private int mTrackMode;

  /**
   * Stands in for super.onCreate. The layout must contain the map, zoom_in, zoom_out and snapback
   * views, because their lookups are used without a null check; only the bubble is optional.
   */
  protected void setUpMap(Bundle savedInstanceState, int ResourceID) {
    super.onCreate(savedInstanceState);

    setContentView(ResourceID);

    mapView = (GCMMapView) findViewById(R.id.map);
    mapView.setupMap(this, this);
    // Outside the China build the layout resource id is passed to mapView.onCreate, and inside it
    // 0 is passed.
    if (PhoneLinkApp.gBuildScope != PhoneLinkApp.BUILD_SCOPE.CHINA) {
      mapView.onCreate(savedInstanceState, ResourceID);
    } else {
      mapView.onCreate(savedInstanceState, 0);
    }
    map = mapView.getMap();
    // Only the HERE map draws with the app's OpenGL map builder; the others leave mapBuilder null.
    if (map instanceof HereMapViewProxy) {
      mapBuilder = ((HereMapViewProxy) map).getMapBuilder();
    }

    View zoomIn = this.findViewById(R.id.zoom_in);
    View zoomOut = this.findViewById(R.id.zoom_out);
    ButtonClickListener ocl = new ButtonClickListener();
    zoomIn.setOnClickListener(ocl);
    zoomOut.setOnClickListener(ocl);

    mapView.getMap().setMapUIMode(IMap.MapUIMode.DEFAULT);

    if (map.getCameraZoom() < 0) {
      map.setZoom(defaultZoomLevel);
    }

    // The bubble is looked up only if mapBubble is still null, so a subclass that assigns it first
    // keeps its own view.
    if (mapBubble == null) {
      mapBubble = (MapBubblePopupView) findViewById(R.id.map_ballon);
      if (mapBubble != null) {
        // On Baidu the bubble is detached from its parent, and the cast assumes that parent is a
        // RelativeLayout. The field still holds the view and its listener is still set.
        if (map.getMapProvider() == IMap.MapProvider.BAIDU) {
          ((RelativeLayout) mapBubble.getParent()).removeView(mapBubble);
        }
        mapBubble.setMapBubbleListener(this);

        /*
         * Restore the map bubble if it was shown before the activity was
         * recreated.
         */
        if (savedInstanceState != null && savedInstanceState.getBoolean(MAP_BUBBLE_SHOWN)) {
          Log.i(TAG, "savedInstanceState != null && map_bubble is shown.");
          mapBubble.restoreState(savedInstanceState);
        }
      } else {
        Log.i(TAG, "unable to get mMapBubble from layput");
      }
    }

    // Snap back to the place of the map bubble
    snapBackButton = (ImageButton) this.findViewById(R.id.snapback);
    snapBackButton.setImageResource(com.garmin.android.apps.phonelinkapac.R.drawable.pushpin_no_shadow);
    snapBackButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        final Place place = mapBubble.getPlace();
        if (place != null) {
          // Both branches keep the current zoom. Baidu goes through handleTouch(LatLng) with the
          // converted point from toMapLatLng, and other providers move to the place's raw decimal
          // coordinates.
          if (map.getMapProvider() == IMap.MapProvider.BAIDU) {
            handleTouch(toMapLatLng(place));
          } else {
            map.moveToPoint(new LatLng(place.getDecimalLat(), place.getDecimalLon()),
                map.getCameraZoom());
          }
        } else {
          Log.d(TAG, "mSnapBackButton.onClick(): Error, mMapBubble's place is null.");
        }
        // After snapping, the button hides itself and the bubble is placed again at its place's
        // point.
        snapBackButton.setVisibility(View.GONE);

        refreshMapBubble();
      }
    });

  }

  /**
   * onResume
   */
  @Override
  protected void onResume() {
    super.onResume();
    mapView.onResume();
  }

  /**
   * onPause
   */
  @Override
  protected void onPause() {
    super.onPause();
    mapView.onPause();
  }

  /**
   * onStop
   */
  @Override
  protected void onStop() {
    super.onStop();
    mapView.onStop();
  }

  /**
   * onSaveInstanceState
   * 
   * @param outState outState
   */
  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    mapView.onSaveInstanceState(outState);
  }

  /**
   * onDestroy.
   */
  @Override
  protected void onDestroy() {
    // The map view is destroyed before super.onDestroy, the reverse of the other callbacks, which
    // call super first.
    mapView.onDestroy();
    super.onDestroy();
  }

  /**
   * onLowMemory
   */
  @Override
  public void onLowMemory() {
    super.onLowMemory();
    mapView.onLowMemory();
  }

  @Override
  public void onMapBubbleUpdated(int l, int t, int r, int b, int oldW, int oldH) {
    map.onMapBubbleUpdated(l, t, r, b, oldW, oldH);
  }

  @Override
  public void onQuickAction(Place place, MapBubblePopupView.MapBubbleAction action) {
  }

  @Override
  public void onMapUnavailable(IMap.MapProvider mapProvider, int errorCode) {
    Log.d(TAG, "onMapUnavailable()");
  }

  /**
   * A null location centres the map on its markers instead of moving to a point.
   */
  public void handleTouch(LatLng location) {
    if (location != null) {
      map.moveToPoint(location, map.getCameraZoom());
    } else {
      map.centerMapOnMarkers();
    }

  }

  /**
   * The hit test of a tap: the box (semicircles, south-west corner first) of
   * AbstractOpenGlMapActivity.SELECT_BUFFER around the tapped point. A screen with something to
   * tap on the map overrides it.
   */
  public void handleTouch(int minLat, int minLon, int maxLat, int maxLon) {
  }

  /**
   * Listen to taps on the map and on its markers: each reaches handleTouch(int, int, int, int).
   */
  public void setTouchListener() {
    // Map taps and marker taps both go to touchAt, so subclasses handle only the semicircle box.
    map.setOnMapClickListener(new IMap.OnMapClickListener() {
      @Override
      public void onMapClick(LatLng latLng) {
        touchAt(latLng);
      }
    });
    map.setOnMarkerClickListener(new IMap.OnMarkerClickListener() {
      @Override
      public boolean onMarkerClick(GCMMarker marker) {
        marker.hideInfoWindow();
        touchAt(marker.getPosition());
        // Returning true consumes the marker click, so the provider's default marker handling does
        // not run after the info window is hidden.
        return true;
      }
    });
  }

  private void touchAt(LatLng point) {
    // Points are converted to the place coordinate system before the box is built, so the box can
    // be compared with place coordinates.
    if (map.getMapProvider() == IMap.MapProvider.BAIDU) {
      // Baidu reports its own coordinates; places are GCJ ones, as toMapLatLng reads them.
      com.baidu.mapapi.model.LatLng gcj = BaiduUtil.baiduToGcj(
          new com.baidu.mapapi.model.LatLng(point.latitude, point.longitude));
      point = new LatLng(gcj.latitude, gcj.longitude);
    }
    // 256 * 2^zoom pixels span 360 degrees.
    double buffer = AbstractOpenGlMapActivity.SELECT_BUFFER * getResources().getDisplayMetrics().density * 360
        / (256 * Math.pow(2, map.getCameraZoom()));
    // For example, at zoom 10 the world is 262,144 pixels wide, about 0.00137 degrees per pixel,
    // and that is multiplied by SELECT_BUFFER and the screen density. The same degree buffer is
    // used on both axes, and the arguments go south-west corner first: min lat, min lon, max lat,
    // max lon.
    handleTouch(SemicircleMath.decmalToSemicircle(point.latitude - buffer),
        SemicircleMath.decmalToSemicircle(point.longitude - buffer),
        SemicircleMath.decmalToSemicircle(point.latitude + buffer),
        SemicircleMath.decmalToSemicircle(point.longitude + buffer));
  }

  protected void moveCamera(int duration, int zoomLevel, float zoomIndex, boolean animate) {
    map.moveTo(duration, zoomLevel, zoomIndex, animate);
  }

  /**
   * Baidu map wouldn't give location name, so we have to check and show the
   * exact coordinate
   * 
   * @param place
   */
  private void checkMapBubbleCoordinate(Place place) {
    // Acts only on Baidu. A place whose name is a coordinate is renamed to the "point" string. The
    // address line shows only when the subtitle exists, is not coordinate-like, the name is not
    // "point", and the bubble's address text has no coordinate; otherwise it becomes INVISIBLE and
    // keeps its layout space.
    if (map.getMapProvider() == IMap.MapProvider.BAIDU) {
      if (CoordinateStringChecker.isCoordinateName(place)) {
        place.setName(getString(com.garmin.android.apps.phonelinkapac.R.string.point));
      }
      mapBubble.setPlace(place);
      String addr = (String) ((TextView) mapBubble
          .findViewById(com.garmin.android.apps.phonelinkapac.R.id.address)).getText();
      if (place.getSubtitle() != null
          && !(CoordinateStringChecker.isCoordinateSubtitle(place)
              || CoordinateStringChecker.isCoordinateDisplayString(place,getApplicationContext()) || place
              .getName().compareToIgnoreCase(getString(com.garmin.android.apps.phonelinkapac.R.string.point)) == 0)
          && !CoordinateStringChecker.containCoordinate(place, addr)) {
        mapBubble.findViewById(com.garmin.android.apps.phonelinkapac.R.id.address).setVisibility(View.VISIBLE);
      } else {
        mapBubble.findViewById(com.garmin.android.apps.phonelinkapac.R.id.address).setVisibility(View.INVISIBLE);
      }

      // A coordinate place with no subtitle or address gets an Address whose admin area is the
      // "point" string. The place itself is changed, and this happens after the bubble has already
      // been given it.
      if (place.getType() == Place.PlaceType.COORDINATE && place.getSubtitle() == null
          && !AddressAttribute.hasAddress(place)) {
        Address address = new Address(Locale.getDefault());
        address.setAdminArea(getString(com.garmin.android.apps.phonelinkapac.R.string.point));
        AddressAttribute.setAddress(place, address);
      }
    }
  }

  /**
   * Shows the map bubble
   * @param place Place object for this
   * @param markerPoint LatLng object showing where we would show this
   */
  protected void showMapBubble(Place place, LatLng markerPoint) {

    // Any shown bubble is removed first, so the bubble is never added twice. This also makes the
    // snap-back button visible if it is enabled.
    hideMapBubble();
    mShowedBubblePlace = place;
    mapBubble.setPlace(place);
    showMapBubbleAt(markerPoint);

  }

  protected void refreshMapBubble() {
    if (mapBubble != null) {
      Place place = mapBubble.getPlace();
      if (place != null) {
        // The point is recomputed from the bubble's place through toMapLatLng, so Baidu gets
        // converted coordinates. Without a place the bubble is added with a null point.
        showMapBubbleAt(toMapLatLng(place));
        mShowedBubblePlace = place;
      } else {
        showMapBubbleAt(null);
      }
    }
  }

  /**
   * shows the map bubble at the Specified point Doesn't hide the map bubble if
   * already shown
   * @param markerPoint LatLng point to show mapbubble.
   */

  protected void showMapBubbleAt(LatLng markerPoint) {

    // show the map bubble.
    if (mapBubble != null) {

      // The grow animation is set again on each show.
      Animation anim = AnimationUtils.loadAnimation(this, R.anim.grow_from_bottom);
      mapBubble.setAnimation(anim);
      // Runs before the bubble is added, and may rename the place or add an address to it.
      checkMapBubbleCoordinate(mapBubble.getPlace());
      if (markerPoint == null) {
        map.addViewToPoint(mapBubble, null);
      } else {
        map.addViewToPoint(mapBubble, markerPoint);
      }
    }
  }

  /**
   * Hide the Map Ballon from the map
   */
  protected void hideMapBubble() {

    // The bubble is removed from the map only when it is currently shown.
    if (mapBubble != null && mapBubble.isShown()) {

      mapBubble.setVisibility(View.GONE);
      map.removeViewFromMap(mapBubble);

    }
    // The snap-back button shows whenever it is enabled, even if no bubble was shown; its own
    // click hides it again.
    if (snapBackButton.isEnabled()) {
      snapBackButton.setVisibility(View.VISIBLE);
    }

  }

  /**
   * Listen to camera changes: update the zoom buttons (+/-) when a change
   * finishes and hide the map bubble when one starts.
   */
  public void setCameraChange() {

    map.setOnCameraChangeListener(new IMap.OnCameraChangeListener() {

      @Override
      public void onCameraChange(LatLngBounds bounds, IMap.CameraChangeState p_state) {

        // FINISH updates the zoom buttons, START hides a shown bubble, and other states are
        // ignored.
        if (p_state == IMap.CameraChangeState.FINISH) {
          updateZoomButtons();
        } else if (p_state == IMap.CameraChangeState.START && mapBubble != null && mapBubble.isShown()) {
          hideMapBubble();
        }

      }

    });
  }

  /**
   * Zoom in the map
   */
  protected void zoomIn() {

    // Moves one level up from the current camera zoom. The buttons are updated now and again on
    // the camera FINISH callback if setCameraChange was called.
    float newZoom = map.getCameraZoom() + 1;

    map.animateZoom(newZoom);

    updateZoomButtons();

    if (mapBubble != null && mapBubble.isShown()) {
      hideMapBubble();
    }

  }

  /**
   * Zoom out the map
   */
  protected void zoomOut() {
    float newZoom = map.getCameraZoom() - 1;
    map.animateZoom(newZoom);

    updateZoomButtons();

    if (mapBubble != null && mapBubble.isShown()) {
      hideMapBubble();
    }
  }

  /**
   * Enable or disable the zoom buttons by the current zoom level.
   */
  protected synchronized void updateZoomButtons() {

    // The views are looked up by id on each call rather than kept in fields.
    View zoomIn = this.findViewById(R.id.zoom_in);
    View zoomOut = this.findViewById(R.id.zoom_out);

    float zoomLevel = map.getCameraZoom();

    // Both limits are inclusive. For example, with a maximum of 21, zoom 21 disables zoom-in but
    // 20.5 leaves it enabled; zoom-out follows the same rule at the minimum.
    if (zoomLevel >= map.getMaxZoomInLevel()) {
      zoomIn.setEnabled(false);
    } else {
      zoomIn.setEnabled(true);
    }
    if (zoomLevel <= map.getMinZoomOutLevel()) {
      zoomOut.setEnabled(false);
    } else {
      zoomOut.setEnabled(true);
    }
  }

  /**
   * Click listener for the zoom buttons.
   */
  private class ButtonClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
      int id = v.getId();
      if (id == R.id.zoom_in) {
        zoomIn();
      } else if (id == R.id.zoom_out) {
        zoomOut();
      }

    }
  }

  protected void setUseCompass(boolean useCompass) {
    Log.i(TAG, "setUseCompass()");
    this.useCompass = useCompass;
  }

  protected Place getReferencePlace() {
    Log.i(TAG, "getReferencePlace()");
    return mReferencePlace;
  }

  protected void setReferencePlace(Place location) {
    mReferencePlace = location;
    // The place is stored here and also pushed to the map.
    map.setReferencePlace(mReferencePlace);
  }

  protected void updateLocation(Location mMyLocation) {

    // Only the HERE provider receives location updates; other providers ignore the call here.
    if (map.getMapProvider() == IMap.MapProvider.HERE) {
      // update receiver with the latest location, so we have an up to date map
      map.updateLocation(mMyLocation);
    }

  }

  protected int getTrackMode() {
    Log.i(TAG, "getTrackMode()");
    return mTrackMode;
  }

  protected void setTrackMode(int trackMode) {
    Log.i(TAG, "setTrackMode()");
    this.mTrackMode = trackMode;
  }

  protected LatLng toMapLatLng(Place place) {
    LatLng point;
    // The provider is read from mapView, not from map.
    if (mapView.getMapProvider() == IMap.MapProvider.BAIDU) {
      // Baidu maps take the GCJ coordinates converted to WGS
      point = BaiduUtil.gcjToWgs(new com.baidu.mapapi.model.LatLng(place.getDecimalLat(), place.getDecimalLon()));
    } else {
      point = new LatLng(place.getDecimalLat(), place.getDecimalLon());
    }
    return point;
  }

  /**
   * Removes the polyline passed in, then draws a straight two-point line from start to end in
   * provider coordinates, width 10. The colour 0xAA1974D2 is ARGB, with an alpha of 0xAA, about
   * 67% opaque. Callers should pass back the returned polyline next time so it is replaced rather
   * than stacked.
   */
  protected GCMPolyline drawRoute(Place start, Place end, GCMPolyline polyline) {
    if (polyline != null) {
      map.removePathFromMap(polyline);
    }

    List<LatLng> pts = new ArrayList<LatLng>();
    pts.add(toMapLatLng(start));
    pts.add(toMapLatLng(end));
    polyline = map.drawPathOnMap(pts, 0xAA1974D2, 10, false);
    return polyline;
  }

}
