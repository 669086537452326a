/*
 * Base for IMap implementations that holds the four listener references subclasses share; the copy
 * constructor lets a replacement map take over another map's listeners.
 */
package com.garmin.android.apps.phonelink.map;

public abstract class GCMAbstractMap implements IMap {

    protected OnMapReadyListener onMapReadyListener;
    protected OnMapClickListener onMapClickListener;
    protected OnMarkerClickListener onMarkerClickListener;
    protected OnCameraChangeListener onCameraChangeListener;

    public GCMAbstractMap() {

    }

    /**
     * Copies references, not listener objects, and throws NullPointerException when copy is null.
     */
    public GCMAbstractMap(GCMAbstractMap copy) {
        this.onMapReadyListener = copy.onMapReadyListener;
        this.onMapClickListener = copy.onMapClickListener;
        this.onMarkerClickListener = copy.onMarkerClickListener;
        this.onCameraChangeListener = copy.onCameraChangeListener;
    }

}
