/*
 * Coordinates a live tracking session by binding to LiveTrackService in the app process and
 * passing start, resume and end requests to it. When the service is not yet bound, a request is
 * parked in mCommand and startService() binds; onServiceConnected then runs the parked command and
 * registers two local broadcast receivers. One receiver turns watch message responses into success
 * or fail broadcasts and a watch stop request into endTrackingSession. The other records session
 * details when a start succeeds and unbinds when a session stops. init must run before getInstance
 * returns a non-null manager, and it resumes a session that settings mark as active.
 */
package com.garmin.android.apps.phonelink.util.livetracking;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.framework.util.Conversion;

/**
 * Single shared instance: the fields below are read and written by the public calls, the service
 * connection callbacks and both receivers.
 */
public class LiveTrackManager implements LiveTrackInterfaceConstants {

    private static final String TAG = LiveTrackManager.class.getSimpleName();

    /**
     * Set only by init; getInstance returns null until init has run, and a second init replaces it
     * with a fresh, unbound manager.
     */
    private static LiveTrackManager instance;

    /**
     * Settings are initialised first because restoreSavedTrackingSessionIfNeeded reads the saved
     * tracking flag and session from LiveTrackSettingsManager.
     */
    public static void init(Context context) {
        LiveTrackSettingsManager.init(context);
        instance = new LiveTrackManager();
        instance.restoreSavedTrackingSessionIfNeeded();
    }

    public static synchronized LiveTrackManager getInstance() {
        return instance;
    }

    private LiveTrackManager() {
    }

    /**
     * Request waiting for the binding to complete; null means nothing is pending. It is set before
     * startService, run and cleared in onServiceConnected, and also cleared when binding is
     * skipped or fails.
     */
    private Command mCommand = null;

    /**
     * Initiator of the most recent start request, kept so a start deferred until binding uses it.
     */
    private LivetrackInitiatorEnum mInitiator;

    /**
     * Session loaded from settings, handed to resumeTrackingSession once the service connects.
     */
    private LiveTrackingSession mPrevSession = null;

    /**
     * mIsBound and mService are set together in onServiceConnected and cleared together in
     * stopService and onServiceDisconnected; most callers check both before touching the service.
     */
    private boolean mIsBound;
    private LiveTrackService mService;

    /**
     * These flags keep each receiver registered at most once and make unregistering happen only
     * for a receiver that is actually registered.
     */
    private boolean mIsGFDIBroadcastReceiverRegistered;
    private boolean mIsLiveTrackServiceBroadcastReceiverRegistered;

    /**
     * Written when a start-success broadcast arrives; stays 0 until the first one and is not reset
     * when a session stops.
     */
    private long garminLiveTrackStartTime;

    private enum Command {
        COMMAND_RESTORE_SESSION,
        COMMAND_START_SESSION
    }

    /**
     * If already bound, the pending command is dropped rather than run, because no new
     * onServiceConnected call will come to execute it.
     */
    private void startService() {
        if (mIsBound && mService != null) {
            Log.w(TAG, "startService() --" +
                    " LiveTrackingService is already bound/running.");
            mCommand = null;
        } else {
            Log.d(TAG, "Binding to LiveTrackingService...");

            // BIND_AUTO_CREATE creates the service if needed; a true result only means the bind
            // was accepted, and the connection arrives later on onServiceConnected.
            boolean result = PhoneLinkApp.getInstance().getApplicationContext()
                    .bindService(new Intent(PhoneLinkApp.getAppContext(),
                            LiveTrackService.class),
                            mServiceConnection, Context.BIND_AUTO_CREATE);

            if (!result) {
                Log.e(TAG, "Binding to LiveTrackingService failed.");
                // No connection callback will follow a failed bind, so the command is cleared to
                // keep it from running on some later bind.
                mCommand = null;
            } else {
                Log.w(TAG, "Binding to LiveTrackingService succeeded.");
                // wait until service is bound and then
                // onServiceConnected() will be called
            }
        }
    }

