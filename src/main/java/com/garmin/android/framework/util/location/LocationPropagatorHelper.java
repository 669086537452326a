/*
 * Fans GPS location updates out to any number of weakly held LocationListener objects from a
 * single LocationManager registration. checkRequestUpdates registers this object for GPS updates
 * once at least one listener exists and the activity is not paused, and unregisters it when the
 * activity pauses or the list empties. It reruns after every listener or pause change and after
 * each LocationListener callback. Simulated locations passed to onSimLocationChanged reach the
 * same listeners through a Handler on the constructing thread's Looper. Cleared references are
 * pruned during dispatch, so callers must keep their own strong references to their listeners.
 */
package com.garmin.android.framework.util.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.ListIterator;

public class LocationPropagatorHelper implements LocationListener {
    /*
     * Variable and Attribute definitions
     */
    private static final int MSG_SIM_LOCATION_UPDATE = 2;

    /**
     * When true, checkRequestUpdates does nothing and leaves the registration state as it is.
     */
    private boolean mSimEnable;
    /**
     * Tracks whether this object is currently registered with LocationManager, so registration and
     * removal happen only on state changes.
     */
    private boolean mRequestingUpdates;
    private boolean mActivityPaused;

    private Context mContext;
    /**
     * Held through weak references so the helper does not keep listeners alive, and guarded by
     * synchronizing on the list itself. Cleared references stay in the list, and make it count as
     * non-empty, until a dispatch prunes them.
     */
    private LinkedList<WeakReference<LocationListener>> mListeners;
    private SimulatorHandler mSimulatorHandler;

    /**
     * Runs on the Looper given at construction, so simulated locations reach listeners on that
     * thread whichever thread posted them.
     */
    private class SimulatorHandler extends Handler {
        public SimulatorHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message message) {
            switch (message.what) {

            case MSG_SIM_LOCATION_UPDATE:
                Location location = (Location) message.obj;
                envokeLocatonChangedToListeners(location);
                break;
            }
        }
    }

    public LocationPropagatorHelper(Context context) {
        mSimEnable = false;
        mContext = context;
        mListeners = new LinkedList<WeakReference<LocationListener>>();
        // Looper.myLooper() is the calling thread's Looper, so the helper has to be created on a
        // thread that has one.
        mSimulatorHandler = new SimulatorHandler(Looper.myLooper());
    }

    /*
     * Public interface
     */

    public void requestLocationUpdates(LocationListener listener) {
        synchronized (mListeners) {
            // Each call adds another entry, so a listener registered twice is notified twice per
            // update.
            mListeners.add(new WeakReference<LocationListener>(listener));
        }

        checkRequestUpdates();
    }

    public void removeUpdates(LocationListener listener) {
        synchronized (mListeners) {
            ListIterator<WeakReference<LocationListener>> li = mListeners.listIterator();
            while (li.hasNext()) {
                // Every entry of the listener is removed, as requestLocationUpdates adds one per
                // call.
                WeakReference<LocationListener> r = li.next();
                if (r.get() == listener) {
                    li.remove();
                }
            }
        }

        checkRequestUpdates();
    }

    public void onActivityPause() {
        // Pausing unregisters from GPS even while listeners remain; resuming registers again if
        // any are still present.
        mActivityPaused = true;
        checkRequestUpdates();
    }

    public void onActivityResume() {
        mActivityPaused = false;
        checkRequestUpdates();
    }

    /*
     * Implementation
     */

    private void checkRequestUpdates() {
        // short circuit this entirely
        if (mSimEnable) {
            return;
        }

        // Only transitions touch LocationManager: a registered helper stops when paused or empty,
        // and an unregistered one starts when resumed and non-empty.
        if (mRequestingUpdates) {
            if (mActivityPaused || mListeners.isEmpty()) {
                LocationManager locationManager = (LocationManager) mContext
                        .getSystemService(Context.LOCATION_SERVICE);
                locationManager.removeUpdates(this);
                mRequestingUpdates = false;
            }
        } else {
            if (!mActivityPaused && !mListeners.isEmpty()) {
                LocationManager locationManager = (LocationManager) mContext
                        .getSystemService(Context.LOCATION_SERVICE);
                // GPS updates at most once per second, no minimum distance
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0.0f,
                        this);
                mRequestingUpdates = true;
            }
        }
    }

    /*
     * LocationListener interface
     */

    @Override
    public void onLocationChanged(Location location) {
        envokeLocatonChangedToListeners(location);

        // Collected listeners may have been dropped while dispatching, so
        // check whether updates are still needed.
        checkRequestUpdates();
    }

    private void envokeLocatonChangedToListeners(Location location) {
        synchronized (mListeners) {
            // Iterates over a copy, so the removal of cleared references below and listeners
            // calling removeUpdates from their callback do not disturb the iteration.
            ListIterator<WeakReference<LocationListener>> li = new LinkedList<WeakReference<LocationListener>>(
                    mListeners).listIterator();
            while (li.hasNext()) {
                WeakReference<LocationListener> r = li.next();
                LocationListener listener = r.get();
                if (listener != null) {
                    listener.onLocationChanged(location);
                } else {
                    // remove(Object) matches the WeakReference by identity and drops this exact
                    // entry.
                    mListeners.remove(r);
                }
            }
        }
    }

    public void onSimLocationChanged(Location location) {
        // The Location travels as message.obj and is read back in handleMessage.
        Message message = new Message();
        message.what = MSG_SIM_LOCATION_UPDATE;
        message.obj = location;
        mSimulatorHandler.sendMessage(message);
    }

    @Override
    public void onProviderDisabled(String provider) {
        synchronized (mListeners) {
            // Unlike location dispatch, these callbacks iterate the live list and prune cleared
            // references in place through the iterator.
            ListIterator<WeakReference<LocationListener>> li = mListeners.listIterator();
            while (li.hasNext()) {
                WeakReference<LocationListener> r = li.next();
                LocationListener listener = r.get();
                if (listener != null) {
                    listener.onProviderDisabled(provider);
                } else {
                    li.remove();
                }
            }
        }

        checkRequestUpdates();
    }

    @Override
    public void onProviderEnabled(String provider) {
        synchronized (mListeners) {
            ListIterator<WeakReference<LocationListener>> li = mListeners.listIterator();
            while (li.hasNext()) {
                WeakReference<LocationListener> r = li.next();
                LocationListener listener = r.get();
                if (listener != null) {
                    listener.onProviderEnabled(provider);
                } else {
                    li.remove();
                }
            }
        }

        checkRequestUpdates();
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        synchronized (mListeners) {
            ListIterator<WeakReference<LocationListener>> li = mListeners.listIterator();
            while (li.hasNext()) {
                WeakReference<LocationListener> r = li.next();
                LocationListener listener = r.get();
                if (listener != null) {
                    listener.onStatusChanged(provider, status, extras);
                } else {
                    li.remove();
                }
            }
        }

        checkRequestUpdates();
    }
}
