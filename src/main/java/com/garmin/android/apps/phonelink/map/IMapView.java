package com.garmin.android.apps.phonelink.map;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

/**
 * An abstract layer for an Android-View with an IMap
 */
public interface IMapView {

    /**
     * Creates and attaches the inner map view.
     * @param container The ViewGroup to which you want the map to be added.
     * @param listener A callback to receive the map when it's loaded
     */
    void setupMap(ViewGroup container, IMap.OnMapReadyListener listener, Context assetsLoadingContext);

    /**
     * Returns the Map.
     * @return the Map.
     */

    IMap getMap();

    /**
     * onCreate and onDestroy bracket the view's life; the calls below are forwarded from the
     * host's matching callbacks so the inner map view follows the same state.
     */
    void onCreate(Bundle savedInstanceState, int layoutResId);
    void onDestroy();

    // lifecycle callbacks forwarded to the map/view
    void onResume();
    void onPause();
    void onStop();
    void onSaveInstanceState(Bundle savedInstanceState);
    void onLowMemory();


}
