/*
 * Hosts a GCMMapView inside a fragment layout and drives it through the fragment lifecycle, acting
 * itself as the map-ready listener. onCreateView inflates the layout, sets up the view and calls
 * its onCreate; onViewCreated then caches the view's IMap in map, which the protected helpers call
 * straight through. On resume, an available map gets the default UI settings before it resumes;
 * otherwise the view shows its unavailable state and any error dialog. onMapUnavailable makes the
 * view clickable, so a tap can show the Google Play services error dialog.
 */
package com.garmin.android.apps.phonelink.map;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.garmin.android.apps.phonelinkapac.R;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.List;

public abstract class GCMAbstractMapFragment extends Fragment implements IMap.OnMapReadyListener {
    private static final String TAG = GCMAbstractMapFragment.class.getSimpleName();
    /**
     * Padding in dp, converted to pixels in onAttach.
     */
    private static final int BOUNDING_BOX_PADDING = 40;

    protected GCMMapView mapView;
    protected IMap map;
    /**
     * Holds 1 until onAttach replaces it with the pixel value of BOUNDING_BOX_PADDING.
     */
    protected int padding = 1;

    @Override
    public void onAttach(Activity activity) {
        // At a density of 2.0, for example, 40 dp becomes 80 pixels; applyDimension returns a
        // float and the int cast truncates any fraction.
        super.onAttach(activity);

        // the padding in pixels follows the display density
        padding = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, BOUNDING_BOX_PADDING, activity.getResources().getDisplayMetrics());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.gcm_map_fragment, container, false);
        mapView = (GCMMapView) layout.findViewById(R.id.mapView);
        // Passes the fragment as the listener, so setupMap can report onMapReady or
        // onMapUnavailable back here; setup happens before the view's onCreate receives the saved
        // state, with fromId 0.
        mapView.setupMap(this, null);
        mapView.onCreate(savedInstanceState, 0);
        return layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so the view is already set up. getMap can still return null
        // when the view has no delegate, and the helpers below need a non-null map.
        map = mapView.getMap();
    }

    @Override
    public void onResume() {
      super.onResume();
      // Settings are applied before mapView.onResume, so the map resumes with gestures and
      // controls on. With DummyMapViewProxy, isMapAvailable is false and getErrorDialog returns
      // null, so only the unavailable state is shown.
      if (mapView.isMapAvailable()) {
        applyDefaultUiSettings();
        mapView.onResume();
      } else {
        mapView.displayMapUnavailable();
        Dialog dialog = mapView
            .getErrorDialog(getActivity(), -1, null);
        if(dialog != null) {
            dialog.show();
        }
      }
    }

    @Override
    public void onPause() {
      super.onPause();
      mapView.onPause();
    }

    @Override
    public void onDestroy() {
      super.onDestroy();
      mapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
      super.onLowMemory();
      mapView.onLowMemory();
    }

    /**
     * Left empty for subclasses to override.
     */
    @Override
    public void onMapReady(IMap mapProvider) {
    }

    @Override
    public void onMapUnavailable(final IMap.MapProvider provider, final int errorCode) {
        mapView.displayMapUnavailable();
        // The error dialog is built only on click, from the provider and errorCode captured here,
        // with a request code of -1. A null provider, as DummyMapViewProxy sends, goes to the else
        // branch and only logs.
        mapView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Dialog errorDialog = null;
                if (provider == IMap.MapProvider.GOOGLE) {
                    Log.d(TAG, "Google map is unavailable");
                    errorDialog = GooglePlayServicesUtil.getErrorDialog(errorCode, getActivity(), -1);
                    errorDialog.show();

                } else {
                    Log.d(TAG, "Baidu map is unavailable");
                }
            }
        });
    }

    /**
     * Turns on every listed gesture and control through the map's GCMUiSettings. This needs a
     * non-null map, which holds in onResume because mapView.isMapAvailable is true only when the
     * view returned a map.
     */
    protected void applyDefaultUiSettings() {
      GCMUiSettings settings = getMap().getUiSettings();
      settings.setAllGesturesEnabled(true);
      settings.setCompassEnabled(true);
      settings.setRotateGesturesEnabled(true);
      settings.setScrollGesturesEnabled(true);
      settings.setTiltGesturesEnabled(true);
      settings.setZoomControlsEnabled(true);
      settings.setZoomGesturesEnabled(true);
    }

    public IMap getMap() {
      return map;
    }

    //----------------------------------------------------
    // UI settings
    //----------------------------------------------------

    public void setMapPadding(int left, int top, int right, int bottom) {
        map.setPadding(left, top, right, bottom);
    }

    //----------------------------------------------------
    // Map operations
    //----------------------------------------------------

    protected void animateToBounds(LatLngBounds bounds, int padding) {
      map.animateToBounds(bounds, padding);
    }

    /**
     * The int zoom is widened to float for IMap.animateToPoint.
     */
    protected void animateToPoint(LatLng location, int zoom) {
      map.animateToPoint(location, zoom);
    }

    /**
     * isFirstTime fills IMap's zoomToPath argument.
     */
    protected GCMPolyline drawPathOnMap(List<LatLng> displayPath, int color, int width,
        boolean isFirstTime) {
      return map.drawPathOnMap(displayPath, color, width, isFirstTime);
    }

    protected void removePathFromMap(GCMPolyline polyline) {
      map.removePathFromMap(polyline);
    }


}
