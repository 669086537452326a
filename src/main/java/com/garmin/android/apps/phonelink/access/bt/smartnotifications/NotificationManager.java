/*
 * Static helpers that exchange smart-notification messages with a device over the SppClient from
 * BluetoothWrapperService. A handshake is sent and re-sent on a timer by HandshakeTimeoutRunnable
 * until registerForNotifications or unregisterForNotifications clears the shared
 * sHandShakeResponseHandler. Registration stores the device's supported categories in default
 * SharedPreferences and, when the notifications toggle is on and the client is connected,
 * broadcasts a subscribe intent. Later notifications are checked against those stored categories
 * before being packed into a NewNotificationUpdateRequest and sent; the sending methods return
 * early below API level 18 and only log when the client is absent or disconnected.
 */
package com.garmin.android.apps.phonelink.access.bt.smartnotifications;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.preference.PreferenceManager;

import com.garmin.android.ancs.ANCSGetNotificationAttributesResponse;
import com.garmin.android.ancs.ANCSMessageBase;
import com.garmin.android.ancs.ANCSNotificationSource;
import com.garmin.android.apps.phonelink.access.bt.client.SppClient;
import com.garmin.android.apps.phonelink.access.bt.client.requests.NewNotificationUpdateRequest;
import com.garmin.android.apps.phonelink.access.bt.client.requests.SmartNotificationsDisabledRequest;
import com.garmin.android.apps.phonelink.access.bt.client.requests.SmartNotificationsHandshakeRequest;
import com.garmin.android.apps.phonelink.access.bt.server.BluetoothWrapperService;
import com.garmin.android.framework.util.inject.Injector;
import com.garmin.android.gncs.GNCSNotificationInfo;
import com.garmin.android.gncs.GNCSNotificationManager;
import com.garmin.android.gncs.GNCSUtil;
import com.test.lib.foo.R;

