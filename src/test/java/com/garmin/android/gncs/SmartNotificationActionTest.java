/*
 * Checks that when the device picks the positive action for a forwarded notification, the
 * PendingIntent attached as that notification's action is fired. setUp grants the listener
 * permission and creates the listener service. It enables the Bluetooth adapter, creates the share
 * service and starts sharing through its binder, then creates the DeviceStandIn peer. Last, it
 * registers a receiver that records every REPLY_OPENED broadcast. The test posts one notification,
 * reads the cache id the GNCS manager gave it and sends that id in the device's action request.
 * tearDown destroys the share service and clears the Injector's singletons.
 */
package com.garmin.android.gncs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.support.v4.app.NotificationCompat;

import com.garmin.android.apps.phonelink.IBluetoothInternetSharingService;
import com.garmin.android.apps.phonelink.access.bt.server.BluetoothShareService;
import com.garmin.android.framework.util.inject.Injector;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import pnd.DeviceStandIn;
import pnd.RfcommServers;

/**
 * An action the device picks for a forwarded notification (/smart-notifications-action) runs the
 * notification's own action.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = RfcommServers.class)
public class SmartNotificationActionTest {

    private static final String PACKAGE = "com.example.chat";
    private static final String REPLY_OPENED = "com.example.chat.REPLY";

    private Application app;
    private GNCSListenerService listener;
    private ServiceController<BluetoothShareService> share;
    private DeviceStandIn device;
    /**
     * Every intent the receiver has been handed; after one action exactly one is expected.
     */
    private final List<Intent> fired = new ArrayList<Intent>();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The permission to grant is obtained from the GNCSUtil singleton and granted before the
        // listener service is created.
        shadowOf(app).grantPermissions(Injector.singletonOf(GNCSUtil.class).getPermission(app));
        listener = Robolectric.buildService(GNCSListenerService.class).create().get();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        share = Robolectric.buildService(BluetoothShareService.class).create();
        // Starts sharing through the AIDL interface the service returns from onBind, the way a
        // bound client would.
        IBluetoothInternetSharingService.Stub.asInterface(share.get().onBind(new Intent())).start();
        device = new DeviceStandIn("00:11:22:33:44:55", "Navigator");
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                fired.add(intent);
            }
        }, new IntentFilter(REPLY_OPENED));
    }

    @After
    public void tearDown() {
        share.destroy();
        Injector.clear();
    }

    @Test
    public void positiveActionFromDeviceFiresNotificationAction() throws Exception {
        // The chat package is saved as enabled, with the SOCIAL type, before its notification is
        // posted.
        Injector.singletonOf(GNCSSettings.class).save(app,
                new GNCSApplicationInfo(PACKAGE, "Chat", GNCSNotificationInfo.NotificationType.SOCIAL, true));
        // The intent's action is the one the receiver filters on, so firing this PendingIntent
        // adds an entry to fired.
        PendingIntent replyAction = PendingIntent.getBroadcast(app, 0, new Intent(REPLY_OPENED), 0);
        Notification notification = new NotificationCompat.Builder(app)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle("Ann")
                .setContentText("Lunch at noon?")
                .addAction(0, "Reply", replyAction)
                .build();
        // Notification id 7, no tag, uid and initial pid 0, posted now under this process's user.
        listener.onNotificationPosted(new StatusBarNotification(PACKAGE, PACKAGE, 7, null, 0, 0,
                notification, Process.myUserHandle(), null, System.currentTimeMillis()));
        shadowOf(Looper.getMainLooper()).idle();
        // The cache id is how the device names the notification; the first cached entry is the
        // only one here.
        long uid = Injector.singletonOf(GNCSNotificationManager.class).getCachedNotifications().get(0).cacheId;

        // true asks for the positive action, and the notification's only action is Reply.
        DeviceStandIn.Message reply = device.notificationAction(uid, true);
        // Idling lets the broadcast sent by the fired PendingIntent reach the receiver before
        // fired is counted.
        shadowOf(Looper.getMainLooper()).idle();

        // 200 is the status the device's action request must come back with.
        assertEquals(200, reply.status());
        assertEquals(1, fired.size());
    }
}
