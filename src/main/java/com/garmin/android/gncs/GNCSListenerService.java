/*
 * Connects the platform notification listener to the notification manager singleton so that posted
 * and removed status bar notifications are mirrored into its cache. Each notification is parsed by
 * a package-specific parser, its package name is remapped, its type and cache id are assigned and
 * its actions are attached before it is posted to or removed from the manager. A private receiver,
 * registered in onCreate, handles broadcast commands: reload all active notifications, enable or
 * disable a package, run a positive or negative action, and track power state. Static flags for
 * bound, power and rebinding state are shared by all instances and read through static getters.
 * Listener callbacks queue their parsing on a Handler created in onCreate, so onCreate must run
 * before any callback.
 */
package com.garmin.android.gncs;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Telephony;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;

import com.garmin.android.framework.util.inject.Injector;
import com.garmin.android.gncs.parsers.GNCSNotificationParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * NewApi is suppressed for the whole class, so platform-level checks are written by hand:
 * key-based cancelNotification and the default SMS lookup are reached only behind Build.VERSION
 * checks.
 */
@SuppressLint("NewApi")
public class GNCSListenerService extends NotificationListenerService {

    /**
     * The receiver handles this action, and it is also re-sent through LocalBroadcastManager once
     * loading ends; a local broadcast reaches only receivers registered with
     * LocalBroadcastManager, so it does not loop back into this receiver.
     */
    public static final String ACTION_LOAD_NOTIFICATIONS = "com.garmin.android.gncs.ACTION_LOAD_NOTIFICATIONS";
    public static final String ACTION_NOTIFICATIONS_NOT_ENABLED = "com.garmin.android.gncs.NOTIFICATIONS_NOT_ENABLED";
    public static final String ACTION_NOTIFICATIONS_FOR_PACKAGE_ENABLED = "com.garmin.android.gncs.NOTIFICATION_FOR_PACKAGE_ENABLED";
    public static final String ACTION_NOTIFICATIONS_FOR_PACKAGE_DISABLED = "com.garmin.android.gncs.NOTIFICATION_FOR_PACKAGE_DISABLED";
    /**
     * Both access broadcasts are sent with the permission returned by GNCSUtil.getPermission, so
     * only receivers holding it get them; each is sent once per change of
     * notificationServiceBound.
     */
    public static final String NOTIFICATION_ACCESS_ENABLED = "com.garmin.android.gncs.NOTIFICATION_ACCESS_ENABLED";
    public static final String NOTIFICATION_ACCESS_DISABLED = "com.garmin.android.gncs.NOTIFICATION_ACCESS_DISABLED";
    /**
     * Sent by requestPermission, with no receiver permission, when READ_PHONE_STATE is not granted
     * at bind or connect time.
     */
    public static final String NOTIFICATION_REQUIRES_PERMISSION = "com.garmin.android.gncs.NOTIFICATION_REQUIRES_PERMISSION";
    
    /**
     * The sender puts the cache id in EXTRA_NOTIFICATION_CACHE_ID and, for the cancel fallback,
     * either EXTRA_NOTIFICATION_KEY (Lollipop and later) or the package, tag and uid extras
     * (earlier levels).
     */
    public static final String ACTION_HANDLE_NEGATIVE_NOTIFICATION_ACTION = "com.garmin.android.gncs.ACTION_HANDLE_NEGATIVE_NOTIFICATION_ACTION";
    public static final String ACTION_HANDLE_POSITIVE_NOTIFICATION_ACTION = "com.garmin.android.gncs.ACTION_HANDLE_POSITIVE_NOTIFICATION_ACTION";
    /**
     * START is sent by requestRebind and FINISH by onListenerConnected, both as local broadcasts
     * within this process.
     */
    public static final String ACTION_NOTIFICATIONS_START_REBINDING = "com.garmin.android.gncs.NOTIFICATIONS_START_REBINDING";
    public static final String ACTION_NOTIFICATIONS_FINISH_REBINDING = "com.garmin.android.gncs.NOTIFICATIONS_FINISH_REBINDING";
    
