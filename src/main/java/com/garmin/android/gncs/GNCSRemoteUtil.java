/*
 * Binds to GNCSRemoteService and forwards queries through its IGNCSRemoteService proxy. connect
 * starts an asynchronous bind, and only after the connection callback sets bound and the proxy do
 * the query methods reach the service. Before that, or after a disconnect, they return false, null
 * or 0. An optional listener hears connection and disconnection.
 */
package com.garmin.android.gncs;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

/**
 * Client-side helper that binds to GNCSRemoteService and forwards calls to it.
 */
public class GNCSRemoteUtil {

    private boolean bound = false;

    private IGNCSRemoteService remoteService;

    private ServiceConnectionListener listener;

    public interface ServiceConnectionListener {
        public void onServiceConnected();
        public void onServiceDisconnected();
    }

    private ServiceConnection connection = new ServiceConnection() {

        public void onServiceConnected(ComponentName className, IBinder service) {
            // Delivered by the system after connect has returned, not during the call.
            bound = true;

            remoteService = IGNCSRemoteService.Stub.asInterface(service);

            if (listener != null) {
                listener.onServiceConnected();
            }
        }

        // Also delivered when the service's process dies; dropping bound makes the queries fall
        // back to their defaults.
        public void onServiceDisconnected(ComponentName className) {
            bound = false;

            remoteService = null;

            if (listener != null) {
                listener.onServiceDisconnected();
            }
        }
    };

    /**
     * The listener is replaced even when context is null, in which case no bind is made.
     */
    public void connect(Context context, ServiceConnectionListener listener) {
        this.listener = listener;

        if (context != null) {
            context.bindService(new Intent(context, GNCSRemoteService.class), connection, Context.BIND_AUTO_CREATE);
        }
    }

    public void disconnect(Context context) {
        if (context != null) {
            // An explicit unbind does not trigger onServiceDisconnected, so the state is cleared
            // here and the listener is not notified.
            context.unbindService(connection);

            bound = false;

            remoteService = null;
        }
    }

    public boolean isBound() {
        return bound;
    }

    public boolean isNotificationAccessEnabled() {
        boolean result = false;

        if (bound) {
            try {
                // A RemoteException leaves the default result in place.
                result = remoteService.isNotificationServiceBoundRemote();
            } catch (RemoteException e) {
                // do nothing
            }
        }

        return result;
    }

    public GNCSNotificationInfo getNotificationInfo(long cacheId) {
        GNCSNotificationInfo result = null;

        if (bound) {
            try {
                result = remoteService.getNotificationInfoRemote(cacheId);
            } catch (RemoteException e) {
                // do nothing
            }
        }

        return result;
    }

    public int getNumberOfSubscribers() {
        int result = 0;

        if (bound) {
            try {
                result = remoteService.getNumberOfSubscribers();
            } catch (RemoteException e) {
                // do nothing
            }
        }

        return result;
    }

}
