/*
 * Sends each status-bar notification post and removal on to every registered listener. An instance
 * comes from the factory that InjectorConfiguration binds, which uses the protected constructor.
 * Events enter through the two dispatch methods, and listeners join or leave at any time through
 * register and unregister.
 */
package com.garmin.android.gncs;

import android.service.notification.StatusBarNotification;

import com.garmin.android.framework.util.designpattern.Factory;
import com.garmin.android.framework.util.inject.Configuration;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Receives the raw status-bar notifications that GNCSListenerService is told about, before they are
 * parsed, and passes them on to the registered listeners in registration order.
 */
public class StatusBarNotificationListenerManager {

    public interface Listener {
        void onNotificationPosted(StatusBarNotification notification);

        void onNotificationRemoved(StatusBarNotification notification);
    }

    public static class InjectorConfiguration extends Configuration {
        @Override
        public void configure() {
            bindFactory(StatusBarNotificationListenerManager.class, new Factory<StatusBarNotificationListenerManager>() {
                @Override
                public StatusBarNotificationListenerManager create() {
                    return new StatusBarNotificationListenerManager();
                }
            });
        }
    }

    /**
     * Copy-on-write, so a listener may unregister itself while being called.
     */
    private final List<Listener> listeners = new CopyOnWriteArrayList<Listener>();

    protected StatusBarNotificationListenerManager() {
    }

    /**
     * A listener already present is skipped, so registering it twice still yields one call per
     * event.
     */
    public void registerListener(Listener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterListener(Listener listener) {
        listeners.remove(listener);
    }

    /**
     * Iterates a snapshot of the list, so changes made during the loop apply from the next event.
     * An exception thrown by a listener stops the loop, and later listeners miss this event.
     */
    public void onNotificationPosted(StatusBarNotification notification) {
        for (Listener listener : listeners) {
            listener.onNotificationPosted(notification);
        }
    }

    public void onNotificationRemoved(StatusBarNotification notification) {
        for (Listener listener : listeners) {
            listener.onNotificationRemoved(notification);
        }
    }
}
