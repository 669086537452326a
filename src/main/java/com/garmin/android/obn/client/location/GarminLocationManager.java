/*
 * Gives clients a LocationListener-style interface to TrackingLocationService by binding to it on
 * construction and forwarding calls once the binder arrives. Each client listener is wrapped in a
 * proxy that reposts callbacks as Handler messages, so the client runs on the chosen Looper
 * instead of the service's thread. Registrations made before the connection are kept in mListeners
 * and mGPSStatusListener, and onServiceConnected hands all of them to the service. Every method
 * reads mService under mLock into a local and calls the service after releasing the lock. Callers
 * construct the manager, register listeners, and call unBind when done.
 */
package com.garmin.android.obn.client.location;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * GarminLocationManager Class. This class wraps the TrackingLocationService class.
 */
public class GarminLocationManager implements ServiceConnection {
    /**
     * Null until onServiceConnected runs and again after onServiceDisconnected; writes happen
     * under mLock.
     */
    private TrackingLocationService mService;
    private final ReentrantLock mLock = new ReentrantLock();
    /**
     * Signalled while mLock is held, each time a service instance is stored.
     */
    private final Condition mCondition = mLock.newCondition();    
    /**
     * Maps each client listener to its proxy and is guarded by synchronizing on the map itself.
     * Entries survive disconnects, so a reconnect registers every one of them again.
     */
    private final HashMap<LocationListener, LocationListenerTrasport> mListeners = new HashMap<LocationListener, LocationListenerTrasport>();
    /**
     * Only one GPS status proxy is held at a time; setGPSStatusListener replaces it.
     */
    private LocationListenerTrasport mGPSStatusListener;
    
    /**
     * The service calls the LocationListener methods below. Each one only posts a message, and
     * handleMessage later calls the wrapped client listener on the Handler's Looper thread.
     */
    private static class LocationListenerTrasport implements LocationListener,Handler.Callback  {
        /**
         * The four message codes; cancelPendingMessages removes all four from the queue.
         */
        static final int locationChangedMessage = 444,  providerDisabledMessage = 445;
        static final int providerEnabledMessage = 446,  statusChangedMessage = 447;
        private final LocationListener mListener;
        private Handler mListenerHandler;
        public LocationListenerTrasport(LocationListener listener, Looper looper) {
            mListener = listener;
            // Handler(Callback) binds to the calling thread's Looper and throws if that thread has
            // none. The manager's own methods always pass a non-null looper.
            if (looper==null) {
                //no looper selected: use caller's thread looper.
                mListenerHandler  = new Handler(this);
            }else{
                //use explicitly specified looper.
                mListenerHandler  = new Handler(looper,this);
            }
        }
        
        void cancelPendingMessages() {
            final Handler handler = mListenerHandler;
            handler.removeMessages(locationChangedMessage);
            handler.removeMessages(providerEnabledMessage);
            handler.removeMessages(providerDisabledMessage);
            handler.removeMessages(statusChangedMessage);
        }
        
        @Override
        public boolean handleMessage(Message msg) {
            switch(msg.what) {
                case locationChangedMessage:{
                    mListener.onLocationChanged((Location)msg.obj);
                    return true;
                }
                case providerDisabledMessage:{
                    mListener.onProviderDisabled((String)msg.obj);
                    return true;
                }
                case providerEnabledMessage:{
                    mListener.onProviderEnabled((String)msg.obj);
                    return true;
                }
                case statusChangedMessage:{
                    // Unpacks the array built in onStatusChanged, with provider at index 0 and
                    // extras at index 1. The status value travels in arg1.
                    Object[] state_extras = (Object[])msg.obj;
                    mListener.onStatusChanged((String)state_extras[0],msg.arg1,(Bundle)state_extras[1]);
                    return true;
                }
            }
            // Returning false for other codes lets the Handler fall back to its own handleMessage.
            return false;
        }
        @Override
        public void onLocationChanged(Location location) {
            mListenerHandler.obtainMessage(locationChangedMessage, location).sendToTarget();
        }

        @Override
        public void onProviderDisabled(String provider) {
            mListenerHandler.obtainMessage(providerDisabledMessage, provider).sendToTarget();
        }

        @Override
        public void onProviderEnabled(String provider) {
            mListenerHandler.obtainMessage(providerEnabledMessage, provider).sendToTarget();
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            Object[] state_extras = new Object[]{provider,extras};
            // arg2 is set to -1 and is not read by handleMessage.
            mListenerHandler.obtainMessage(statusChangedMessage, status, -1, state_extras).sendToTarget();
        }
    }
    
    public GarminLocationManager(Context context) {
        Intent intent = new Intent(context, TrackingLocationService.class);
        // Binding is asynchronous, and BIND_AUTO_CREATE starts the service if needed. Until
        // onServiceConnected runs, registrations are only stored locally.
        context.bindService(intent, this, Context.BIND_AUTO_CREATE);
    }
    
    /**
     * Unbind application from TrackingLocationService.
     * 
     * @param context
     */
    public void unBind(Context context){
        context.unbindService(this);
    }
    
    /**
     * Checks with location service if service connected.
     * 
     * @return true if service connected.
     */
    public boolean isServiceConnected() {
        // Reads mService directly without taking mLock.
        return (mService!=null);
    }
    
