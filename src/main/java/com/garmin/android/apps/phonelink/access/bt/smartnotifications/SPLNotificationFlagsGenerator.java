/*
 * Computes the event flags for each notification a GNCSNotificationListenerBuilder builds: it
 * starts from the silent bit, replaces it with the important bit for a new notification not marked
 * silent, then adds one bit for each action label present.
 */
package com.garmin.android.apps.phonelink.access.bt.smartnotifications;

import android.content.Context;
import android.util.Log;

import com.garmin.android.ancs.ANCSMessageBase;
import com.garmin.android.ancs.GNCSNotificationListenerBuilder;
import com.garmin.android.gncs.GNCSNotificationInfo;

public class SPLNotificationFlagsGenerator implements GNCSNotificationListenerBuilder.NotificationFlagGenerator
{

    public static final String LOG_TAG = SPLNotificationFlagsGenerator.class.getSimpleName();

    @Override
    public int generateFlagsFromGNCSNotificationInfo(final Context context, final GNCSNotificationInfo notificationInfo, final boolean hasExistingNotification)
    {
        // 1 = silent, 2 = important, 8 = positive action, 0x10 = negative action
        int flags = ANCSMessageBase.EventFlagSilent;

        Log.i(LOG_TAG, " generateFlagsFromGNCSNotificationInfo(): ");

        // Silent wins when the notification already exists or its own eventFlags carry the silent
        // bit; otherwise the flags are replaced, not ORed, with Important. Example: new, not
        // silent, positiveAction "Reply", empty negativeAction gives 2 | 8 = 10.
        final boolean isFlagSilentSet = (hasExistingNotification || ((notificationInfo.eventFlags & ANCSMessageBase.EventFlagSilent) == ANCSMessageBase.EventFlagSilent));
        if(isFlagSilentSet)
        {
            Log.i(LOG_TAG, " generateFlagsFromGNCSNotificationInfo(): + EventFlagSilent ");
        }
        else
        {
            Log.i(LOG_TAG, " generateFlagsFromGNCSNotificationInfo(): + EventFlagImportant ");
            flags = ANCSMessageBase.EventFlagImportant;
        }

        // Null and empty labels count as absent, so only a non-empty label adds its bit.
        final boolean hasPositiveAction = (notificationInfo.positiveAction != null && !notificationInfo.positiveAction.isEmpty());

        if(hasPositiveAction)
        {
            Log.i(LOG_TAG, " generateFlagsFromGNCSNotificationInfo(): + EventFlagPositiveAction ");
            flags |= ANCSMessageBase.EventFlagPositiveAction;
        }

        final boolean hasNegativeAction = (notificationInfo.negativeAction != null && !notificationInfo.negativeAction.isEmpty());

        if(hasNegativeAction)
        {
            Log.i(LOG_TAG, " generateFlagsFromGNCSNotificationInfo(): + EventFlagNegativeAction ");
            flags |= ANCSMessageBase.EventFlagNegativeAction;
        }

        Log.d(LOG_TAG, " generateFlagsFromGNCSNotificationInfo(): returning flags " + flags);
        return flags;
    }
}
