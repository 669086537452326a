/*
 * Tracks whether internal and external storage can be used and tells registered listeners when
 * either changes. External state is read once in onCreate and then updated from media broadcasts
 * received by this receiver. Internal state starts as INITIALIZING and becomes AVAILABLE or
 * UNAVAILABLE when the background SetupTask finishes. That task deletes old top-level .srf files
 * and gunzips the bundled vehicle and voice files into place. onCreate must be called once, after
 * the application has stored this instance, because SetupTask fetches it through the application's
 * static getter.
 */
package com.garmin.android.obn.client;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Environment;
import android.util.Log;

import com.garmin.android.obn.client.util.AsyncTask;
import com.garmin.android.obn.client.util.AsyncTaskListener;
import com.garmin.android.obn.client.util.io.IOAssistant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.GZIPInputStream;

public final class StorageManager extends BroadcastReceiver implements AsyncTaskListener<Void> {
    public static final String VEHICLE_BEACHBALL = "beachball.srf";
    public static final String VEHICLE_CROW      = "crow.srf";
    public static final String VEHICLE_BOOTS     = "boots.srf";
    public static final String VEHICLE_EURO_CAR  = "euro_blue.srf";
    
    /**
     * These values go in the type argument of onStorageStateChanged to say which storage changed.
     */
    public static final int STORAGE_TYPE_INTERNAL = 0;
    public static final int STORAGE_TYPE_EXTERNAL = 1;
    
    public static final int MEDIA_AVAILABLE = 1;
    public static final int MEDIA_UNAVAILABLE = 2;
    public static final int MEDIA_CHECKING = 3;
    
    /**
     * INITIALIZING means external media is being checked, or the internal copy task is still
     * running.
     */
    public static enum StorageState {
        AVAILABLE,
        UNAVAILABLE,
        INITIALIZING,
    }
    
    public static interface StorageStateListener {
        public void onStorageStateChanged(final int type, final StorageState state);
    }
    
    private final Context mContext;
    
    /**
     * A HashSet keeps one entry per listener even if it is added twice. It is guarded by locking
     * the set itself, and callbacks run while that lock is held.
     */
    private final HashSet<StorageStateListener> mListeners;
    
    /**
     * AtomicReference lets any thread read the latest state. Both states are null until onCreate,
     * so earlier getters, and seeding in addStorageStateListener, pass null.
     */
    private final AtomicReference<StorageState> mExternalStorageState;
    private final AtomicReference<StorageState> mInternalStorageState;
    
    StorageManager(final Context context) {
        // The application context is kept so the receiver registered in onCreate is not tied to a
        // shorter-lived caller.
        mContext = context.getApplicationContext();
        
        mListeners = new HashSet<StorageStateListener>();
        mExternalStorageState = new AtomicReference<StorageState>();
        mInternalStorageState = new AtomicReference<StorageState>();
    }
    
    public void onCreate() {
        // External state is set before SetupTask starts because unpackVehicles reads it.
        // MEDIA_MOUNTED maps to AVAILABLE, MEDIA_CHECKING to INITIALIZING, and anything else, such
        // as MEDIA_SHARED, to UNAVAILABLE.
        final String extState = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(extState)) {
            mExternalStorageState.set(StorageState.AVAILABLE);
        } else if (Environment.MEDIA_CHECKING.equals(extState)) {
            mExternalStorageState.set(StorageState.INITIALIZING);
        } else {
            mExternalStorageState.set(StorageState.UNAVAILABLE);
        }
        
        final IntentFilter intentFilter = new IntentFilter();
        // Media broadcasts carry a file: URI for the mount point; without this data scheme the
        // filter would match none of them.
        intentFilter.addDataScheme("file");
        intentFilter.addAction(Intent.ACTION_MEDIA_BAD_REMOVAL);
        intentFilter.addAction(Intent.ACTION_MEDIA_CHECKING);
        intentFilter.addAction(Intent.ACTION_MEDIA_MOUNTED);
        intentFilter.addAction(Intent.ACTION_MEDIA_NOFS);
        intentFilter.addAction(Intent.ACTION_MEDIA_REMOVED);
        intentFilter.addAction(Intent.ACTION_MEDIA_SHARED);
        intentFilter.addAction(Intent.ACTION_MEDIA_UNMOUNTABLE);
        intentFilter.addAction(Intent.ACTION_MEDIA_UNMOUNTED);
        mContext.registerReceiver(this, intentFilter);
        