    /**
     * Extra keys read by the receiver for package enable/disable and for the positive and negative
     * action handlers.
     */
    public static final String EXTRA_PACKAGE_NAME = "packageName";
    public static final String EXTRA_TAG = "tag";
    public static final String EXTRA_NOTIFICATION_UID = "notificationUID";
    public static final String EXTRA_NOTIFICATION_CACHE_ID = "notificationCacheID";
    public static final String EXTRA_NOTIFICATION_KEY = "key";
    
    /**
     * Static, so the value outlives any single service instance; it is set by onBind (before
     * Lollipop) or onListenerConnected and cleared by onUnbind.
     */
    private static boolean notificationServiceBound = false;
    /**
     * Starts false and changes only when a power broadcast reaches the registered receiver, so it
     * does not show the charging state from before the service was created.
     */
    private static boolean powerConnected = false;
    /**
     * Set by requestRebind and cleared by the first onListenerConnected call after it.
     */
    private static boolean isServiceRebinding = false;

    /**
     * Created and registered in onCreate and unregistered in onDestroy.
     */
    private GNCSListenerServiceReceiver receiver;
    /**
     * Consulted first by getAlternatePackageName; an entry here takes precedence over the SMS and
     * calendar remapping. Created empty in onCreate.
     */
    private Map<String, String> packageMap;
    /**
     * Runs the parsing work queued by the listener callbacks on the thread that created it in
     * onCreate; onDestroy sets it to null, and the posted-notification runnable checks for that.
     */
    private Handler handler;

    /**
     * Reads the static flag directly, so any caller can check the listener state without a service
     * reference.
     */
    public static boolean isNotificationServiceBound() {
        return notificationServiceBound;
    }
    
    /**
     * Return true if the powerConnected receiver has been called and the
     * device is powerConnected
     * 
     * @return true or false if powerConnected has been received
     * 
     * @see GNCSListenerService
     */
    public static boolean isPowerConnected() {
        return powerConnected;
    }

    /**
     * Return true if this service is being rebound
     * 
     * @return true or false if service is rebinding
     */
    public static boolean isServiceRebinding() {
        // A caller can use this to tell a reconnect caused by requestRebind apart from an ordinary
        // connect.
        return isServiceRebinding;
    }

    /**
     * Disabling and re-enabling the listener component makes the system drop the listener binding
     * and bind it again; DONT_KILL_APP keeps the process alive during the toggle.
     */
    public static void requestRebind(Context context) {
        context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, GNCSListenerService.class), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

        // Set before the component is re-enabled, so that the onListenerConnected call triggered
        // by the new binding sees it and sends the finish broadcast.
        isServiceRebinding = true;

