/*
 * Exposes notification state to clients that bind over IGNCSRemoteService. onBind returns one stub
 * whose methods answer from GNCSListenerService and the GNCSNotificationManager singleton, and it
 * reports notification access as false below API level 18.
 */
package com.garmin.android.gncs;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.garmin.android.framework.util.inject.Injector;

public class GNCSRemoteService extends Service {

    private final IGNCSRemoteService.Stub mBinder = new IGNCSRemoteService.Stub() {

        @Override
        public boolean isNotificationServiceBoundRemote() {
            if (Build.VERSION.SDK_INT >= 18) {
                return GNCSListenerService.isNotificationServiceBound();
            }
            return false;
        }

        @Override
        public GNCSNotificationInfo getNotificationInfoRemote(long cacheId) {
            return Injector.singletonOf(GNCSNotificationManager.class).getNotificationInfo(cacheId);
        }

        @Override
        public int getNumberOfSubscribers() {
            return Injector.singletonOf(GNCSNotificationManager.class).getNumberOfSubscribers();
        }

    };

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

}