    public void requestLocationUpdates(LocationListener listener) {
        // A null looper becomes the main looper in the overload below.
        this.requestLocationUpdates(listener, null);
    }
    
    public boolean isProviderEnabled(String name) {
        // Snapshot under the lock, then call outside it, so service work never runs while mLock is
        // held.
        final ReentrantLock lock = mLock;
        TrackingLocationService service;
        lock.lock();
        try{
            service = mService;
        }finally{
            lock.unlock();
        }
        // Reports false while no service is connected.
        return (service==null)?false:service.isProviderEnabled(name);
    }
    
    public Location getLastKnownLocation() {
        final ReentrantLock lock = mLock;
        TrackingLocationService service;
        lock.lock();
        try{
            service = mService;
        }finally{
            lock.unlock();
        }
        // Returns null while no service is connected.
        return (service==null)?null:service.getLastKnownLocation();
    }
    
    public void requestLocationUpdates(LocationListener listener, Looper looper) {
        if (listener==null) {
            throw new IllegalArgumentException("listener is null");
        }
        if (looper == null) {
            looper = Looper.getMainLooper();
        }
        
        LocationListenerTrasport proxy;
        
        synchronized(mListeners) {
            // A listener that is already registered is ignored, so its first looper stays in
            // effect.
            proxy = mListeners.get(listener);
            if (proxy!=null) {
                return;
            }
            proxy = new LocationListenerTrasport(listener,looper);
            // Stored before the service check, so if no service is connected yet,
            // onServiceConnected registers this proxy later.
            mListeners.put(listener,proxy);
        }
        
        final ReentrantLock lock = mLock;
        TrackingLocationService service;
        lock.lock();
        try{
            service = mService;
        } finally{
            lock.unlock();
        }
        if (service!=null) {
            service.requestLocationUpdates(proxy);
        }
    }
    
    public void setGPSStatusListener(LocationListener listener, Looper looper) {
        if (listener==null) {
            throw new IllegalArgumentException("listener is null");
        }
        if (looper == null) {
            looper = Looper.getMainLooper();
        }
       
        // Unregisters the previous proxy and cancels its queued messages before the new one
        // replaces it.
        if (mGPSStatusListener != null) {
            removeGPSStatusListener();
        }
        
        LocationListenerTrasport proxy = mGPSStatusListener = new LocationListenerTrasport(listener, looper);
        
        final ReentrantLock lock = mLock;
        TrackingLocationService service;
        lock.lock();
        try{
            service = mService;
        } finally{
            lock.unlock();
        }
        if (service!=null) {
            service.setGpsStatusListener(proxy);
        }
    }
    
    public void removeGPSStatusListener() {
        final ReentrantLock lock = mLock;
        TrackingLocationService service;
        lock.lock();
        try{
            service = mService;
        } finally{
            lock.unlock();
        }
        if (service!=null) {
            service.removeGpsStatusListener();
        }
        // Cancel pending listener messages; without a service the listener is still forgotten, so
        // a reconnect does not register it again.
        if (mGPSStatusListener != null) {
            mGPSStatusListener.cancelPendingMessages();
            mGPSStatusListener = null;
        }
    }
    
    public void removeUpdates(LocationListener listener) {
        if (listener==null) {
            throw new IllegalArgumentException("listener is null");
        }
        LocationListenerTrasport proxy;
        synchronized(mListeners) {
            // Removing the entry first means a later reconnect will not register this listener
            // again.
            proxy = mListeners.remove(listener);
        }
        if (proxy!=null) {
            final ReentrantLock lock = mLock;
            TrackingLocationService service;
            lock.lock();
            try {
                service = mService;
            }finally{
                lock.unlock();
            }
            if (service!=null) {
                service.removeUpdates(proxy);
                // Queued callbacks are discarded after the service stops delivering, so the client
                // receives no further calls from this proxy.
                proxy.cancelPendingMessages();
            }
        }
    }

    /**
     * Call back method after application binded to TrackingLocationService.
     */
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        final ReentrantLock lock = mLock;
        TrackingLocationService impl;
        lock.lock();
        try{
            // The cast requires the binder to be the service's own TrackingLocationBinder.
            impl = ((TrackingLocationService.TrackingLocationBinder)service).getService();
            mService = impl;
            mCondition.signalAll();
        }finally{
            lock.unlock();
        }

        //register all location listener into tracking location service.
        synchronized(mListeners) {
            // Registration runs after mLock is released, using the local impl, and replays every
            // stored proxy on each connection.
            for(LocationListenerTrasport listener:mListeners.values()) {
                impl.requestLocationUpdates(listener);
            }
        }

        if (mGPSStatusListener != null) {
            impl.setGpsStatusListener(mGPSStatusListener);
        }
    }

    /**
     * Call back method after application unbinded from TrackingLocationService.    
     */
    @Override
    public void onServiceDisconnected(ComponentName className) {
        final ReentrantLock lock = mLock;
        lock.lock();
        try{
            // Listeners stay in mListeners and mGPSStatusListener, ready to be registered again by
            // the next onServiceConnected.
            mService = null;
        }finally{
            lock.unlock();
        }
    }
}