        // Local broadcast, so only in-process receivers registered with LocalBroadcastManager
        // learn that a rebind has started.
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(ACTION_NOTIFICATIONS_START_REBINDING));

        context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, GNCSListenerService.class), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }

    /**
     * Receives notification loading, package enable/disable, notification action
     * and power connected/disconnected broadcasts.
     * 
     * @see {@link #powerConnected}
     */
    private class GNCSListenerServiceReceiver extends BroadcastReceiver {
        /**
         * Dispatches on the action string, and only one branch runs per broadcast; unknown actions
         * fall through after the settings reload.
         */
        @Override
        public void onReceive(Context context, final Intent intent) {
            // Package settings are reloaded before any branch, so shouldSendToDevice and
            // getNotificationTypeForPackage below see the current per-package choices.
            Injector.singletonOf(GNCSSettings.class).reloadPackages(context);
            if (intent.getAction().equals(ACTION_LOAD_NOTIFICATIONS)) {
                // getActiveNotifications needs a connected listener, so the reload is skipped
                // entirely, including the completion broadcast, while unbound.
                if (Injector.singletonOf(GNCSUtil.class).isNotificationServiceBound()) {
                    // Turns on the phone listener here only when it is off and READ_PHONE_STATE is
                    // granted, covering the case where permission was granted after binding.
                    if (!Injector.singletonOf(GNCSPhoneCallListener.class).isPhoneListenerEnabled() && ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)
                        Injector.singletonOf(GNCSPhoneCallListener.class).enablePhoneListener(context);
                    GNCSUtil.tracelog("Loading existing notifications");

                    try {
                        for (StatusBarNotification sbn : getActiveNotifications()) {
                            // The filter uses the remapped name. For example, a notification from
                            // the default SMS app is checked against the SMS alias, not the app's
                            // own package.
                            String statusBarPackageName = getAlternatePackageName(sbn.getPackageName());
                            if (Injector.singletonOf(GNCSSettings.class).shouldSendToDevice(statusBarPackageName, sbn.getId())) {
                                GNCSNotificationInfo info = parseStatusBarNotification(sbn);
                                if (info != null) {
                                    // The already remapped name goes through
                                    // getAlternatePackageName a second time, and the parser's own
                                    // package name is replaced by the result.
                                    info.packageName = getAlternatePackageName(statusBarPackageName);
                                    info.type = Injector.singletonOf(GNCSSettings.class).getNotificationTypeForPackage(info.packageName);
                                    // The cache id is built from the notification id, key and
                                    // final package name, so it depends on the remapping done
                                    // above.
                                    info.cacheId = Injector.singletonOf(GNCSNotificationManager.class).getCacheId(info.notificationId, info.notificationKey, info.packageName);

                                    // Must follow the type assignment, because setActions picks
                                    // its fallback labels from info.type.
                                    setActions(sbn, info);
                                    GNCSUtil.tracelog("Loading existing notification for package " + info.packageName);
                                    Injector.singletonOf(GNCSNotificationManager.class).postNotification(context, info);
                                } else {
                                    GNCSUtil.tracelog("Not posting notification because it could not be parsed");
                                }
                            }
                        }
                    } catch (OutOfMemoryError e) {
                        GNCSUtil.tracelog("Out of memory while loading existing notifications");
                    } catch (Exception e) {
                        GNCSUtil.tracelog(e);
                    }
                    // Tells local listeners that loading has finished, whether or not every
                    // notification was posted.
                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent(ACTION_LOAD_NOTIFICATIONS));
                }
            } else if (intent.getAction().equals(ACTION_NOTIFICATIONS_FOR_PACKAGE_ENABLED)) {
                String packageName = intent.getExtras().getString(EXTRA_PACKAGE_NAME);
                GNCSUtil.tracelog("Notifications enabled for package " + packageName);
                // Re-posts only the active notifications of the package that was just enabled.
                GNCSListenerService.this.postNotifications(context, packageName);
            } else if (intent.getAction().equals(ACTION_NOTIFICATIONS_FOR_PACKAGE_DISABLED)) {
                String packageName = intent.getExtras().getString(EXTRA_PACKAGE_NAME);
                GNCSUtil.tracelog("Notifications disabled for package " + packageName);
                // Removes the package's entries from the manager's cache; the notifications in the
                // status bar are left alone.
                Injector.singletonOf(GNCSNotificationManager.class).removeNotifications(packageName);
            } else if (intent.getAction().equals(Intent.ACTION_POWER_CONNECTED)) {
                GNCSUtil.tracelog("Power connected");
                // Stored in the static field, so isPowerConnected shows the last power broadcast
                // received.
                powerConnected = true;
            } else if (intent.getAction().equals(Intent.ACTION_POWER_DISCONNECTED)) {
                GNCSUtil.tracelog("Power disconnected");
                powerConnected = false;
            } else if (intent.getAction().equals(ACTION_HANDLE_NEGATIVE_NOTIFICATION_ACTION)) {
                try {
                    // A missing extra becomes -1 and is looked up like any other id.
                    long cacheID = intent.getLongExtra(EXTRA_NOTIFICATION_CACHE_ID, -1);
                    GNCSNotificationInfo info = Injector.singletonOf(GNCSNotificationManager.class).getNotificationInfo(cacheID);
                    // The notification's own second action, set by setActions, is preferred;
                    // without a cached entry or an intent, the notification is cancelled in the
                    // status bar instead.
                    if (info != null && info.negativeIntent != null) {
                        try {
                            // A CanceledException means the posting app has withdrawn the intent;
                            // it is ignored, and the cancel fallback is not tried.
                            info.negativeIntent.send();
                        } catch (PendingIntent.CanceledException e) {
                        }
                    } else {
                        // cancelNotification by key exists only from Lollipop, so earlier levels
                        // identify the notification by package, tag and id taken from the extras.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                            String statusBarPackageName = intent.getStringExtra(EXTRA_PACKAGE_NAME);
                            int uid = intent.getIntExtra(EXTRA_NOTIFICATION_UID, -1);
                            String tag = intent.getStringExtra(EXTRA_TAG);

                            // Computed before cancelling and can be passed a null info when the
                            // cache id was not found.
                            boolean clear = Injector.singletonOf(GNCSNotificationManager.class).shouldRemoveSummaryFor(info);
                            GNCSNotificationInfo summary = null;
                            if (info != null)
                                summary = Injector.singletonOf(GNCSNotificationManager.class).getSummary(info.group);

                            // The notification itself is cancelled first, then its group summary,
                            // but only when the manager reports the summary should go and one is
                            // cached.
                            cancelNotification(statusBarPackageName, tag, uid);
                            if (clear && summary != null) {
                                cancelNotification(summary.packageName, summary.tag, summary.notificationId);
                            }
                        } else {
                            // From Lollipop, the key extra alone identifies the notification to
                            // cancel.
                            String key = intent.getStringExtra(EXTRA_NOTIFICATION_KEY);
                            boolean clear = Injector.singletonOf(GNCSNotificationManager.class).shouldRemoveSummaryFor(info);
                            GNCSNotificationInfo summary = null;
                            if (info != null)
                                summary = Injector.singletonOf(GNCSNotificationManager.class).getSummary(info.group);

                            cancelNotification(key);
                            if (clear && summary != null) {
                                cancelNotification(summary.notificationKey);
                            }
                        }
                    }
                } catch (Exception e) {
                    // No-op
                }
            } else if (intent.getAction().equals(ACTION_HANDLE_POSITIVE_NOTIFICATION_ACTION)) {
                try {
                    long cacheID = intent.getLongExtra(EXTRA_NOTIFICATION_CACHE_ID, -1);
                    GNCSNotificationInfo info = Injector.singletonOf(GNCSNotificationManager.class).getNotificationInfo(cacheID);
                    if (info != null && info.positiveIntent != null) {
                        try {
                            info.positiveIntent.send();
                        } catch (PendingIntent.CanceledException e) {
                        }
                    } else {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                            String statusBarPackageName = intent.getStringExtra(EXTRA_PACKAGE_NAME);
                            int uid = intent.getIntExtra(EXTRA_NOTIFICATION_UID, -1);
                            String tag = intent.getStringExtra(EXTRA_TAG);

                            boolean clear = Injector.singletonOf(GNCSNotificationManager.class).shouldRemoveSummaryFor(info);
                            GNCSNotificationInfo summary = null;
                            if (info != null)
                                summary = Injector.singletonOf(GNCSNotificationManager.class).getSummary(info.group);

                            cancelNotification(statusBarPackageName, tag, uid);
                            if (clear && summary != null) {
                                cancelNotification(summary.packageName, summary.tag, summary.notificationId);
                            }
                        } else {
                            String key = intent.getStringExtra(EXTRA_NOTIFICATION_KEY);
                            boolean clear = Injector.singletonOf(GNCSNotificationManager.class).shouldRemoveSummaryFor(info);
                            GNCSNotificationInfo summary = null;
                            if (info != null)
                                summary = Injector.singletonOf(GNCSNotificationManager.class).getSummary(info.group);

                            cancelNotification(key);
                            if (clear && summary != null) {
                                cancelNotification(summary.notificationKey);
                            }
                        }
                    }
                } catch (Exception e) {
                    // No-op
                }
            }
        }
    }

    /**
     * The handler is created first because listener callbacks post to it; a failure to start the
     * phone listener is logged and does not stop creation.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        handler = new Handler();
        try {
            // Tried here whatever the permission state; onBind and onListenerConnected try again
            // once permission is known to be granted.
            Injector.singletonOf(GNCSPhoneCallListener.class).enablePhoneListener(this);
        } catch (Exception e) {
            Log.e("GNCSListenerService", "Unable to create phone call listener.  Cannot monitor phone activity");
        }
        packageMap = new HashMap<String, String>();
        receiver = new GNCSListenerServiceReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_LOAD_NOTIFICATIONS);
        intentFilter.addAction(ACTION_NOTIFICATIONS_FOR_PACKAGE_ENABLED);
        intentFilter.addAction(ACTION_NOTIFICATIONS_FOR_PACKAGE_DISABLED);
        intentFilter.addAction(ACTION_HANDLE_NEGATIVE_NOTIFICATION_ACTION);
        intentFilter.addAction(ACTION_HANDLE_POSITIVE_NOTIFICATION_ACTION);
        intentFilter.addAction(Intent.ACTION_POWER_CONNECTED);
        intentFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        // Senders must hold the permission from GNCSUtil.getPermission; with a null scheduler,
        // onReceive runs on the main thread.
        registerReceiver(receiver, intentFilter, Injector.singletonOf(GNCSUtil.class).getPermission(this), null);
    }

    @Override
    public void onDestroy() {
        // Undoes the registration made in onCreate; the receiver would otherwise leak with the
        // destroyed service.
        unregisterReceiver(receiver);

        if (handler != null) {
            // Passing null removes every queued runnable and message, so no parse work runs after
            // destruction.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * The raw notification goes to StatusBarNotificationListenerManager right away, while parsing
     * and posting to the manager are deferred to the handler.
     */
    @Override
    public void onNotificationPosted(final StatusBarNotification notification) {
        Injector.singletonOf(StatusBarNotificationListenerManager.class).onNotificationPosted(notification);
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The handler check stops the work when onDestroy has run between posting and
                // running.
                if (handler != null && notification != null) {
                    GNCSNotificationInfo info = parseStatusBarNotification(notification);
                    if (info != null) {
                        // Here the parser's package name is remapped, so a default SMS or
                        // SCHEDULE-typed package is cached under its alias.
                        info.packageName = getAlternatePackageName(info.packageName);
                        info.type = Injector.singletonOf(GNCSSettings.class).getNotificationTypeForPackage(info.packageName);
                        info.cacheId = Injector.singletonOf(GNCSNotificationManager.class).getCacheId(info.notificationId, info.notificationKey, info.packageName);

                        // Runs after the type is set, because setActions depends on it for
                        // notifications that have no actions.
                        setActions(notification, info);

                        GNCSUtil.tracelog("Android posted notification for package " + info.packageName);
                        dumpNotificationInfo(notification, info, "Notification Posted");
                        
                        Injector.singletonOf(GNCSNotificationManager.class).postNotification(GNCSListenerService.this, info);
                    } else {
                        GNCSUtil.tracelog("Android posted notification for package but we are not posting it because it could not be parsed");
                    }
                }
            }
        });
    }

    // Debug hook for notification details; currently does nothing
    private void dumpNotificationInfo(StatusBarNotification notification, GNCSNotificationInfo newInfo, String message) {
    }

    /**
     * Removal from the cache is queued on the handler, but the missed-call check at the end runs
     * at once on the calling thread, so it can run before the queued removal.
     */
    @Override
    public void onNotificationRemoved(final StatusBarNotification notification) {
        Injector.singletonOf(StatusBarNotificationListenerManager.class).onNotificationRemoved(notification);
        handler.post(new Runnable() {
            @Override
            public void run() {
                GNCSNotificationInfo info = parseStatusBarNotification(notification);
                if (info != null) {
                    info.packageName = getAlternatePackageName(info.packageName);
                    info.type = Injector.singletonOf(GNCSSettings.class).getNotificationTypeForPackage(info.packageName);
                    info.cacheId = Injector.singletonOf(GNCSNotificationManager.class).getCacheId(info.notificationId, info.notificationKey, info.packageName);

                    GNCSUtil.tracelog("Android removed notification for package " + info.packageName);
                    
                    // Packages not sent to the device get special handling. An OTHER-typed
                    // notification whose ticker text matches a cached missed call clears all
                    // missed-call entries, while every other case removes just this entry.
                    if (!Injector.singletonOf(GNCSSettings.class).shouldSendToDevice(info.packageName, info.notificationId)) {
                        if (info.type == GNCSNotificationInfo.NotificationType.OTHER && !TextUtils.isEmpty(info.tickerText)) {
                            if (Injector.singletonOf(GNCSNotificationManager.class).isMissedCallNotifPresentInCached(info.tickerText)) {
                                Injector.singletonOf(GNCSNotificationManager.class).forceClearMissedCallNotifications();
                            } else {
                                Injector.singletonOf(GNCSNotificationManager.class).removeNotification(info);
                            }
                        } else {
                            Injector.singletonOf(GNCSNotificationManager.class).removeNotification(info);
                        }
                    } else {
                        Injector.singletonOf(GNCSNotificationManager.class).removeNotification(info);
                    }

                    dumpNotificationInfo(notification, info, "Notification Removed");
                } else {
                    GNCSUtil.tracelog("Android removed notification for package " + (notification != null ? notification.getPackageName() : "Missing Package Name") + " but we are not removing it because it could not be parsed");
                }
            }
        });
        // No missed calls means non-ongoing entries are cleared at once. With missed calls, they
        // are cleared only if no active notification is clearable, or if that check throws. For
        // example, two missed calls plus one clearable chat notification return early, and nothing
        // is cleared.
        if (GNCSPhoneCallListener.getNumberOfMissedCalls(this) == 0) {
            Injector.singletonOf(GNCSNotificationManager.class).clearNonOngoing();
        } else {
            try {
                StatusBarNotification[] notifications = this.getActiveNotifications();
                for (StatusBarNotification active : notifications) {
                    if (active.isClearable()) {
                        // Leaves the whole method; the removal runnable queued above still runs.
                        return;
                    }
                }
            } catch (Exception e) {
                // On failure the loop ends, and execution falls through to clearNonOngoing below.
                GNCSUtil.tracelog(e);
            }
            Injector.singletonOf(GNCSNotificationManager.class).clearNonOngoing();
        }
    }

    /**
     * onListenerConnected exists only from Lollipop, so earlier levels mark the listener as bound
     * here; later levels leave that to onListenerConnected.
     */
    @Override
    public IBinder onBind(final Intent intent) {
        GNCSUtil.tracelog("Notification listener service onBind called");
        IBinder binder = super.onBind(intent);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // The flag check keeps a repeated bind from sending the enabled broadcast again.
            if (!notificationServiceBound) {
                notificationServiceBound = true;
                sendBroadcast(new Intent(NOTIFICATION_ACCESS_ENABLED), Injector.singletonOf(GNCSUtil.class).getPermission(this));
                GNCSUtil.tracelog("Notification listener service started");

                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    Injector.singletonOf(GNCSPhoneCallListener.class).enablePhoneListener(this);
                } else {
                    // The phone listener needs READ_PHONE_STATE, so its absence is reported by
                    // broadcast instead.
                    requestPermission();
                }
            }
        }

        return binder;
    }

    /**
     * The disabled broadcast and the phone listener shutdown happen once per bound period, guarded
     * by the static flag.
     */
    @Override
    public boolean onUnbind(final Intent intent) {
        GNCSUtil.tracelog("Notification listener service onUnbind called");
        boolean unbind = super.onUnbind(intent);
        if (notificationServiceBound) {
            notificationServiceBound = false;
            sendBroadcast(new Intent(NOTIFICATION_ACCESS_DISABLED), Injector.singletonOf(GNCSUtil.class).getPermission(this));
            GNCSUtil.tracelog("Notification listener service stopped");

            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                // disablePhoneListener is called only when READ_PHONE_STATE is granted, matching
                // the condition under which onBind and onListenerConnected enable it.
                Injector.singletonOf(GNCSPhoneCallListener.class).disablePhoneListener(this);
            }
        }

        return unbind;
    }

    /**
     * The rebinding flag is cleared and announced first, then the bound state is set up just as
     * onBind does on earlier levels.
     */
    @Override
    public void onListenerConnected() {
        if (isServiceRebinding) {
            isServiceRebinding = false;
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent(ACTION_NOTIFICATIONS_FINISH_REBINDING));
        }

        if (!notificationServiceBound) {
            notificationServiceBound = true;
            sendBroadcast(new Intent(NOTIFICATION_ACCESS_ENABLED), Injector.singletonOf(GNCSUtil.class).getPermission(this));
            GNCSUtil.tracelog("Notification listener service started");

            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                Injector.singletonOf(GNCSPhoneCallListener.class).enablePhoneListener(this);
            } else {
                requestPermission();
            }
        }
    }

    private void requestPermission() {
        // Unlike the access broadcasts, this one names no receiver permission.
        sendBroadcast(new Intent(NOTIFICATION_REQUIRES_PERMISSION));
    }

    @SuppressLint("NewApi")
    private GNCSNotificationInfo parseStatusBarNotification(StatusBarNotification notification) {
        // The parser is chosen by the raw package name before any remapping; a null notification
        // yields null, and callers skip null results.
        if (notification != null)
            return GNCSNotificationParser.getParser(notification.getPackageName()).parseNotification(this, notification);
        return null;
    }

    @SuppressLint("NewApi")
    private String getAlternatePackageName(String packageName) {
        String finalPackageName;
        if (packageMap.containsKey(packageName)) {
            finalPackageName = packageMap.get(packageName);
        } else {
            // Telephony.Sms.getDefaultSmsPackage was added in KitKat, so earlier levels skip the
            // SMS remapping.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                try {
                    String defaultSms = Telephony.Sms.getDefaultSmsPackage(this);
                    if (packageName.equals(defaultSms)) {
                        packageName = "com.garmin.gncs.sms";
                        return packageName;
                    }
                } catch (Exception e) {
                    // Do nothing
                }
            }

            // The type lookup uses the incoming name, not an alias.
            if (Injector.singletonOf(GNCSSettings.class).getNotificationTypeForPackage(packageName) == GNCSNotificationInfo.NotificationType.SCHEDULE)
                finalPackageName = "com.garmin.gncs.calendar";
            else
                finalPackageName = packageName;
        }
        return finalPackageName;
    }

    /**
     * Public so the receiver can re-post one package's active notifications when that package is
     * enabled; failures are logged and end the loop early.
     */
    public void postNotifications(Context context, String pkgName) {
        try {
            if (Injector.singletonOf(GNCSUtil.class).isNotificationServiceBound()) {
                StatusBarNotification[] activeOnes = getActiveNotifications();
                for (StatusBarNotification active : activeOnes) {
                    // Unlike the reload path, both the send check and the package comparison use
                    // the raw package name, before remapping.
                    if (Injector.singletonOf(GNCSSettings.class).shouldSendToDevice(active.getPackageName(), active.getId())) {
                        if (active.getPackageName().equals(pkgName)) {
                            GNCSNotificationInfo info = parseStatusBarNotification(active);
                            if (info != null) {
                                info.packageName = getAlternatePackageName(info.packageName);
                                info.type = Injector.singletonOf(GNCSSettings.class).getNotificationTypeForPackage(info.packageName);
                                info.cacheId = Injector.singletonOf(GNCSNotificationManager.class).getCacheId(info.notificationId, info.notificationKey, info.packageName);

                                setActions(active, info);
                                GNCSUtil.tracelog("Posting existing notifications for package " + pkgName);
                                Injector.singletonOf(GNCSNotificationManager.class).postNotification(this, info);
                            } else {
                                GNCSUtil.tracelog("Not posting notification because it could not be parsed");
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            GNCSUtil.tracelog(e);
        }
    }

    /**
     * The notification's first action becomes the positive one and its second the negative one;
     * any further actions are ignored. For example, a single "Reply" action sets only the positive
     * pair.
     */
    private void setActions(StatusBarNotification sbn, GNCSNotificationInfo info) {
        List<NotificationCompat.Action> actions = new ArrayList<NotificationCompat.Action>();
        for (int i = 0; i < NotificationCompat.getActionCount(sbn.getNotification()); i++) {
            actions.add(NotificationCompat.getAction(sbn.getNotification(), i));
        }
        if (actions != null && actions.size() != 0) {
            // A null title becomes an empty string, so the labels are never null once an action
            // exists.
            info.positiveAction = actions.get(0).title != null ? actions.get(0).title.toString() : "";
            info.positiveIntent = actions.get(0).actionIntent;
            if (actions.size() > 1) {
                info.negativeAction = actions.get(1).title != null ? actions.get(1).title.toString() : "";
                info.negativeIntent = actions.get(1).actionIntent;
            }
        } else {
            // Fallback labels are added only when both the ongoing and no-clear flags are absent,
            // so persistent notifications get no dismiss option.
            boolean continueProcessing = ((info.notificationFlags & Notification.FLAG_ONGOING_EVENT) != Notification.FLAG_ONGOING_EVENT && 
                    (info.notificationFlags & Notification.FLAG_NO_CLEAR) != Notification.FLAG_NO_CLEAR);
            if(continueProcessing) {
                switch (info.type) {
                    case OTHER:
                    case SMS:
                    case EMAIL:
                    case NEWS:
                    case SOCIAL:
                    case HEALTH_AND_FITNESS:
                    case ENTERTAINMENT:
                    case BUSINESS_AND_FINANCE:
                    case LOCATION:
                    case SCHEDULE:
                        // Only labels are set; the intents stay null, so the receiver's action
                        // handler falls back to cancelling the notification.
                        info.negativeAction = getString(R.string.dismiss_notification);
                        break;
                    case INCOMING_CALL:
                        info.negativeAction = getString(R.string.reject_call);
                        // An incoming call without actions gets both labels, for example reject as
                        // negative and accept as positive.
                        info.positiveAction = getString(R.string.accept_call);
                        break;
                    case MISSED_CALL:
                        // The clear label is offered only when GNCSUtil reports that cancelling
                        // missed-call notifications is supported.
                        if (Injector.singletonOf(GNCSUtil.class).canSupportCancellingMissedCallsNotification()) {
                            info.negativeAction = getString(R.string.clear_missed_call);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Removes or clears cached notifications that are no longer active in the status bar.
     */
    @SuppressWarnings("unused")
    private void cleanNotificationCache() {
        // Active notifications are normalised the same way as posted ones, so contentMatches
        // compares cached and active entries on equal terms.
        List<GNCSNotificationInfo> notificationList = new ArrayList<GNCSNotificationInfo>();

        StatusBarNotification[] activeOnes = getActiveNotifications();

        for (StatusBarNotification active : activeOnes) {
            GNCSNotificationInfo info = parseStatusBarNotification(active);
            if (info != null) {
                info.packageName = getAlternatePackageName(info.packageName);
                info.type = Injector.singletonOf(GNCSSettings.class).getNotificationTypeForPackage(info.packageName);
                info.cacheId = Injector.singletonOf(GNCSNotificationManager.class).getCacheId(info.notificationId, info.notificationKey, info.packageName);

                notificationList.add(info);
            }
        }

        List<GNCSNotificationInfo> cachedNotifications = Injector.singletonOf(GNCSNotificationManager.class).getCachedNotifications();

        // Each cached entry is checked against every active one. Entries with no match are cleared
        // if already dismissed and removed otherwise.
        for (GNCSNotificationInfo local : cachedNotifications) {
            boolean found = false;
            for (GNCSNotificationInfo android : notificationList) {
                if (local.contentMatches(android)) {
                    found = true;
                    break;
                }
            }

            if (!found) {
                if (local.dismissed) {
                    Injector.singletonOf(GNCSNotificationManager.class).clearNotification(local);
                } else {
                    Injector.singletonOf(GNCSNotificationManager.class).removeNotification(local);
                }
            }
        }
    }
}
