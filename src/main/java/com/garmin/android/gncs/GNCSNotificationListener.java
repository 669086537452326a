/*
 * Base class for notification consumers: it holds a Context and the injected
 * GNCSNotificationManager singleton. The manager calls these hooks with a cache id for posts and
 * updates, and with the info itself for removals.
 */
package com.garmin.android.gncs;

import android.content.Context;

import com.garmin.android.framework.util.inject.Injector;

public abstract class GNCSNotificationListener {
    protected GNCSNotificationManager notificationManager;
    protected Context context;

    public GNCSNotificationListener(Context context) {
        this.context = context;
        this.notificationManager = Injector.singletonOf(GNCSNotificationManager.class);
    }

    public abstract void onNotificationPosted(long cacheId);

    public abstract void onNotificationRemoved(GNCSNotificationInfo info);

    public abstract void onNotificationUpdated(long cacheId);
}
