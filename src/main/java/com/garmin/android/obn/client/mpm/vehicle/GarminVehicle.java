package com.garmin.android.obn.client.mpm.vehicle;

import android.graphics.Bitmap;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/* This is how to use the bindings:
 * 
 * 1. The bindings act as a stop and a start all in one. So, you need to load the vehicle followed
 *    by freeing the vehicle after its usage
 * 2. getAllFrames can be used to load the vehicle frames into memory
 * 
 * Usage:
 * 
 * GarminVehicle vehicle = new GarminVehicle("filename"); // Loads the vehicle into memory
 * // make all the calls you need
 * vehicle.destroyVehicle(); // Frees the vehicle from memory
 */
public class GarminVehicle {
    private final String mFileName;
    /**
     * Every method passes this handle to native code, so none should be called after
     * destroyVehicle. The field is not cleared, so the object cannot tell it was destroyed.
     */
    private final long mNativePtr;
    public static final int PREVIEW_FRAME = 22; // Frame used for preview
    public GarminVehicle(String filename) {
        mFileName = filename;
        mNativePtr = createNativeVehicle(filename);
    }
    
    public String getFileName() {
        return mFileName;
    }
    
    public void destroyVehicle() {
        destroyNativeVehicle(mNativePtr);        
    }
    
    public boolean isPedestrain() {
        return getIsPedestrain(mNativePtr);
    }
    
    public Bitmap getSingleFrame(int frameIndex) {
        final int[] buffer = getVehicleFrame(mNativePtr, frameIndex);
        // A null or empty buffer means the frame could not be read. The failure is logged and the
        // caller gets null.
        if (buffer == null || buffer.length <= 0) {
            Log.e("GarminVehicle","Invalid vehicle at frame " + frameIndex + " : " + mFileName);
            return null;
        }
        final int width = getWidth(mNativePtr);
        final int height = getHeight(mNativePtr);
        // Stride equals width, so the buffer is read as width*height ARGB ints, row after row.
        final Bitmap bm = Bitmap.createBitmap(buffer, 0, width, width, height, Bitmap.Config.ARGB_8888);
        return bm;
    }
    
    public List<Bitmap> getAllFrames() {
        // The list holds one entry per frame and may contain nulls for frames that failed to load.
        final int frames = getNumberOfFrames(mNativePtr);
        final List<Bitmap> bitmaps = new ArrayList<Bitmap>();
        for (int index = 0; index < frames; index++) {
            bitmaps.add(getSingleFrame(index));
        }
        return bitmaps;
    }
    
    ////////////////////////////////////////////////////
    // Native Methods
    ////////////////////////////////////////////////////
    private native long createNativeVehicle(String fileName);
    private native void destroyNativeVehicle(long vehiclePtr);
    private native int getHeight(long vehiclePtr);
    private native int getWidth(long vehiclePtr);
    private native int[] getVehicleFrame(long vehiclePtr, int frame);
    private native boolean getIsPedestrain(long vehiclePtr);
    private native int getNumberOfFrames(long vehiclePtr);
}