    /**
     * Teardown runs in order: remove the foreground notification, unbind, clear the binding state,
     * then unregister whichever receivers are registered; with no service it only logs.
     */
    public void stopService() {
        StringBuilder sb = new StringBuilder();

        if (mService != null) {
            sb.append("stopService: initiating the stop sequence...\n");
            // this is need to remove Android notification
            mService.stopForeground(true);

            sb.append("  called \"stopForeground\" to remove Android notification\n");

            // release the reference to this service
            PhoneLinkApp.getAppContext().unbindService(mServiceConnection);
            sb.append("  called \"unbindService\"\n");
            // Cleared here because unbinding does not trigger onServiceDisconnected, so nothing
            // else would reset these fields.
            mIsBound = false;
            mService = null;

            // Unregistering here lets the next onServiceConnected register the receiver again
            // without a duplicate.
            if (mIsGFDIBroadcastReceiverRegistered) {
                LocalBroadcastManager.getInstance(PhoneLinkApp.getAppContext())
                        .unregisterReceiver(mGFDIBroadcastReceiver);

                mIsGFDIBroadcastReceiverRegistered = false;

                sb.append("  unregistered \"mGFDIBroadcastReceiver\"\n");
            }

            if (mIsLiveTrackServiceBroadcastReceiverRegistered) {
                LocalBroadcastManager.getInstance(PhoneLinkApp.getAppContext())
                        .unregisterReceiver(mLiveTrackServiceBroadcastReceiver);

                mIsLiveTrackServiceBroadcastReceiverRegistered = false;

                sb.append("  unregistered \"mLiveTrackServiceBroadcastReceiver\"\n");
            }
        } else {
            sb.append("stopService: mService is null, nothing to do");
        }
        // The collected step trace is written as a single log entry.
        Log.e(TAG, sb.toString());
    }

    /**
     * This defines the interface to Service connection which gets notified of state changes
     * of the LiveTrackingService.
     */
    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        /**
         * This is called when the connection with the service has been established, giving us the
         * service object we can use to interact with the service.
         * <p/>
         * Because we have bound to a explicit service that we know is running in our own process,
         * we can cast its IBinder to a concrete class and directly access it.
         */
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            // The cast works only because the service runs in this process and returns its
            // LocalBinder.
            LiveTrackService.LocalBinder binder =
                    (LiveTrackService.LocalBinder) service;
            mService = binder.getService();
            mIsBound = true;

            // Runs the request parked before binding: a deferred start uses the initiator from the
            // latest startTrackingSession call, a restore uses the session loaded from settings.
            if (mCommand != null) {
                switch (mCommand) {
                    case COMMAND_START_SESSION:
                        mService.startTrackingSession(mInitiator);
                        break;

                    case COMMAND_RESTORE_SESSION:
                        mService.resumeTrackingSession(mPrevSession);
                        break;
                }
            }
            // Cleared on every connection so a reconnect never repeats an old command.
            mCommand = null;

            // register GFDIBroadcastReceiver
            if (!mIsGFDIBroadcastReceiverRegistered) {
                // The receiver tells these actions apart first by their TrackingRequestInitiator
                // or StopTrackingInitiator prefix, then by the full action.
                IntentFilter filter = new IntentFilter();
                filter.addAction("com.garmin.android.apps.connectmobile.gdiadapter.TrackingRequestInitiator.action.ACTION_MESSAGE_SENT_RESPONSE");
                filter.addAction("com.garmin.android.apps.connectmobile.gdiadapter.TrackingRequestInitiator.action.ACTION_FAILED_TO_SEND_MESSAGE");
                filter.addAction("com.garmin.android.apps.connectmobile.gdiadapter.StopTrackingInitiator.action.ACTION_STOP_TRACKING_REQUEST");
                LocalBroadcastManager.getInstance(PhoneLinkApp.getAppContext())
                        .registerReceiver(mGFDIBroadcastReceiver, filter);

                mIsGFDIBroadcastReceiverRegistered = true;

                Log.d(TAG, "onServiceConnected: registered mGFDIBroadcastReceiver");
            }

