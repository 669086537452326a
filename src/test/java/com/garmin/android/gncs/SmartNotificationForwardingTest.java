/*
 * Runs smart notifications from the phone to a DeviceStandIn peer over SPP. A notification posted
 * to the listener service arrives as a /smart-notification-data request whose body is form-encoded
 * with title, message, category, event-id and timestamp fields. setUp works in a fixed order: host
 * installed and database ready, app preferences saved, listener bound and connected, Bluetooth
 * wrapper started, and only then the device links and answers the handshake. Tests post through
 * post(), wait for each request with AppHost.awaitSppRequest, and read an ANCS data-source reply
 * back from debug logs with dataSourceSent(). tearDown undoes the setup and clears the Injector.
 */
package com.garmin.android.gncs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.garmin.android.ancs.ANCSGetNotificationAttributesRequest;
import com.garmin.android.ancs.ANCSGetNotificationAttributesResponse;
import com.garmin.android.ancs.ANCSMessageBase.CategoryID;
import com.garmin.android.ancs.ANCSMessageBase.EventID;
import com.garmin.android.ancs.ANCSMessageBase.NotificationAttributeID;
import com.garmin.android.ancs.ANCSMessageManager;
import com.garmin.android.ancs.ANCSNotificationAttribute;
import com.garmin.android.apps.phonelink.AppHost;
import com.garmin.android.apps.phonelink.HostServices;
import com.garmin.android.apps.phonelink.access.bt.server.BluetoothWrapperService;
import com.garmin.android.framework.util.inject.Injector;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import pnd.DeviceStandIn;
import pnd.RfcommServers;