import java.util.HashSet;
import java.util.Set;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class NotificationManager {

    /**
     * Delay argument passed with the first handshake and with every disable request; a retry
     * passes 0 instead.
     */
    private static final long DELAY = 2000;
    /**
     * Milliseconds to wait for a handshake answer, added to the send delay: 22000 ms after a first
     * attempt, 20000 ms after a retry.
     */
    private static final long TIMEOUT = 20000;
    /**
     * Created lazily on the first successful handshake send and cleared, with all its pending
     * callbacks, on register or unregister; new Handler() binds to the calling thread's Looper, so
     * retries run on the thread that sent the first handshake.
     */
    private static Handler sHandShakeResponseHandler;

    public static void sendHandShakeRequest() {
        sendHandShakeRequest(false);
    }

    public static void sendHandShakeRequest(final boolean isRetry) {
        if (!isSmartNotificationSupported()) {
            return;
        }

        boolean pndConnected = false;
        SppClient client = BluetoothWrapperService.getSppClient();
        if (client != null && client.isConnected()) {
            pndConnected = true;
        }

        if(pndConnected) {
            long delay = DELAY;
            if (isRetry) {
                delay = 0;
            }
            try {
                // If sendRequest throws, the timeout below is never posted, so a failed send is
                // logged once and not retried.
                client.sendRequest(new SmartNotificationsHandshakeRequest(), 0, delay);
                if (sHandShakeResponseHandler == null) {
                    sHandShakeResponseHandler = new Handler();
                }
                // retry the handshake if no response arrives in time
                sHandShakeResponseHandler.postDelayed(new HandshakeTimeoutRunnable(), TIMEOUT + delay);
            } catch (Exception e) {
                GNCSUtil.tracelog("failed to send data to PND");
            }
        } else {
            GNCSUtil.tracelog("PND not connected somehow");
        }
    }

    /**
     * Same connection check as the handshake, but with no timeout and no retry.
     */
    public static void sendNotificationDisable() {
        if (!isSmartNotificationSupported()) {
            return;
        }

        boolean pndConnected = false;
        SppClient client = BluetoothWrapperService.getSppClient();
        if (client != null && client.isConnected()) {
            pndConnected = true;
        }

        if(pndConnected) {
            long delay = DELAY;
            try {
                client.sendRequest(new SmartNotificationsDisabledRequest(), 0, delay);
            } catch (Exception e) {
                GNCSUtil.tracelog("failed to send data to PND");
            }
        } else {
            GNCSUtil.tracelog("PND not connected somehow");
        }
    }

    /**
     * Each run calls sendHandShakeRequest(true), which posts a fresh instance, so retries repeat
     * every 20000 ms until the handler's callbacks are removed or a send finds the client
     * disconnected or throws.
     */
    private static class HandshakeTimeoutRunnable implements Runnable {

        @Override
        public void run() {
            sendHandShakeRequest(true);
        }

    }

    public static void registerForNotifications(final Context context, Set<String> categories) {
        if (!isSmartNotificationSupported()) {
            return;
        }

        // Cancels any pending handshake retry and drops the handler, so a later
        // sendHandShakeRequest starts a new one.
        if (sHandShakeResponseHandler != null) {
            sHandShakeResponseHandler.removeCallbacksAndMessages(null);
        }
        sHandShakeResponseHandler = null;

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Categories are saved before the connection check, so sendNotificationToPND and
        // isCategorySupported see them even when the subscribe broadcast below is skipped.
        editor.putStringSet("notification_supported_categories", categories).apply();

        boolean pndConnected = false;
        SppClient client = BluetoothWrapperService.getSppClient();
        if (client != null && client.isConnected()) {
            pndConnected = true;
        }

        // The toggle defaults to false and is set true by TransportMessageReceiver when
        // notification access is enabled; both it and a live connection are required before
        // subscribing.
        boolean notificationsEnabled = sharedPreferences.getBoolean("key_notifications_toggle", false);

        if(notificationsEnabled && pndConnected) {
            Injector.singletonOf(GNCSUtil.class).setNotificationIconResId(R.drawable.icon);
            // TransportMessageReceiver handles this action by subscribing with ANCSMessageManager;
            // the extra holds a fixed string literal, not a value read from the client.
            Intent subscribeIntent = new Intent("com.garmin.android.apps.phonelink.access.bt.ACTION_NOTIFICATION_SERVICE_SUBSCRIBE");
            subscribeIntent.putExtra("EXTRA_NAME_REMOTE_DEVICE_MAC_ADDRESS", "SPL_MAC_ADDRESS");
            context.sendBroadcast(subscribeIntent);
        }
    }

    /**
     * Unlike registration, runs on any API level and without a connection check.
     */
    public static void unregisterForNotifications(final Context context) {
        if (sHandShakeResponseHandler != null) {
            sHandShakeResponseHandler.removeCallbacksAndMessages(null);
        }
        sHandShakeResponseHandler = null;

        Intent unSubscribeIntent = new Intent("com.garmin.android.apps.phonelink.access.bt.ACTION_NOTIFICATION_SERVICE_UNSUBSCRIBE");
        unSubscribeIntent.putExtra("EXTRA_NAME_REMOTE_DEVICE_MAC_ADDRESS", "SPL_MAC_ADDRESS");
        context.sendBroadcast(unSubscribeIntent);
    }

    public static void sendNotificationToPND(byte[] logPayload, ANCSMessageBase.CategoryID categoryId,Context context) {
        if (!isSmartNotificationSupported()) {
            return;
        }

        boolean isCategorySupported = false;
        boolean isSilent = false;

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        Set<String> setSupportedCategories = new HashSet<String>();
        Set<String> categories = sharedPreferences.getStringSet("notification_supported_categories", null);
        if(categories != null) {
            // entries have the form "<categoryOrdinal>-<silent>"
            for(String category : categories) {
                // Each stored entry needs an integer before a '-' and a part after it, or split
                // indexing or parseInt throws here, outside the try below. Example: "4-true"
                // matches a category with ordinal 4 and sets isSilent, "4-false" matches but stays
                // non-silent, and the first match ends the loop; with no match the notification is
                // dropped without a log entry.
                String[] categoryStringArray = category.split("-");
                int categoryInt = Integer.parseInt(categoryStringArray[0]);
                if(categoryId.ordinal() == categoryInt) {
                    boolean silentEnabled = false;
                    if(categoryStringArray[1].equalsIgnoreCase("true")) {
                        silentEnabled = true;
                    }
                    isCategorySupported = true;
                    isSilent = silentEnabled;
                    break;
                }
            }
        }

        if(isCategorySupported) {
            boolean pndConnected = false;
            SppClient client = BluetoothWrapperService.getSppClient();
            if (client != null && client.isConnected()) {
                pndConnected = true;
            }

            if(pndConnected) {
                try {
                    NewNotificationUpdateRequest payload = new NewNotificationUpdateRequest();
                    payload.addPayload(new ANCSGetNotificationAttributesResponse(logPayload),categoryId,context,isSilent);
                    client.sendRequest(payload);
                } catch (Exception e) {
                    GNCSUtil.tracelog("failed to send data to PND");
                }
            } else {
                GNCSUtil.tracelog("PND not connected somehow");
            }
        }
    }

    public static boolean isSmartNotificationSupported() {
        // Checked first by the send, register and multi-category methods; isCategorySupported and
        // isBannedNotification skip it.
        return Build.VERSION.SDK_INT >= 18;
    }

    public static boolean isMultipleCategoriesSupported(Context context) {
        if (!isSmartNotificationSupported()) {
            return false;
        }

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        Set<String> categories = new HashSet<String>();
        categories = sharedPreferences.getStringSet("notification_supported_categories", null);
        // True only for three or more stored entries: two entries give false, as does a missing
        // set or an API level below 18.
        if ((categories != null) && (categories.size() > 2)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same entry parsing as sendNotificationToPND, but ignores the silent part; a missing set
     * yields false. Example: stored {"0-false","4-true"} returns true for ordinal 4 and false for
     * ordinal 2.
     */
    public static boolean isCategorySupported(Context context, ANCSMessageBase.CategoryID categoryId) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        Set<String> categories = new HashSet<String>();
        categories = sharedPreferences.getStringSet("notification_supported_categories", null);
        if(categories != null) {
            for(String category : categories) {
                String[] categoryStringArray = category.split("-");
                int categoryInt = Integer.parseInt(categoryStringArray[0]);
                if(categoryId.ordinal() == categoryInt) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isBannedNotification(long notificationUID) {
        GNCSNotificationInfo notificationInfo = Injector.singletonOf(GNCSNotificationManager.class).getNotificationInfo(notificationUID);
        boolean isBanned  = false;
        if(notificationInfo != null && notificationInfo.packageName != null) {
            // Banned only when the package equals this one hard-coded name and the priority is
            // exactly -2; an unknown UID or a null package name returns false.
            if(notificationInfo.packageName.equals("com.facebook.orca") && notificationInfo.priority == -2) {
                isBanned = true;
            }
        }
        return isBanned;
    }

    public static void sendNotificationToPNDWithoutANCS (ANCSNotificationSource notificationSource,GNCSNotificationInfo notificationInfo) {
        if (!isSmartNotificationSupported()) {
            return;
        }

        boolean pndConnected = false;
        SppClient client = BluetoothWrapperService.getSppClient();
        if (client != null && client.isConnected()) {
            pndConnected = true;
        }

        if(pndConnected) {
            try {
                NewNotificationUpdateRequest payload = new NewNotificationUpdateRequest();
                // With stored info the full text, post time and action labels go out; without it
                // only UID, event ID and event flags are sent, the case StandardMessageTransport
                // allows only for events other than NotificationAdded.
                if(notificationInfo != null) {
                    payload.addStaticPayload(notificationInfo.title, notificationInfo.subTitle, notificationInfo.message,notificationSource.getCategoryID(), notificationSource.getNotificationUID(), notificationSource.getEventID(), notificationSource.getEventFlags(),notificationInfo.postTime,notificationInfo.positiveAction,notificationInfo.negativeAction);
                } else {
                    payload.addStaticPayload(notificationSource.getNotificationUID(), notificationSource.getEventID(), notificationSource.getEventFlags());
                }
                client.sendRequest(payload);
            } catch (Exception e) {
                GNCSUtil.tracelog("failed to send data to PND");
            }
        } else {
            GNCSUtil.tracelog("PND not connected somehow");
        }
    }
}