            // This receiver hears the start-success and stopped broadcasts that report session
            // state.
            if (!mIsLiveTrackServiceBroadcastReceiverRegistered) {
                IntentFilter filter = new IntentFilter();
                filter.addAction("GCM_trackingSessionStartSuccess");
                filter.addAction("GCM_trackingSessionStopped");

                LocalBroadcastManager.getInstance(PhoneLinkApp.getAppContext())
                        .registerReceiver(mLiveTrackServiceBroadcastReceiver, filter);

                mIsLiveTrackServiceBroadcastReceiverRegistered = true;

                Log.d(TAG,
                        "onServiceConnected: registered mLiveTrackServiceBroadcastReceiver");
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            // Clearing the state makes getSession, isTrackingInProgress and isTrackingStarting
            // report no session and makes the next startTrackingSession bind again.
            mIsBound = false;
            mService = null;

            Log.d(TAG, "onServiceDisconnected... something bad happened");

            // unregister GFDIBroadcastReceiver
            if (mIsGFDIBroadcastReceiverRegistered) {
                LocalBroadcastManager.getInstance(PhoneLinkApp.getAppContext())
                        .unregisterReceiver(mGFDIBroadcastReceiver);

                mIsGFDIBroadcastReceiverRegistered = false;
            }

            if (mIsLiveTrackServiceBroadcastReceiverRegistered) {
                LocalBroadcastManager.getInstance(PhoneLinkApp.getAppContext())
                        .unregisterReceiver(mLiveTrackServiceBroadcastReceiver);

                mIsLiveTrackServiceBroadcastReceiverRegistered = false;
            }
        }
    };

    /**
     * Receiver for responses from smart watch about GFDI message sending.
     * <p/>
     * There are two possible results, either broadcastGFDIStartTrackingRequestResponseSuccess
     * gets sent OR broadcastGFDIStartTrackingRequestResponseFail gets sent.
     */
    private final BroadcastReceiver mGFDIBroadcastReceiver =
            new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Dispatch is by action prefix first, then by the exact action within that
                    // group.
                    String action = intent.getAction();

                    if (action.startsWith("com.garmin.android.apps.connectmobile.gdiadapter.TrackingRequestInitiator.")) {
                        // A missing status extra yields -1, and the whole response is then
                        // ignored, including a failed-to-send action. Example: sent response with
                        // status 0 gives the success broadcast, status 3 gives the fail broadcast,
                        // no status gives nothing.
                        int responseStatus = intent.getIntExtra(
                                "com.garmin.android.apps.connectmobile.gdiadapter.TrackingRequestInitiator.extra.EXTRA_NAME_RESPONSE_STATUS", -1);

                        // only handled when a response status is present
                        if (responseStatus != -1) {
                            switch (action) {
                                case "com.garmin.android.apps.connectmobile.gdiadapter.TrackingRequestInitiator.action.ACTION_MESSAGE_SENT_RESPONSE":
                                    switch (responseStatus) {
                                        case 0:
                                            // means watch responded with OK
                                            sendLocalBroadcast(
                                                    "GCM_broadcastGFDIStartTrackingRequestResponseSuccess");
                                            break;

                                        default:
                                            // watch responded with a non-OK status
                                            sendLocalBroadcast(
                                                    "GCM_broadcastGFDIStartTrackingRequestResponseFail");
                                            break;
                                    }
                                    break;

                                // Reported as a failure whatever the status value, as long as some
                                // status is present.
                                case "com.garmin.android.apps.connectmobile.gdiadapter.TrackingRequestInitiator.action.ACTION_FAILED_TO_SEND_MESSAGE":
                                    sendLocalBroadcast(
                                            "GCM_broadcastGFDIStartTrackingRequestResponseFail");
                                    break;

                                default:
                                    Log.e(TAG,
                                            "Fix me developer! Why are you registering action [" +
                                                    action + "]," +
                                                    " but not handling it in mGFDIBroadcastReceiver?"
                                    );
                                    break;
                            }
                        }
                    } else if (action.startsWith("com.garmin.android.apps.connectmobile.gdiadapter.StopTrackingInitiator.")) {
                        switch (action) {
                            // Goes through the one-argument endTrackingSession, so the event time
                            // passed on is -1.
                            case "com.garmin.android.apps.connectmobile.gdiadapter.StopTrackingInitiator.action.ACTION_STOP_TRACKING_REQUEST":
                                // smart watch sent GFDI request to end tracking session
                                // so take that as an end user wanted to end session
                                LiveTrackManager.this.endTrackingSession(
                                        LiveTrackSessionEndedHowEnum.FROM_DEVICE_USER_STOPPED_TRACKING
                                );
                                break;

                            default:
                                Log.e(TAG,
                                        "Fix me developer! Why are you registering action [" +
                                                action + "]," +
                                                " but not handling it in mGFDIBroadcastReceiver?"
                                );
                                break;
                        }
                    } else {
                        // Actions outside both prefixes are only logged.
                        Log.e(TAG,
                                "Fix me developer! Why are you registering action [" +
                                        action + "]," +
                                        " but not handling it in mGFDIBroadcastReceiver?"
                        );
                    }
                }

            };

    /**
     * Receiver for messages from LiveTrackingService.
     * <p/>
     * Handles either:
     * - trackingSessionStartSuccess: OR
     * - trackingSessionStopped
     */
    private final BroadcastReceiver mLiveTrackServiceBroadcastReceiver =
            new BroadcastReceiver() {
                // Hold the values of the latest start-success broadcast; each new start overwrites
                // all four.
                String remoteDeviceSessionId;
                String sessionName;
                String trackerId;
                int invitesCount;

                @Override
                public void onReceive(Context context, Intent intent) {
                    String action = intent.getAction();

                    Log.d(TAG, "mLiveTrackServiceBroadcastReceiver: received action [" + action +
                            "]");

                    switch (action) {
                        case "GCM_trackingSessionStartSuccess":
                            remoteDeviceSessionId = intent.getStringExtra(
                                    "com.garmin.android.gdi.EXTRA_REMOTE_DEVICE_SESSION_ID");
                            trackerId = intent.getStringExtra(
                                    "com.garmin.android.gdi.EXTRA_TRACKER_ID");
                            sessionName = intent.getStringExtra(
                                    "com.garmin.android.gdi.EXTRA_SESSION_NAME");
                            // Defaults to 0 invites when the extra is absent.
                            invitesCount = intent.getIntExtra(
                                    "com.garmin.android.gdi.EXTRA_LIFETRACK_INVITES_COUNT", 0);

                            garminLiveTrackStartTime = Conversion.convertToGarminTime(
                                    System.currentTimeMillis());

                            // A broadcast without an initiator extra is treated as UI-initiated.
                            int initatorOrdinal = intent.getIntExtra(
                                    "com.garmin.android.gdi.EXTRA_LIFETRACK_INITIATOR",
                                    LivetrackInitiatorEnum.UI.ordinal());

                            // LiveTrackStateManager failed to start LT session?
                            if (LivetrackInitiatorEnum.UI.ordinal() == initatorOrdinal
                                    && !LiveTrackStateManager.getInstance().remoteDeviceStartLiveTrack(
                                        sessionName,
                                        remoteDeviceSessionId,
                                        trackerId,
                                        invitesCount)) {
                                // Only UI-initiated starts are reported to LiveTrackStateManager;
                                // if it declines, the session is ended as an app error with event
                                // time 0 instead of the usual -1.
                                LiveTrackManager.this.endTrackingSession(
                                        LiveTrackSessionEndedHowEnum.FROM_APP_ERROR_NO_PND, 0L);
                            }
                            break;

                        // Unbinds first; stopService handles a service that is already null, for
                        // example after a disconnect.
                        case "GCM_trackingSessionStopped":
                            // on app exit/crash system might disconnect service so
                            // service might be null in that case

                            stopService();

                            // The stop reason defaults to -1 when absent, and
                            // LiveTrackStateManager is updated only when a reason is present.
                            int stopId = intent.getIntExtra(
                                    "GCM_extraTrackingSessionStoppedHow", -1);

                            // the stop reason is known, so update the LT state manager
                            if (stopId != -1) {
                                LiveTrackStateManager.getInstance().remoteDeviceStopLiveTrack();
                            }

                            break;

                        default:
                            Log.e(TAG,
                                    "Fix me developer! Why are you registering action [" +
                                            action + "]," +
                                            " but not handling it in mLiveTrackServiceBroadcastReceiver?"
                            );
                            break;
                    }
                }
            };

    /**
     * When bound there are three cases: a start already under way is left alone, tracking in
     * progress is announced again, otherwise the service starts now. When not bound, the start is
     * deferred until the connection is made.
     */
    public void startTrackingSession(LivetrackInitiatorEnum initiator) {
        this.mInitiator = initiator;

        if (mIsBound && mService != null) {
            if (mService.isTrackingSessionStarting()) {
                Log.w(TAG, "startTrackingSession() --" +
                        " Tracking session is already starting...");
            } else if (mService.isTrackingInProgress()) {
                Log.w(TAG, "startTrackingSession() --" +
                        " Tracking is already in progress...");

                // update UI with tracking being in progress
                Intent intent = new Intent(
                        "GCM_trackingSessionStartSuccess");
                // The repeated success broadcast carries only the initiator, so the start receiver
                // reads null ids and name, 0 invites, and records the current time as the start
                // time.
                intent.putExtra("com.garmin.android.gdi.EXTRA_LIFETRACK_INITIATOR", initiator.ordinal());

                LocalBroadcastManager.getInstance(PhoneLinkApp.getAppContext())
                        .sendBroadcast(intent);
            } else {
                mService.startTrackingSession(initiator);
            }
        } else {
            // Binding is asynchronous; the actual start happens in onServiceConnected through
            // COMMAND_START_SESSION.
            mCommand = Command.COMMAND_START_SESSION;
            startService();
        }
    }

    /**
     * True only when a saved session exists with at least one invitee; a null or empty invitee
     * list gives false.
     */
    public boolean hasPreviousSession() {
        LiveTrackingSession session = LiveTrackSettingsManager.getLiveTrackingSession();
        return session != null && session.getInvitees() != null && session.getInvitees().size() > 0;
    }

    /**
     * We check if we were in the middle of live tracking and, if so, resume the saved session.
     */
    public void restoreSavedTrackingSessionIfNeeded() {
        // If settings mark tracking active but hold no session, the flag is cleared so later
        // launches do not try again; otherwise the saved session is resumed once bound.
        if (LiveTrackSettingsManager.isLiveTracking()) {
            mPrevSession = LiveTrackSettingsManager.getLiveTrackingSession();
            if (mPrevSession == null) {
                LiveTrackSettingsManager.setLiveTracking(false);
            } else {
                mCommand = Command.COMMAND_RESTORE_SESSION;
                startService();
            }
        }
    }

    /**
     * Passes -1 as the event time.
     */
    public void endTrackingSession(LiveTrackSessionEndedHowEnum how) {
        endTrackingSession(how, -1);
    }

    /**
     * Does nothing when unbound. When bound but not tracking, the service still sends its stopped
     * broadcast with event time -1, so listeners are told the session ended.
     */
    public void endTrackingSession(LiveTrackSessionEndedHowEnum how, long eventTime) {
        if (mIsBound) {
            if (mService.isTrackingInProgress()) {
                mService.endTracking(how, eventTime);
            } else {
                Log.w(TAG, "endTrackingSession() --" +
                        " Tracking is not in progress.");

                mService.sendLocalBroadcastTrackingSessionStopped(
                        how, (long) -1);
            }
        }
    }

    /**
     * Sends an action-only intent with no extras to local listeners.
     */
    private void sendLocalBroadcast(String action) {
        Log.d(TAG, "Sending broadcast [" + action + "].");
        LocalBroadcastManager.getInstance(PhoneLinkApp.getAppContext()).sendBroadcast(
                new Intent(action));
    }

    /**
     * Null whenever the service is not bound.
     */
    public LiveTrackingSession getSession() {
        return mIsBound && mService != null ? mService.getSession() : null;
    }

    /**
     * False whenever the service is not bound.
     */
    public boolean isTrackingInProgress() {
        return mIsBound && mService != null ? mService.isTrackingInProgress() : false;
    }

    /**
     * False whenever the service is not bound.
     */
    public boolean isTrackingStarting() {
        return mIsBound && mService != null ? mService.isTrackingSessionStarting() : false;
    }

    /**
     * The value produced by Conversion.convertToGarminTime at the last start success, or 0 if none
     * has arrived.
     */
    public long getGarminLiveTrackStartTime() {
        return garminLiveTrackStartTime;
    }
}
