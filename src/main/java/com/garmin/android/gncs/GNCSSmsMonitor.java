/*
 * Listens for SMS-received broadcasts and turns each PDU into a GNCSNotificationInfo under the
 * built-in SMS package name. The sender's contact name becomes the title and the number the
 * subtitle, and the info is posted through the injected GNCSNotificationManager. registerSelf
 * starts delivery and unregisterSelf stops it.
 */
package com.garmin.android.gncs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.telephony.SmsMessage;

import com.garmin.android.framework.util.inject.Injector;

@Deprecated
public class GNCSSmsMonitor extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            Object[] pdus;

            try {
                // Any exception, including a missing "pdus" extra, ends processing silently;
                // messages posted before it stay posted.
                pdus = (Object[]) bundle.get("pdus");
                SmsMessage[] messages = new SmsMessage[pdus.length];
                for (int i = 0; i < messages.length; i++) {
                    messages[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);
                    String senderPhoneNumber = messages[i].getOriginatingAddress();
                    String message = messages[i].getMessageBody();
                    long postTime = messages[i].getTimestampMillis();

                    GNCSNotificationInfo info = new GNCSNotificationInfo();
                    info.notificationId = 0;
                    info.type = GNCSNotificationInfo.NotificationType.SOCIAL;
                    info.packageName = "com.garmin.gncs.sms";
                    info.title = Injector.singletonOf(GNCSUtil.class).lookupContact(context, senderPhoneNumber);
                    info.subTitle = senderPhoneNumber;
                    info.postTime = postTime;
                    info.message = message;

                    Injector.singletonOf(GNCSNotificationManager.class).postNotification(context, info);
                }
            } catch (Exception e) {
            }
        }
    }

    public void registerSelf(Context ctx) {
        IntentFilter filter = new IntentFilter("android.provider.Telephony.SMS_RECEIVED");
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        // Only senders holding BROADCAST_SMS can deliver here, and system-high priority places
        // this receiver early among ordered receivers.
        ctx.registerReceiver(this, filter, android.Manifest.permission.BROADCAST_SMS, null);
    }

    public void unregisterSelf(Context ctx) {
        ctx.unregisterReceiver(this);
    }
}