        // Kick off task to copy internals.
        mInternalStorageState.set(StorageState.INITIALIZING);
        final AsyncTask<Void> task = new AsyncTask<Void>(new SetupTask(mContext), null);
        task.addListener(this);
        task.start();
    }
    
    /**
     * The listener is sent both current states right away, internal first, so it needs no separate
     * query; this seeding runs outside the lock.
     */
    public void addStorageStateListener(final StorageStateListener l) {
        synchronized (mListeners) {
            mListeners.add(l);
        }
        
        // Seed listener with current states.
        l.onStorageStateChanged(STORAGE_TYPE_INTERNAL, mInternalStorageState.get());
        l.onStorageStateChanged(STORAGE_TYPE_EXTERNAL, mExternalStorageState.get());
    }
    
    public void removeStorageStateListener(final StorageStateListener l) {
        synchronized (mListeners) {
            mListeners.remove(l);
        }
    }

    public StorageState getExternalStorageState() {
        return mExternalStorageState.get();
    }
    
    public StorageState getInternalStorageState() {
        return mInternalStorageState.get();
    }
    
    /**
     * Uses the passed context's files directory, not mContext, and creates the subdirectory on
     * first use.
     */
    public File getVehicleDirectory(final Context context) {
        return getInternalDir(context, "Vehicles");
    }
    
    public File getExternalVehicleDirectory(final Context context) {
        return getExternalDir(context, "files/Vehicles");
    }
    
    public File getVoicesDirectory(final Context context) {
        return getInternalDir(context, "Voices");
    }
    
    public File getExternalVoicesDirectory(final Context context) {
        return getExternalDir(context, "files/Voices");
    }
    
    /**
     * Unlike the other getters, this one does not create the directory; callers must check that it
     * exists.
     */
    public File getVoiceStudioDirectory() {
        return new File(Environment.getExternalStorageDirectory() + "/VoiceStudio/vpm");
    }
    
    /**
     * The mkdirs result is not checked, so the returned File may not exist if creation failed.
     */
    private File getInternalDir(final Context context, final String path) {
        final File parent = context.getFilesDir();
        final File result = new File(parent, path);
        
        // Create the directory if it doesn't exist.
        if (!result.exists()) {
            result.mkdirs();
        }
        
        return result;
    }
    
    public File getExternalFilesDir(final Context context) {
        return getExternalDir(context, "files");
    }
    
    public File getExternalDatabaseDir(final Context context) {
        return getExternalDir(context, "databases");
    }
    
    public File getExternalCacheDir(final Context context) {
        return getExternalDir(context, "cache");
    }
    
    private File getExternalDir(final Context context, final String path) {
        final File parent = getBaseExternalDir(context);
        final File result = new File(parent, path);
        
        // Create the directory if it doesn't exist.
        if (!result.exists()) {
            result.mkdirs();
        }
        
        return result;
    }
    
    /**
     * Example: package com.example.app with storage at /sdcard gives
     * /sdcard/Android/data/com.example.app/. The path is built whether or not the media is
     * mounted.
     */
    private File getBaseExternalDir(final Context context) {
        final String packageName = context.getPackageName();
        final File externalPath = Environment.getExternalStorageDirectory();
        
        return new File(externalPath.getAbsolutePath() + "/Android/data/" + packageName + "/");
    }
    
    @Override
    public void onReceive(Context context, Intent intent) {
        final String action = intent.getAction();
        
        StorageState state;
        
        if (Intent.ACTION_MEDIA_MOUNTED.equals(action)) {
            // All is good
            state = StorageState.AVAILABLE;
        } else if (Intent.ACTION_MEDIA_CHECKING.equals(action)) {
            // Wait until checking is complete before using the storage device.
            state = StorageState.INITIALIZING;
        } else {
            // Not good
            state = StorageState.UNAVAILABLE;
        }
        
        // The state is stored before notifying, so a listener that calls getExternalStorageState
        // sees the new value; listeners are told even if the state has not changed.
        mExternalStorageState.set(state);
        
        synchronized (mListeners) {
            for (final StorageStateListener l : mListeners) {
                l.onStorageStateChanged(STORAGE_TYPE_EXTERNAL, state);
            }
        }
    }
    
    @Override
    public void asyncTaskComplete(AsyncTask<? extends Void> task) {
        // Detaching here means this callback is not invoked again for the same task.
        task.removeListener(this);
        
        StorageState state;
        try {
            // get() either returns or throws. An ExecutionException wraps what SetupTask.call
            // threw, so its cause is logged; any other exception is logged itself. Every failure
            // leaves internal storage UNAVAILABLE.
            task.get();
            state = StorageState.AVAILABLE;
        } catch (Exception e) {
            // Copy failed.
            Log.e("GarminMobile", "Unable to copy resources",
                            e instanceof ExecutionException ? e.getCause() : e);            
            
            state = StorageState.UNAVAILABLE;
        }
        
        mInternalStorageState.set(state);
        
        synchronized (mListeners) {
            for (final StorageStateListener l : mListeners) {
                l.onStorageStateChanged(STORAGE_TYPE_INTERNAL, state);
            }
        }
    }
    
    /**
     * call runs its three steps in order. An IOException in one step skips the steps after it and
     * reaches asyncTaskComplete through get().
     */
    private static class SetupTask implements Callable<Void> {
        private final Context mContext;
        
        public SetupTask(final Context context) {
            mContext = context;
        }
        
        @Override
        public Void call() throws IOException {
            cleanOldFiles(mContext);
            unpackVehicles(mContext);
            unpackVoices(mContext);
            
            return null;
        }
        
        private void cleanOldFiles(final Context context) {
            // fileList names only entries in the files directory itself, so the .srf files inside
            // the Vehicles subdirectory are not matched and survive.
            String[] files = context.fileList();
            for (String file : files) {
                if (file.endsWith(".srf")) {
                    // Old .srf file still present.
                    context.deleteFile(file);
                }
            }
        }

        private void unpackVehicles(final Context context) throws IOException {
            final AssetManager assets = context.getResources().getAssets();
            
            StorageManager storageManager = GarminMobileApplication.getStorageManager();
            
            // getVehicleDirectory already creates the directory, so normally the else branch lists
            // it. Only names missing from that listing are copied; example: if car_blue.srf
            // exists, only pedestrian_2pc_blue.srf is unpacked.
            final File vehicleDir = storageManager.getVehicleDirectory(context);
            List<String> files;
            
            if (!vehicleDir.exists()) {
                // Just create the directory; it holds no files yet.
                vehicleDir.mkdirs();
                files = Collections.emptyList();
            } else {
                files = Arrays.asList(vehicleDir.list());
            }
            
            if (!files.contains("car_blue.srf")) {
                // The asset name is the target name plus ".zip", but copyAsset reads it as a gzip
                // stream.
                copyAsset(assets, "vehicles/" + "car_blue.srf" + ".zip", new File(vehicleDir, "car_blue.srf"));
            }
            
            if (!files.contains("pedestrian_2pc_blue.srf")) {
                copyAsset(assets, "vehicles/" + "pedestrian_2pc_blue.srf" + ".zip", new File(vehicleDir, "pedestrian_2pc_blue.srf"));
            }
            
            final File externalVehicleDir = storageManager.getExternalVehicleDirectory(context);
            if (!externalVehicleDir.exists()) {
                // Just create the directory; it holds no files yet.
                externalVehicleDir.mkdirs();
                files = Collections.emptyList();
            } else {
                files = Arrays.asList(externalVehicleDir.list());
            }
            
            // The four external vehicles are copied only if external storage was AVAILABLE when
            // this ran; otherwise this run skips them and any missing ones are copied on a later
            // run.
            if (storageManager.getExternalStorageState() == StorageState.AVAILABLE) {
                if (!files.contains(VEHICLE_BEACHBALL)) {
                    copyAsset(assets, "vehicles/" + VEHICLE_BEACHBALL + ".zip", new File(externalVehicleDir, VEHICLE_BEACHBALL));
                }
                
                if (!files.contains(VEHICLE_BOOTS)) {
                    copyAsset(assets, "vehicles/" + VEHICLE_BOOTS + ".zip", new File(externalVehicleDir, VEHICLE_BOOTS));
                }
        
                if (!files.contains(VEHICLE_CROW)) {
                    copyAsset(assets, "vehicles/" + VEHICLE_CROW + ".zip", new File(externalVehicleDir, VEHICLE_CROW));
                }
        
                if (!files.contains(VEHICLE_EURO_CAR)) {
                    copyAsset(assets, "vehicles/" + VEHICLE_EURO_CAR + ".zip", new File(externalVehicleDir, VEHICLE_EURO_CAR));
                }
            }
        }

        private void unpackVoices(final Context context) throws IOException {
            final Resources resources = context.getResources();
            
            StorageManager storageManager = GarminMobileApplication.getStorageManager();
            final File voicesDir = storageManager.getVoicesDirectory(context);
            List<String> files;
            
            if (!voicesDir.exists()) {
                // Just create the directory; it holds no files yet.
                voicesDir.mkdirs();
                files = Collections.emptyList();
            } else {
                files = Arrays.asList(voicesDir.list());
            }
            
            // The default voice comes from a raw resource rather than assets and is stored
            // decompressed as default_vct.vpm.
            if (!files.contains("default_vct.vpm")) {
                copyAsset(resources, R.raw.default_vct_vpm, new File(voicesDir, "default_vct.vpm"));
            }
        }
        
        /**
         * Gunzips the raw resource into target. In finally, the output stream is closed first,
         * then the gzip stream, then the resource stream; each is null-checked because an earlier
         * open may have failed before it was assigned.
         */
        private void copyAsset(Resources resources, int id, File target) throws IOException {
            GZIPInputStream gis = null;
            FileOutputStream fos = null;
            InputStream is = null;
            
            try {
                is = resources.openRawResource(id);
                // The gzip header is read here, so a resource that is not gzip throws an
                // IOException before the target is opened; the catch still deletes the target
                // path.
                gis = new GZIPInputStream(is);
                fos = new FileOutputStream(target);

                IOAssistant.copy(gis, fos);
                
            } catch (IOException e) {
                // Remove a partly written target so a later run copies it again.
                if (fos != null) {
                    IOAssistant.closeQuietly(fos);
                }
                target.delete();
                throw e;
            } finally {

                if (fos != null) {
                    IOAssistant.closeQuietly(fos); 
                }
                if (gis != null) {
                    IOAssistant.closeQuietly(gis);
                }
                if (is != null) {
                    IOAssistant.closeQuietly(is);
                }
            }
        }
      
        
        /**
         * Same steps as the Resources overload except for the source, which is an asset opened
         * with the ACCESS_RANDOM mode hint.
         */
        private void copyAsset(AssetManager assets, String asset, File target) throws IOException {
            GZIPInputStream gis = null;
            FileOutputStream fos = null;
            InputStream is = null;
            
            try {
                is = assets.open(asset, AssetManager.ACCESS_RANDOM);
                // A bad gzip header fails here, before the output file is created; the catch then
                // deletes the target path and rethrows.
                gis = new GZIPInputStream(is);
                fos = new FileOutputStream(target);

                IOAssistant.copy(gis, fos);
                
            } catch (IOException e) {
                // Remove a partly written target so a later run copies it again.
                if (fos != null) {
                    IOAssistant.closeQuietly(fos);
                }
                target.delete();
                throw e;
            } finally {
                if (fos != null) {
                    IOAssistant.closeQuietly(fos); 
                }
                if (gis != null) {
                    IOAssistant.closeQuietly(gis);
                }
                if (is != null) {
                    IOAssistant.closeQuietly(is);
                }
            }
        }
    }
}
