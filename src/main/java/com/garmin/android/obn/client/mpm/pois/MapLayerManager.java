/*
 * Binds to the map layer service and relays its layer-update callbacks to registered listeners,
 * each on the thread of its own looper. Every listener is wrapped in a transport, and the service
 * is given the transport. The transport posts a message to its handler, and that handler calls the
 * real listener. One lock guards both the listener map and the service reference. Listeners added
 * before the service connects wait in the map and are registered when it connects. The constructor
 * starts the binding and unBind releases it.
 */
package com.garmin.android.obn.client.mpm.pois;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import com.garmin.android.obn.client.location.Place;
import com.garmin.android.obn.client.service.map.MapLayerService;
import com.garmin.android.obn.client.util.CancelableHandler;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class MapLayerManager implements ServiceConnection {
    /**
     * Held around every read or write of mListeners and mService, so the connection callbacks and
     * the public methods change them one at a time.
     */
    private final ReentrantLock mLock = new ReentrantLock();
    /**
     * Maps each caller's listener to its transport; the service only ever sees the transport, so
     * removal must look it up here.
     */
    private final HashMap<MapLayerUpdateListener, ListenerTransport> mListeners;
    private MapLayerService mService;

    public MapLayerManager(Context context) {
        mListeners = new HashMap<MapLayerUpdateListener, ListenerTransport>();
        // Binding completes later, so mService stays null until onServiceConnected runs.
        context.bindService(new Intent(context, MapLayerService.class), this, Context.BIND_AUTO_CREATE);
    }

    public void unBind(Context context) {
        context.unbindService(this);
    }

    public void addListener(MapLayerUpdateListener listener, Looper looper) {
        if (listener == null) {
            throw new IllegalArgumentException("listener is null");
        }
        
        if (looper == null) {
            looper = Looper.getMainLooper();
        }
        
        mLock.lock();
        try {
            ListenerTransport transport = mListeners.get(listener);
            // A listener already present keeps its first transport and looper; adding it again,
            // even with another looper, changes nothing.
            if (transport != null) {
                return;
            }
            
            transport = new ListenerTransport(listener);
            transport.initHandler(looper);
            // Stored even while unbound so onServiceConnected can register it later.
            mListeners.put(listener, transport);

            if (mService != null) {
                // Null while the service is not bound
                mService.addListener(transport);
            }
        } finally {
            mLock.unlock();
        }
    }

    public void removeListener(MapLayerUpdateListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("listener cannot be null");
        }

        mLock.lock();
        try {
            final ListenerTransport transport = mListeners.remove(listener);
            if (transport == null) {
                return;
            }
            
            // The transport's handler is cancelled as well as taken off the service, and the map
            // entry is already gone.
            transport.cancel();

            if (mService != null) {
                // Null while the service is not bound
                mService.removeListener(transport);
            }
        } finally {
            mLock.unlock();
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        mLock.lock();
        try {
            mService = ((MapLayerService.MapLayerBinder)binder).getService();

            // Registers every transport added while unbound, and re-registers all of them after a
            // reconnect.
            for (ListenerTransport transport : mListeners.values()) {
                mService.addListener(transport);
            }
        } finally {
            mLock.unlock();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        mLock.lock();
        try {
            // Transports stay in mListeners, so the next onServiceConnected registers them again.
            mService = null;
        } finally {
            mLock.unlock();
        }
    }

    public List<Place> getPois(int typeFlags, int north, int west, int south, int east) {
        final MapLayerService service;
        mLock.lock();
        try {
            // Only the reference is read under the lock; the query itself runs after unlocking, so
            // it does not hold up listener changes.
            service = mService;
        } finally {
            mLock.unlock();
        }
        // While unbound the caller gets an empty list, never null.
        return (service == null) ? Collections.<Place>emptyList() : service.getPois(typeFlags, north, west, south, east);
    }

    public static int defaultMapLayers() {
        return 1871;
    }

    public interface MapLayerUpdateListener {
        /**
         * Called when new POIs are available for the specified layer
         * @param layerId id of the layer that was updated
         */
        void onMapLayerUpdated(int layerId);
    }
    
    private static class ListenerTransport implements Handler.Callback, MapLayerUpdateListener {
        private static final int MESSAGE_UPDATE = 1;
        private final MapLayerUpdateListener mListener;
        private CancelableHandler mListenerHandler;
        
        ListenerTransport(MapLayerUpdateListener listener) {
            mListener = listener;
        }
        
        void initHandler(Looper looper) {
            if (looper == null) {
                mListenerHandler = new CancelableHandler(this);
            } else {
                mListenerHandler = new CancelableHandler(looper, this);
            }
        }
        
        void cancel() {
            mListenerHandler.cancel();
        }
        
        @Override
        public boolean handleMessage(Message msg) {
            // Runs on the looper given to initHandler; arg1 carries the layer id packed by
            // onMapLayerUpdated below.
            mListener.onMapLayerUpdated(msg.arg1);
            return true;
        }

        @Override
        public void onMapLayerUpdated(int layerId) {
            // Called by the service; posting to the handler instead of calling mListener directly
            // makes the listener run on its own looper's thread.
            mListenerHandler.obtainMessage(MESSAGE_UPDATE, layerId, 0).sendToTarget();
        }
    }
}
