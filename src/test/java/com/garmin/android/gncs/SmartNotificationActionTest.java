package com.garmin.android.gncs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.support.v4.app.NotificationCompat;

import com.garmin.android.ancs.ANCSMessageManager;
import com.garmin.android.api.btlink.request.ClientRequest;
import com.garmin.android.apps.phonelink.access.bt.server.handlers.SmartNotificationActionHandler;
import com.garmin.android.framework.util.inject.Injector;
import com.garmin.android.util.GCMTelephonyManager;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * An action the device picks for a forwarded notification (/smart-notifications-action) runs the
 * notification's own action.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class SmartNotificationActionTest {

    private static final String PACKAGE = "com.example.chat";
    private static final String REPLY_OPENED = "com.example.chat.REPLY";

    private Application app;
    private GNCSListenerService listener;
    private final List<Intent> fired = new ArrayList<Intent>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The injectables PhoneLinkApp registers.
        Injector.clear();
        Injector.register(
                new GNCSNotificationManager.InjectorConfiguration(),
                new GCMTelephonyManager.InjectorConfiguration(),
                new GNCSUtil.InjectorConfiguration(),
                new GNCSSettings.InjectorConfiguration(),
                new GNCSPhoneCallListener.InjectorConfiguration(),
                new StatusBarNotificationListenerManager.InjectorConfiguration(),
                new ANCSMessageManager.InjectorConfiguration());
        shadowOf(app).grantPermissions(Injector.singletonOf(GNCSUtil.class).getPermission(app));
        listener = Robolectric.buildService(GNCSListenerService.class).create().get();
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                fired.add(intent);
            }
        }, new IntentFilter(REPLY_OPENED));
    }

    @After
    public void tearDown() {
        Injector.clear();
    }

    @Test
    public void positiveActionFromDeviceFiresNotificationAction() throws Exception {
        Injector.singletonOf(GNCSSettings.class).save(app,
                new GNCSApplicationInfo(PACKAGE, "Chat", GNCSNotificationInfo.NotificationType.SOCIAL, true));
        PendingIntent reply = PendingIntent.getBroadcast(app, 0, new Intent(REPLY_OPENED), 0);
        Notification notification = new NotificationCompat.Builder(app)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle("Ann")
                .setContentText("Lunch at noon?")
                .addAction(0, "Reply", reply)
                .build();
        listener.onNotificationPosted(new StatusBarNotification(PACKAGE, PACKAGE, 7, null, 0, 0,
                notification, Process.myUserHandle(), null, System.currentTimeMillis()));
        shadowOf(Looper.getMainLooper()).idle();
        long uid = Injector.singletonOf(GNCSNotificationManager.class).getCachedNotifications().get(0).cacheId;

        // The request as the device sends it on its stream.
        String body = "uid=" + uid + "\r\naction=2";
        String raw = "POST /smart-notifications-action HTTP/1.1\r\nHost: device\r\nContent-Length: " + body.length()
                + "\r\n\r\n" + body;
        InputStream reply200 = new SmartNotificationActionHandler().handle(app,
                ClientRequest.parse(new ByteArrayInputStream(raw.getBytes(StandardCharsets.US_ASCII))));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("HTTP/1.1 200 OK", new Scanner(reply200).nextLine());
        assertEquals(1, fired.size());
    }
}
