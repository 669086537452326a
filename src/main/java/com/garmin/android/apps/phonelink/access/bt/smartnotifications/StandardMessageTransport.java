/*
 * Takes notification-source payloads, filters them and forwards those that pass to the device
 * through NotificationManager; data-source payloads are only logged.
 */
package com.garmin.android.apps.phonelink.access.bt.smartnotifications;

import com.garmin.android.ancs.ANCSMessageBase;
import com.garmin.android.ancs.ANCSNotificationSource;
import com.garmin.android.ancs.IANCSMessageTransport;
import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.framework.util.inject.Injector;
import com.garmin.android.gncs.GNCSNotificationInfo;
import com.garmin.android.gncs.GNCSNotificationManager;
import com.garmin.android.gncs.GNCSUtil;

import java.util.Arrays;

public class StandardMessageTransport implements IANCSMessageTransport {

    @Override
    public void sendGncsNotificationSource(final byte[] payload, final long appIdentifier) {
        GNCSUtil.tracelog("Sending notification source payload " + Arrays.toString(payload));
        final ANCSNotificationSource src = new ANCSNotificationSource(payload);
        GNCSNotificationInfo notificationInfo = Injector.singletonOf(GNCSNotificationManager.class).getNotificationInfo(src.getNotificationUID());
        // Forwards only when stored info exists or the event is not NotificationAdded, the
        // category is in the stored list and the notification is not banned; an added notification
        // with no stored info is dropped, while a removal with none still goes out with UID, event
        // and flags.
        if ((notificationInfo != null || !src.getEventID().equals(ANCSMessageBase.EventID.NotificationAdded))
                && NotificationManager.isCategorySupported(PhoneLinkApp.getAppContext(), src.getCategoryID()) && !NotificationManager.isBannedNotification(src.getNotificationUID())) {
            NotificationManager.sendNotificationToPNDWithoutANCS(src, notificationInfo);
        }
    }

    @Override
    public void sendGncsDataSource(final byte[] payload, final long appIdentifier) {
        GNCSUtil.tracelog("Sending data source payload " + Arrays.toString(payload));
    }


}