/**
 * Phone notifications on their way to the device: the notification listener hands them through
 * the GNCS and ANCS managers to the SPP client, once the device has answered the phone's
 * smart-notification handshake.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {RfcommServers.class, HostServices.class})
public class SmartNotificationForwardingTest {

    // setUp saves CHAT as enabled and NEWS as disabled; both use the SOCIAL type.
    private static final String CHAT = "com.example.chat";
    private static final String NEWS = "com.example.news";

    private Application app;
    private ServiceController<GNCSListenerService> listener;
    private DeviceStandIn device;
    // Taken once the phone's handshake request has arrived; tearDown hands it to
    // AppHost.endBluetoothLink.
    private long connectedAt;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppHost.installAsPhone();
        AppHost.grantAll();
        AppHost.provideServices();
        // The wrapper's startup tasks read the database.
        AppHost.awaitDatabase();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        GNCSSettings settings = Injector.singletonOf(GNCSSettings.class);
        settings.save(app, new GNCSApplicationInfo(CHAT, "Chat", GNCSNotificationInfo.NotificationType.SOCIAL, true));
        settings.save(app, new GNCSApplicationInfo(NEWS, "News", GNCSNotificationInfo.NotificationType.SOCIAL, false));

        // The system binds the listener once notification access is granted.
        listener = Robolectric.buildService(GNCSListenerService.class).create().bind();
        listener.get().onListenerConnected();
        BluetoothWrapperService.start(app);
        // Runs the main-thread work queued by the listener connecting and the wrapper starting.
        shadowOf(Looper.getMainLooper()).idle();

        // The device links up, and answers the handshake the phone then sends over its SPP client.
        device = new DeviceStandIn("00:11:22:33:44:55", "Navigator");
        // The phone's SPP client must be accepted first, since the handshake travels over it.
        device.acceptSppClient();
        // The device announces the Social category once before the phone's handshake request is
        // awaited and once after it; setup fails if that request never arrives.
        device.notificationsHandshake(CategoryID.Social.ordinal());
        assertNotNull(AppHost.awaitSppRequest(device, "/smart-notification-handshake"));
        connectedAt = System.currentTimeMillis();
        device.notificationsHandshake(CategoryID.Social.ordinal());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() throws Exception {
        // The link is ended with its start time before the ANCS manager, the listener and the
        // wrapper are shut down.
        AppHost.endBluetoothLink(connectedAt);
        Injector.singletonOf(ANCSMessageManager.class).terminate();
        listener.unbind().destroy();
        BluetoothWrapperService.stop(app);
        device.hangUp();
        Injector.clear();
    }

        @Test
    public void enabledAppsNotificationReachesDeviceWithTitleAndText() throws Exception {
        post(CHAT, 7, "Ann", "Lunch at noon?");

        DeviceStandIn.Message data = AppHost.awaitSppRequest(device, "/smart-notification-data");

        assertNotNull(data);
        String body = data.body;
        // The title field comes first, and values are URL form-encoded: spaces become + and ?
        // becomes %3F.
        assertTrue(body.startsWith("title=Ann&"));
        assertTrue(body.contains("&message=Lunch+at+noon%3F&"));
        // The category field carries the CategoryID ordinal, Social here, matching the SOCIAL type
        // saved for CHAT.
        assertTrue(body.contains("&category=" + CategoryID.Social.ordinal() + "&"));
    }

    @Test
    public void disabledAppsNotificationDoesNotReachDevice() throws Exception {
        // NEWS posts first, so if the first data request awaited is Ann's, the disabled app's
        // notification was never sent.
        post(NEWS, 8, "Headline", "Markets fall");
        post(CHAT, 9, "Ann", "Lunch at noon?");

        DeviceStandIn.Message first = AppHost.awaitSppRequest(device, "/smart-notification-data");

        assertNotNull(first);
        assertTrue(first.body.startsWith("title=Ann&"));
    }

    @Test
    public void notificationAttributesRequestIsAnsweredWithAttributes() throws Exception {
        post(CHAT, 7, "Ann", "Lunch at noon?");
        assertNotNull(AppHost.awaitSppRequest(device, "/smart-notification-data"));
        // The cache id given to Ann's notification also names it in ANCS requests.
        long uid = Injector.singletonOf(GNCSNotificationManager.class).getCachedNotifications().get(0).cacheId;
        // Asks for the Title and Message attributes with the lengths 32 and 64, serialized in ANCS
        // get-notification-attributes form.
        byte[] request = new ANCSGetNotificationAttributesRequest(uid, Arrays.asList(
                new ANCSNotificationAttribute(NotificationAttributeID.Title, 32, null),
                new ANCSNotificationAttribute(NotificationAttributeID.Message, 64, null))).serialize();
        // With the log cleared, dataSourceSent fails if no reply is sent, instead of finding a
        // payload logged earlier.
        ShadowLog.clear();

        // Delivers the request as a broadcast scoped to this app's package, with the raw request
        // bytes under EXTRA_ANCS_PAYLOAD.
        app.sendBroadcast(new Intent("com.garmin.android.apps.phonelink.access.bt.GNCS_CONTROL_POINT_MESSAGE_RECEIVED")
                .setPackage(app.getPackageName()).putExtra("EXTRA_ANCS_PAYLOAD", request));
        shadowOf(Looper.getMainLooper()).idle();

        // The reply is parsed back from the last payload the transport logged; the attribute bytes
        // are turned into strings with the platform default charset.
        ANCSGetNotificationAttributesResponse response = new ANCSGetNotificationAttributesResponse(dataSourceSent());
        assertEquals(uid, response.getNotificationUID());
        assertEquals("Ann", new String(response.getAttributeValue(NotificationAttributeID.Title)));
        assertEquals("Lunch at noon?", new String(response.getAttributeValue(NotificationAttributeID.Message)));
    }

    @Test
    public void dismissedNotificationsRemovalDoesNotCarryAnotherNotificationsTimestamp() throws Exception {
        StatusBarNotification ann = post(CHAT, 7, "Ann", "Lunch at noon?");
        assertNotNull(AppHost.awaitSppRequest(device, "/smart-notification-data"));
        post(CHAT, 9, "Bob", "Running late");
        DeviceStandIn.Message bob = AppHost.awaitSppRequest(device, "/smart-notification-data");
        assertNotNull(bob);
        // The text from &timestamp= to the end of Bob's body, trimmed, which the removal for Ann
        // must not contain.
        String bobsTimestamp = bob.body.substring(bob.body.indexOf("&timestamp=")).trim();

        // The user swipes Ann's notification away.
        listener.get().onNotificationRemoved(ann);
        shadowOf(Looper.getMainLooper()).idle();
        DeviceStandIn.Message removal = AppHost.awaitSppRequest(device, "/smart-notification-data");

        assertNotNull(removal);
        // The body doubles as the failure message so a failing check shows it.
        assertTrue(removal.body, removal.body.contains("&event-id=" + EventID.NotificationRemoved.ordinal() + "&"));
        assertFalse(removal.body, removal.body.contains(bobsTimestamp));
    }

    /** What the system hands the listener for a notification the app posts. */
    private StatusBarNotification post(String pkg, int id, String title, String text) {
        Notification notification = new NotificationCompat.Builder(app)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(title)
                .setContentText(text)
                .build();
        // Same package as package and op package, no tag, uid and initial pid 0, no override group
        // key, posted now under this process's user.
        StatusBarNotification posted = new StatusBarNotification(pkg, pkg, id, null, 0, 0,
                notification, Process.myUserHandle(), null, System.currentTimeMillis());
        // Idling after the post lets the queued forwarding run before the caller awaits the
        // request.
        listener.get().onNotificationPosted(posted);
        shadowOf(Looper.getMainLooper()).idle();
        return posted;
    }

    /** The data source the phone's transport put out last: it logs it as "[b0, b1, ...]". */
    private static byte[] dataSourceSent() {
        String payload = null;
        // Every matching debug entry overwrites payload, so the last one logged wins.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GNCS")) {
            if (item.type == Log.DEBUG && item.msg.startsWith("Sending data source payload ")) {
                payload = item.msg.substring("Sending data source payload ".length());
            }
        }
        assertNotNull("no data source sent", payload);
        // Strips the brackets and splits on ", ": "[1, -2]" gives the bytes 1 and -2;
        // Byte.parseByte needs each value within -128..127.
        String[] values = payload.substring(1, payload.length() - 1).split(", ");
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            bytes[i] = Byte.parseByte(values[i]);
        }
        return bytes;
    }
}
