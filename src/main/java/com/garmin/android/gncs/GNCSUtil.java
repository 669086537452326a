package com.garmin.android.gncs;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;
import android.util.Log;

import com.garmin.android.framework.util.designpattern.Factory;
import com.garmin.android.framework.util.inject.Configuration;

/**
 * Helpers shared by the notification service: trace logging, the permission that guards its
 * broadcasts, display names and icons of packages, contact lookup and the notification-access state.
 */
public class GNCSUtil {
    private static final String TAG = "GNCS";

    /**
     * Posted when notification access is missing; one id, so repeated requests replace it.
     */
    private static final int NOTIFICATION_ID_ACCESS_REQUIRED = 47112;

    private int notificationIconResId = android.R.drawable.ic_dialog_info;

    /**
     * Binds a factory that builds the singleton through the protected constructor.
     */
    public static class InjectorConfiguration extends Configuration {
        @Override
        public void configure() {
            bindFactory(GNCSUtil.class, new Factory<GNCSUtil>() {
                @Override
                public GNCSUtil create() {
                    return new GNCSUtil();
                }
            });
        }
    }

    protected GNCSUtil() {
    }

    public static void tracelog(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void tracelog(Exception e) {
        Log.e(TAG, String.valueOf(e.getMessage()), e);
    }

    public boolean isNotificationServiceBound() {
        return GNCSListenerService.isNotificationServiceBound();
    }

    /**
     * The signature permission (declared in the manifest) that senders and receivers of the
     * notification broadcasts must hold.
     */
    public String getPermission(Context context) {
        return context.getPackageName() + ".permission.GNCS_BROADCAST";
    }

    /**
     * True when the user has granted this app notification access in the system settings.
     */
    public boolean isNotificationAccessEnabled(Context context) {
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }

    /**
     * Posts a notification that opens the system screen where notification access is granted.
     */
    public void notifyNotificationAccessRequired(Context context) {
        Intent settings = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, settings,
                PendingIntent.FLAG_UPDATE_CURRENT);
        Notification notification = new NotificationCompat.Builder(context)
                .setSmallIcon(notificationIconResId)
                .setContentTitle(context.getString(R.string.gncs_access_required_title))
                .setContentText(context.getString(R.string.gncs_access_required_text))
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build();
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .notify(NOTIFICATION_ID_ACCESS_REQUIRED, notification);
    }

    /**
     * Small icon of the notifications this class posts.
     */
    public void setNotificationIconResId(int resId) {
        notificationIconResId = resId;
    }

    /**
     * Name of the contact with this number, or the number itself when no contact matches or the
     * contacts cannot be read.
     */
    public String lookupContact(Context context, String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            return phoneNumber;
        }
        Cursor c = null;
        try {
            Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));
            c = context.getContentResolver().query(uri,
                    new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null);
            if (c != null && c.moveToFirst()) {
                return c.getString(0);
            }
        } catch (Exception e) {
            tracelog(e);
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return phoneNumber;
    }

    /**
     * Built-in sources (com.garmin.gncs.*) have fixed names; other packages give their
     * application label, or the package name when the package is not installed.
     */
    public String getPackageDisplayName(Context context, String packageName) {
        if ("com.garmin.gncs.phone.incoming".equals(packageName)) {
            return context.getString(R.string.incoming_call);
        } else if ("com.garmin.gncs.phone.missed".equals(packageName)) {
            return context.getString(R.string.missed_call);
        } else if ("com.garmin.gncs.voicemail".equals(packageName)) {
            return context.getString(R.string.new_voicemail);
        } else if ("com.garmin.gncs.sms".equals(packageName)) {
            return context.getString(R.string.section_sms);
        } else if ("com.garmin.gncs.calendar".equals(packageName)) {
            return context.getString(R.string.gncs_calendar);
        }
        PackageManager pm = context.getPackageManager();
        try {
            return pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return packageName;
        }
    }

    /**
     * The package's icon, or null for built-in sources and packages that are not installed.
     */
    public Drawable getPackageDrawable(Context context, String packageName) {
        try {
            return context.getPackageManager().getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Cancelling the phone's own missed-call notification needs MODIFY_PHONE_STATE, which only
     * system apps are granted, so this app never offers it.
     */
    public boolean canSupportCancellingMissedCallsNotification() {
        return false;
    }

    /**
     * Nothing beyond what the caller does (missed calls marked read in the call log) can be done
     * without MODIFY_PHONE_STATE; see {@link #canSupportCancellingMissedCallsNotification()}.
     */
    public void cancelMissedCallNotification() {
        tracelog("Missed-call notification left to the phone app: cancelling it needs MODIFY_PHONE_STATE");
    }
}
