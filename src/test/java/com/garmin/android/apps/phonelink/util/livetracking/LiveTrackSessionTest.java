/*
 * Runs LiveTrack sessions end to end under Robolectric against the online host started in setUp,
 * with the shadowed RFCOMM servers and a DeviceStandIn connected as the remote device. setUp also
 * stores a unit id for that device and two invitees. Each test then starts a session through
 * LiveTrackManager and waits for local broadcasts. record captures broadcasts into lists, and
 * runUntil idles the main looper in a polling loop while the queries run on other threads. The
 * device tests also start the Bluetooth sharing service and destroy it at the end.
 */
package com.garmin.android.apps.phonelink.util.livetracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.content.LocalBroadcastManager;

import com.garmin.android.apps.phonelink.AppHost;
import com.garmin.android.apps.phonelink.IBluetoothInternetSharingService;
import com.garmin.android.apps.phonelink.OnlineHost;
import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.access.bt.server.BluetoothShareService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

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

/** A LiveTrack session against the online-server stand-in, started from the phone or the device. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = RfcommServers.class)
public class LiveTrackSessionTest {

    /**
     * Bluetooth address of the device, also used as the suffix of the unit-id preference key set
     * in setUp.
     */
    private static final String ADDRESS = "00:11:22:33:44:55";

    private Application app;
    private DeviceStandIn device;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppHost.provideServices();
        OnlineHost.start(app);
        // Reports the default adapter as enabled to the code under test.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        device = new DeviceStandIn(ADDRESS, "Navigator");
        // Connects the device to the app as the remote device the sessions belong to.
        PhoneLinkApp.getInstance().onRemoteDeviceConnected(device.getDevice());
        // commit writes synchronously, so the unit id is stored before any test starts a session.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("unit.id:" + ADDRESS, "3981234567").commit();
        // Two invitees in typed form, one with a quoted name; the first test expects both back as
        // bare addresses.
        LiveTrackSettingsManager.setLiveTrackingInvites("\"Ann Lee\" <ann@example.com>, bob@example.org");
    }

    /** Keeps every local broadcast of the action. */
    private List<Intent> record(String action) {
        // Every matching broadcast for the rest of the test is appended here; callers check
        // whether it is empty or read index 0.
        final List<Intent> received = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter(action));
        return received;
    }

    /** Runs the main looper while the queries run on their own threads. */
    private static void runUntil(Callable<Boolean> done) throws Exception {
        // Polls for up to 20 seconds, every 20 ms; each round idles the main looper so broadcasts
        // queued by the worker threads are delivered before the condition is checked again.
        long end = System.currentTimeMillis() + 20000;
        while (!done.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void startFromThePhoneGetsATrackerIdAndSessionsAndRecordsTheInvitees() throws Exception {
        final List<LiveTrackingSession> started = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Captures the session at the moment of the success broadcast.
                started.add(LiveTrackManager.getInstance().getSession());
            }
        }, new IntentFilter("GCM_trackingSessionStartSuccess"));

        // What the invite screen's start button calls.
        LiveTrackManager.getInstance().startTrackingSession(LivetrackInitiatorEnum.UI);
        runUntil(() -> !started.isEmpty());

        assertTrue(LiveTrackSettingsManager.getLiveTrackingTrackerId().startsWith("TRK"));
        LiveTrackingSession session = started.get(0);
        // Invitees are kept as bare addresses in the order stored in setUp, without the quoted
        // name.
        assertEquals(Arrays.asList("ann@example.com", "bob@example.org"), session.getInvitees());
        // One invite request, and so one server session, per invitee.
        assertEquals(2, session.getSessionIds().size());
        // The same session ids are also stored in the LiveTrack settings.
        assertEquals(session.getSessionIds(), LiveTrackSettingsManager.getLiveTrackingSession().getSessionIds());
    }

    @Test
    public void deviceStopEndsTheDevicesSessionWithTheDeviceStopValue() throws Exception {
        List<Intent> started = record("GCM_trackingSessionStartSuccess");
        List<Intent> stopped = record("GCM_trackingSessionStopped");
        // Creates the sharing service and calls start through its AIDL interface; it stays running
        // until it is destroyed after the stop.
        ServiceController<BluetoothShareService> share = Robolectric.buildService(BluetoothShareService.class).create();
        IBluetoothInternetSharingService.Stub.asInterface(share.get().onBind(new Intent())).start();

        // What the device's /live-track-start calls.
        LiveTrackManager.getInstance().startTrackingSession(LivetrackInitiatorEnum.PND);
        runUntil(() -> !started.isEmpty());
        // One more idle delivers work queued after the start broadcast before isTrackingInProgress
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(LiveTrackManager.getInstance().isTrackingInProgress());

        // The device sends a GET to /live-track-stop; the reply's status is checked below.
        DeviceStandIn.Message reply = device.send("GET", "/live-track-stop", null);
        runUntil(() -> !stopped.isEmpty());
        // Destroyed only after the stopped broadcast has arrived.
        share.destroy();

        assertEquals(200, reply.status());
        // The stopped broadcast carries how the session ended as the enum's ordinal; a missing
        // extra would read as -1 and fail the test.
        assertEquals(LiveTrackSessionEndedHowEnum.FROM_DEVICE_USER_STOPPED_TRACKING.ordinal(),
                stopped.get(0).getIntExtra("GCM_extraTrackingSessionStoppedHow", -1));
        // The settings no longer mark tracking as on.
        assertFalse(LiveTrackSettingsManager.isLiveTracking());
    }

    @Test
    public void secondDeviceStartWhileTrackingKeepsTheRunningSession() throws Exception {
        List<Intent> started = record("GCM_trackingSessionStartSuccess");
        List<Intent> stopped = record("GCM_trackingSessionStopped");
        ServiceController<BluetoothShareService> share = Robolectric.buildService(BluetoothShareService.class).create();
        IBluetoothInternetSharingService.Stub.asInterface(share.get().onBind(new Intent())).start();

        LiveTrackManager.getInstance().startTrackingSession(LivetrackInitiatorEnum.PND);
        runUntil(() -> !started.isEmpty());
        // Keeps the looper running for another half second after the start, so follow-up work
        // settles before the second start.
        long settled = System.currentTimeMillis() + 500;
        runUntil(() -> System.currentTimeMillis() > settled);

        // The device asks to start again while its session is already tracking.
        LiveTrackManager.getInstance().startTrackingSession(LivetrackInitiatorEnum.PND);
        // Gives the second start 3 seconds to act; a stop broadcast or a lost session would show
        // within that window.
        long end = System.currentTimeMillis() + 3000;
        runUntil(() -> System.currentTimeMillis() > end);
        // Read before the service is destroyed, so it reflects the session's state while sharing
        // was still running.
        boolean tracking = LiveTrackManager.getInstance().isTrackingInProgress();
        share.destroy();

        // No stop broadcast at all, so the repeated start kept the first session.
        assertEquals(0, stopped.size());
        assertTrue(tracking);
    }
}
