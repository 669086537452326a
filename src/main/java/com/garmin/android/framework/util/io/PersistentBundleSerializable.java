package com.garmin.android.framework.util.io;

import android.os.Bundle;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.HashMap;

/**
 * {@code Bundle} is not {@code Serializable}. This wrapper serializes the
 * internal map of a {@code Bundle} using reflection and restores it on read.
 */
public class PersistentBundleSerializable implements Serializable {
    private static final long serialVersionUID = 1L;
    
    /**
     * This field is transient because Bundle itself is not Serializable. writeObject and
     * readObject carry its contents instead.
     */
    transient Bundle bundle;
    
    /**
     * Constructor.
     * @param bundle which will be serialized.
     */
    public PersistentBundleSerializable(Bundle bundle) {
        this.bundle = bundle;
    }
    
    /**
     * Default constructor.
     */
    public PersistentBundleSerializable() { }
    
    /**
     * Return the un-serialized bundle.
     * @return the bundle that was constructed or read from this object.
     */
    public Bundle getBundle() {
        return this.bundle;
    }
    
    /**
     * Writes the internal map of the {@code Bundle}, or an empty map if it has none.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        Field bundlemap;  
        try {
            // Reads the private mMap field of Bundle by reflection. If the field is absent or
            // access is denied, serialization fails with IOException.
            bundlemap = Bundle.class.getDeclaredField("mMap");
        } catch (SecurityException ex) {
            throw new IOException();      
        } catch (NoSuchFieldException ex) {
            throw new IOException();
        }
        bundlemap.setAccessible(true);

        HashMap<?, ?> map;
        // size() unparcels the bundle so that its internal map is filled in.
        this.bundle.size();
        try {
            map = (HashMap<?, ?>)bundlemap.get(this.bundle);
        } catch (IllegalArgumentException ex) {
            throw new IOException();
        } catch (IllegalAccessException ex) {
            throw new IOException();
        }
        // A Bundle with no map is written as an empty map, so the reader always receives a map.
        if (map == null) {
            map = new HashMap<Object, Object>();
        }
        // Every key and value must be Serializable, or ObjectOutputStream throws
        // NotSerializableException.
        stream.writeObject(map);
    }
    
    /**
     * Reads a map and sets it as the internal map of a new {@code Bundle}.
     */
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        // A fresh Bundle replaces whatever bundle this object held, and is created before its map
        // is set.
        this.bundle = new Bundle();
        Field bundlemap;  
        try {
            bundlemap = Bundle.class.getDeclaredField("mMap");
        } catch (SecurityException ex) {
            throw new IOException();      
        } catch (NoSuchFieldException ex) {
            throw new IOException();
        }
        bundlemap.setAccessible(true);
        
        HashMap<?, ?> readmap = ((HashMap<?, ?>) stream.readObject());
        
        try {
            bundlemap.set(this.bundle, readmap);
        } catch (IllegalArgumentException ex) {
            throw new IOException();
        } catch (IllegalAccessException ex) {
            throw new IOException();
        }
    }
}
