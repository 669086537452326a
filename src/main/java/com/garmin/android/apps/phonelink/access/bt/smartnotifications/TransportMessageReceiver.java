/*
 * Dispatches broadcast actions that drive the smart-notification session. Control-point payloads
 * are validated and handed to ANCSMessageManager, subscribe and unsubscribe attach or detach a
 * listener and transport under the identifier 1024L, and access and connection events start the
 * handshake, send a disable request or unregister through NotificationManager. Below API level 18
 * the action is logged and nothing else happens.
 */
package com.garmin.android.apps.phonelink.access.bt.smartnotifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.garmin.android.ancs.ANCSMessageBase;
import com.garmin.android.ancs.ANCSMessageManager;
import com.garmin.android.ancs.GNCSNotificationListenerBuilder;
import com.garmin.android.framework.util.inject.Injector;
import com.garmin.android.gncs.GNCSUtil;

public class TransportMessageReceiver extends BroadcastReceiver {

    /**
     * Static, so one StandardMessageTransport is created on the first subscribe and reused by
     * every later one.
     */
    private static StandardMessageTransport msgTransport;

    @Override
    public void onReceive(final Context context, Intent intent) {
        GNCSUtil.tracelog("Received action: " + intent.getAction());
        if (Build.VERSION.SDK_INT < 18) {
            return;
        }

        // An intent without an action throws here, since getAction() is compared directly; only
        // the control-point branch catches exceptions.
        if(intent.getAction().equals("com.garmin.android.apps.phonelink.access.bt.GNCS_CONTROL_POINT_MESSAGE_RECEIVED")) {
            try {
                byte[] ancsMsg = null;
                ancsMsg = intent.getByteArrayExtra("EXTRA_ANCS_PAYLOAD");
                // A payload is handled only when validation returns the NO_ERROR value; otherwise
                // it is logged and dropped.
                if(Injector.singletonOf(ANCSMessageManager.class).validateMessage(ancsMsg) == ANCSMessageBase.AncsError.NO_ERROR.getValue()) {
                    Injector.singletonOf(ANCSMessageManager.class).handleMessage(context,ancsMsg, 1024L);
                } else {
                    GNCSUtil.tracelog("Error : Invalid ancs Control Message");
                }
            } catch (Exception ex){
                GNCSUtil.tracelog("Exception handling incoming ANCS message" + ex.getMessage());
            }

        } else if(intent.getAction().equals("com.garmin.android.apps.phonelink.access.bt.ACTION_NOTIFICATION_SERVICE_SUBSCRIBE")) {
            // Handle subscription to notifications
            GNCSUtil.tracelog("TransportMessageReceiver --> (AppConstants.GNCS_NOTIFICATION_SUBSCRIBE, Subscribing with ANCSMessageManager");
            final Bundle extras = intent.getExtras();
            final String remoteDeviceAddress = extras.getString("EXTRA_NAME_REMOTE_DEVICE_MAC_ADDRESS");
            if(msgTransport == null){
                msgTransport = new StandardMessageTransport();
            }
            // Each subscribe builds a new listener whose flags come from
            // SPLNotificationFlagsGenerator and registers it with the shared msgTransport under
            // 1024L.
            GNCSNotificationListenerBuilder builder = new GNCSNotificationListenerBuilder(context);
            builder.addNotificationFlagGenerator(new SPLNotificationFlagsGenerator());
            Injector.singletonOf(ANCSMessageManager.class).subscribe(1024L, false, builder.build(), msgTransport);

            // Without notification access the user is prompted instead; with it, the load
            // broadcast is restricted to the permission GNCSUtil returns.
            if(!Injector.singletonOf(GNCSUtil.class).isNotificationAccessEnabled(context)) {
                Injector.singletonOf(GNCSUtil.class).notifyNotificationAccessRequired(context);
            } else {
                // load already loaded notifications
                Intent notificationServiceIntent = new Intent("com.garmin.android.gncs.ACTION_LOAD_NOTIFICATIONS");
                context.sendBroadcast(notificationServiceIntent, Injector.singletonOf(GNCSUtil.class).getPermission(context));
            }

        } else if(intent.getAction().equals("com.garmin.android.apps.phonelink.access.bt.ACTION_NOTIFICATION_SERVICE_UNSUBSCRIBE")) {
            // Handle Unsubscribe from notifications
            final Bundle extras = intent.getExtras();
            final String remoteDeviceAddress = extras.getString("EXTRA_NAME_REMOTE_DEVICE_MAC_ADDRESS");
            // Unsubscribes the same 1024L used by subscribe; an intent without extras throws at
            // getString above.
            Injector.singletonOf(ANCSMessageManager.class).unsubscribe(1024L);
        } else if (intent.getAction().equals("com.garmin.android.gncs.NOTIFICATION_ACCESS_ENABLED")) {
            GNCSUtil.tracelog("TransportMessageReceiver --> GNCSListenerService.NOTIFICATION_ACCESS_ENABLED, send Handshake");
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // registerForNotifications subscribes only when this toggle is true, so it is saved
            // before the handshake goes out.
            editor.putBoolean("key_notifications_toggle", true).apply();

            NotificationManager.sendHandShakeRequest();
        } else if (intent.getAction().equals("com.garmin.android.gncs.NOTIFICATION_ACCESS_DISABLED")) {
            // send disable
            GNCSUtil.tracelog("TransportMessageReceiver --> GNCSListenerService.NOTIFICATION_ACCESS_DISABLED, send disable");
            NotificationManager.sendNotificationDisable();
        } else if (intent.getAction().equals("com.garmin.android.private.action.SPP_CLIENT_DISCONNECTED")) {
            // Cancels handshake retries and broadcasts the unsubscribe action handled by the
            // branch above.
            NotificationManager.unregisterForNotifications(context);
        } else if (intent.getAction().equals("com.garmin.android.private.action.SPP_CLIENT_CONNECTED")) {
            // A handshake is sent only if access is already granted; otherwise it waits for the
            // access-enabled action.
            if(Injector.singletonOf(GNCSUtil.class).isNotificationAccessEnabled(context)) {
                NotificationManager.sendHandShakeRequest();
            }
        } else if(intent.getAction().equals("com.garmin.android.apps.phonelink.access.bt.ACTION_MESSAGE_TO_ENABLE_NOTIFICATIONS")){
            GNCSUtil.tracelog("TransportMessageReceiver --> AppConstants.ACTION_MESSAGE_TO_ENABLE_NOTIFICATIONS, requesting settings change to enable notif");
            // With access already granted this action does nothing.
            if(!Injector.singletonOf(GNCSUtil.class).isNotificationAccessEnabled(context)) {
                Injector.singletonOf(GNCSUtil.class).notifyNotificationAccessRequired(context);
            }
        }
    }
}
